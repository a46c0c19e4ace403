/*
 * Shows a scrollable, paged list of places in favorites-only mode, with a row of category chips
 * above it. When the view is first built, it asks MainViewModel for categories and the first page
 * of places. It also adds a scroll listener that asks for the next page when the list reaches its
 * bottom. LiveData observers deliver each batch. The first batch attaches the adapter, later
 * batches are appended, and each LiveData value is then reset so it is not handled twice. Checking
 * a chip clears the collected places and asks for the list again, while appendData and
 * disableLoadingData tie the observer and the scroll listener together.
 */
package com.prinelix.placebook.fragments

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.HomePageParentAdapter
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.FragmentMainBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.utls.enforceSingleScrollDirection
import com.prinelix.placebook.viewmodels.MainViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritePlacesFragment : Fragment(){

    private val viewModel: MainViewModel by viewModel()
    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Keeps the built view, so a later onCreateView call returns the same view and does not ask
     * for data again or add a second scroll listener.
     */
    private var fragmentView: View? = null
    private var shimmerContainer: ShimmerFrameLayout? = null
    /**
     * Collects every place received since the last chip change, and is cleared when one changes.
     * Its size decides whether a batch is the first one or a later one, and onItemMediaClick
     * searches it for image URLs.
     */
    private val placesWithDataList = arrayListOf<PlaceWithData>()
    /**
     * Holds the ids of checked category chips; besides being logged, it is not read anywhere else
     * in this file.
     */
    private val selectedCategories = LinkedHashSet<Int>()
    private var pickedLocation = PickedLocation()

    private val homepageAdapter = HomePageParentAdapter()

    /**
     * The adapter's item count at the moment the list hit its bottom, sent to getPlaces as a
     * string.
     */
    private var excludeTopCount = 0
    private var appendData = false
    /**
     * True while a scroll-triggered page request is waiting, so more scrolling cannot send a
     * duplicate; setupMainRecyclerView sets it back to false.
     */
    private var disableLoadingData = false

    private var SearchText = ""
    /**
     * Empty when the All chip is chosen; otherwise the id of the category chip checked most
     * recently.
     */
    private var SelectedCategoryID = ""


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Only the first pass builds the view and sends the first requests; fragmentView holds the
        // result.
        if (fragmentView == null) {
            _binding = FragmentMainBinding.inflate(inflater, container, false)

            viewModel.getPlacesCategories(AppPreferences.memberID, Definitions.language_English, "", GlobalFun.getDeviceID(requireContext()))
            viewModel.getPlaces(AppPreferences.memberID, Definitions.language_English, "", SelectedCategoryID, "", "", "",1,"",0, "",GlobalFun.getDeviceID(requireContext()), "")
            // Puts the layout binding into favorites-only mode.
            binding.setOnlyFavorite(true)

            loadMore()
            fragmentView = binding.root
        }

        (requireActivity() as MainActivity).hideToolbarOnScroll(true)
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    private fun loadMore(){
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both conditions must hold: canScrollVertically(1) is false only at the bottom of
                // the list, and SCROLL_STATE_IDLE waits for the fling to stop.
                if (!disableLoadingData)
                    if (!binding.mainRecyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //scroll down
                        excludeTopCount = homepageAdapter.itemCount
                        // excludeTopCount is read before addLoadMore runs, so the loading row is
                        // not counted. For example, 10 places shown gives "10".
                        viewModel.getPlaces(AppPreferences.memberID, Definitions.language_English, "", SelectedCategoryID, "", "","",1,excludeTopCount.toString(),0, "",GlobalFun.getDeviceID(requireContext()), "")
                        disableLoadingData = true
                        GlobalFun.print("loadmore: $excludeTopCount")
                        // Adds a loading row at the end; the append branch of
                        // setupMainRecyclerView removes it before adding the new places.
                        homepageAdapter.addLoadMore()
                    }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.placesListWeb.observe(viewLifecycleOwner) {
            if (it != null) {
                // An empty list means this is the first batch, or the first after a chip change.
                // For example, if 10 places are already held, appendData is true and the batch is
                // appended.
                appendData = placesWithDataList.size > 0
                GlobalFun.print(it.size.toString())
                placesWithDataList.addAll(it.toList())
                setupMainRecyclerView(it)
                // Clearing the value stops the same batch from being handled again when the
                // observer is registered again on a new view lifecycle.
                viewModel.placesListWeb.value = null
            }
        }
        viewModel.placesCategoriesListWeb.observe(viewLifecycleOwner){
            if (it != null) {
                setupCategoriesChips(it)
                viewModel.placesCategoriesListWeb.value = null
            }

        }
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                // Reset to an empty string, which the check above skips.
                viewModel.errorText.value = ""
            }
        }

        viewModel.addToFavoriteMsg.observe(viewLifecycleOwner){
            if (it != null && it != ""){
                Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
                viewModel.addToFavoriteMsg.value = ""
            }
        }
        viewModel.removeFromFavoriteMsg.observe(viewLifecycleOwner){
            if (it != null && it != ""){
                Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
                viewModel.removeFromFavoriteMsg.value = ""
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cached view here, not in onDestroyView, lets it survive back navigation and
        // be rebuilt only when the fragment itself is destroyed.
        _binding = null
        fragmentView = null
    }

    private fun setupMainRecyclerView(places: List<PlaceWithData>) {

        // For the first batch, sets up the adapter's mode, data and click handling, then attaches
        // it; later batches take the else branch.
        if (!appendData) {
            // The adapter is set flexible only when the saved latitude is blank after trimming.
            homepageAdapter.setIsFlexible(AppPreferences.myLat.trim() == "")
            homepageAdapter.setData(places)
            homepageAdapter.initClickListener(object : HomepageItemClickListener {
                override fun onItemClick(place: Place?) {
                    place?.let {
                        // Opens the place details dialog with the place ID and the number 1.
                        val action = FavoritePlacesFragmentDirections.actionFavoriteMapFragmentToPlaceDetailsDialog(place.ID, 1)
                        requireView().findNavController().navigate(action)
                    }

                }

                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {
                }

                override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
                    val urlList = arrayListOf<String>()
                    // Builds the viewer's image list from every media entry of the place whose ID
                    // matches the clicked media's recordID; map is used only for its side effect.
                    placesWithDataList.filter { it.place?.ID == media?.recordID }.map {
                        val placeMedia = it.placesMedia
                        placeMedia?.map { mediaImages ->
                            urlList.add(GlobalFun.placesImagePath + mediaImages.picture)
                        }
                    }

                    // The viewer calls this loader for each URL, and Glide shows a spinning
                    // placeholder until the image cross-fades in.
                    val overlayView = StfalconImageViewer.Builder<String>(context, urlList) { view, image ->

                        val circularProgressDrawable = CircularProgressDrawable(view.context)
                        circularProgressDrawable.strokeWidth = 5f
                        circularProgressDrawable.centerRadius = 30f
                        // On API 29 and above the tint is a BlendModeColorFilter; older versions
                        // use the PorterDuff overload for the same SRC_ATOP tint.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            circularProgressDrawable.colorFilter = BlendModeColorFilter(ContextCompat.getColor(view.context, R.color.gray_mercury), BlendMode.SRC_ATOP)
                        } else {
                            circularProgressDrawable.setColorFilter(ContextCompat.getColor(view.context, R.color.gray_mercury), PorterDuff.Mode.SRC_ATOP)
                        }
                        circularProgressDrawable.start()

                        Glide.with(view.context)
                                .load(image)
                                .placeholder(circularProgressDrawable)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(view)
                    }
                    // Opens on the tapped image, or on the first image if no position was given.
                    overlayView.withStartPosition(startPosition ?: 0)
                    overlayView.show()
                }
            })
            binding.setAdapter(homepageAdapter)

            enforceSingleScrollDirection(binding.mainRecyclerView)
        } else {
            // The loading row must be removed before the new places are appended, otherwise it
            // would stay in the middle of the list.
            homepageAdapter.removeLoadMore()
            homepageAdapter.addData(places)
        }
        // Runs for both branches, so scrolling can trigger the next page once any batch has
        // arrived.
        disableLoadingData = false

    }

    private fun setupCategoriesChips(categories: List<Category>) {
        // Removes any existing chips so that a repeated category result does not add them twice.
        binding.chipGroup.removeAllViews()
        val inflater = layoutInflater


        //all categories
        inflater.inflate(R.layout.item_chip, binding.chipGroup, false).let {
            val chip = it as Chip
            // Id 0 marks the All chip, which starts checked; both checked-change listeners test
            // for this id.
            chip.id = 0
            chip.text = "All"
            chip.tag = "-1"
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            chip.isChecked = true
            chip.isClickable = true
            chip.isFocusable = true
            chip.setEnsureMinTouchTargetSize(false)
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && buttonView.id == 0) {
                    selectedCategories.clear()
                    SelectedCategoryID = ""
                    Log.e("cat", selectedCategories.toString())
                    placesWithDataList.clear()
                    // Unlike the first request and the category chips, this request also sends the
                    // saved latitude, longitude and SearchText.
                    viewModel.getPlaces(AppPreferences.memberID, Definitions.language_English, "", SelectedCategoryID, AppPreferences.myLat, AppPreferences.myLon, SearchText,1,"",0, "", GlobalFun.getDeviceID(requireContext()), "")
                }
            }

            binding.chipGroup.addView(chip)
        }
        categories.forEachIndexed { index, category ->
            inflater.inflate(R.layout.item_chip, binding.chipGroup, false).let {
                val chip = it as Chip
                // Category chips use the category ID as the view id. A category whose ID is 0
                // therefore sends no request when checked, because of the test below.
                chip.id = category.ID
                chip.text = category.title
                chip.tag = index
                chip.isCheckable = true
                chip.isCheckedIconVisible = false
                // Starts unchecked when isSelected is null.
                chip.isChecked = category.isSelected ?: false
                chip.isClickable = true
                chip.isFocusable = true
                chip.setEnsureMinTouchTargetSize(false)
                chip.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {
                        if (buttonView.id != 0) {
                            selectedCategories.add(buttonView.id)
                            SelectedCategoryID = buttonView.id.toString()
                            Log.e("cat2", selectedCategories.toString())
                            placesWithDataList.clear()
                            viewModel.getPlaces(AppPreferences.memberID, Definitions.language_English, "", SelectedCategoryID, "", "", SearchText,1,"",0, "",GlobalFun.getDeviceID(requireContext()), "")
                        }

                    } else {
                        // Unchecking a chip only updates selectedCategories; the list is not
                        // requested again.
                        selectedCategories.remove(buttonView.id)
                    }


                }
                binding.chipGroup.addView(chip)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the logout and edit-profile actions while this screen is showing.
        menu.findItem(R.id.action_logout).isVisible = false
        menu.findItem(R.id.action_edit_profile).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    private fun setupSearchView() {
    }

}
