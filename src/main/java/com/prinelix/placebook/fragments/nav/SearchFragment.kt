/*
 * Runs a place search as the user types, and loads further pages when the result list is scrolled
 * to its bottom. Each text change resets paging and calls viewModel.getPlaces with an empty
 * offset. The scroll listener calls it again with the adapter's item count as offset and adds a
 * load-more row. Both paths report back through placesListWeb, whose observer replaces or appends
 * results and then nulls the LiveData. disableLoadingData blocks page requests from the moment one
 * is sent until setupMainRecyclerView handles its response.
 */
package com.prinelix.placebook.fragments.nav

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.HomePageParentAdapter
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.FragmentSearchBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.utls.enforceSingleScrollDirection
import com.prinelix.placebook.viewmodels.MainViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment() {

    private var _binding: FragmentSearchBinding? = null
    private val args: SearchFragmentArgs by navArgs()
    private val viewModel: MainViewModel by viewModel()
    private val binding get() = _binding!!
    /**
     * Holds the inflated root so that later onCreateView calls return the same view, with its
     * listeners and list contents intact.
     */
    private var fragmentView: View? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var SearchText = ""
    private var SelectedCategoryID = ""
    private var pickedLocation = PickedLocation()
    /**
     * True while a page request is pending: set by the scroll listener and cleared at the end of
     * setupMainRecyclerView.
     */
    private var disableLoadingData = false
    private var myRandomOrderBy = 0
    /**
     * Offset sent with page requests. Zero marks a fresh search, and the results observer then
     * discards earlier results.
     */
    private var excludeTopCount = 0
    private val homepageAdapter = HomePageParentAdapter()
    /**
     * Every result received for the current search, across all pages. The media click handler
     * searches it for a place's pictures.
     */
    private val placesWithDataList: MutableList<PlaceWithData> = mutableListOf()
    private val selectedCategories = mutableSetOf<Int>()
    /**
     * Chooses the branch in setupMainRecyclerView: false replaces the adapter data and rebinds the
     * listener, true removes the load-more row and appends.
     */
    private var appendData = false


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, the scroll listener and the text watcher are set up only once, so a recreated
        // view does not register them twice.
        if (fragmentView == null) {
            _binding = FragmentSearchBinding.inflate(inflater, container, false)
            viewModel.getSingleUserFromDB(AppPreferences.memberID)

            loadMore()

            setupSearchView()

            fragmentView = binding.root
        }
        (requireActivity() as MainActivity).hideToolbarOnScroll(true)

        return fragmentView
    }


    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
        // Runs on every resume, so the search box regains focus and the keyboard is requested
        // again each time the screen comes back.
        binding.searchBox.requestFocus()

        // Open the keyboard
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchBox, InputMethodManager.SHOW_FORCED)
    }

    private fun loadMore() {
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A new page is asked for only when none is pending, the list cannot scroll
                // further down and scrolling has settled.
                if (!disableLoadingData) {
                    // load the next page once the list has reached its bottom
                    if (!binding.mainRecyclerView.canScrollVertically(1)) {
                        // Waiting for the idle state means one fling that reaches the bottom
                        // produces a single request, not one per scroll event.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Items already shown become the offset: after a first page of 20
                            // items, this sends "20".
                            excludeTopCount = homepageAdapter.itemCount
                            // Same arguments as the typed search in setupSearchView, except that
                            // the offset is filled in here.
                            viewModel.getPlaces(
                                AppPreferences.memberID,
                                Definitions.language_English,
                                "",
                                "",
                                AppPreferences.myLat,
                                AppPreferences.myLon,
                                SearchText,
                                args.onlyFavorite,
                                excludeTopCount.toString(),
                                myRandomOrderBy,
                                "",
                                GlobalFun.getDeviceID(requireContext()),
                                ""
                            )
                            // Set right after the request so that further idle events at the
                            // bottom send nothing until the response is handled.
                            disableLoadingData = true
                            GlobalFun.print("loadmore: $excludeTopCount")
                            // This row is taken out again in the append branch of
                            // setupMainRecyclerView before the new items are added.
                            homepageAdapter.addLoadMore()

                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.placesListWeb.observe(viewLifecycleOwner) { list ->
            list?.let {
                // An offset of 0 means the batch answers a fresh search, so the previous results
                // are dropped first.
                if (excludeTopCount == 0) {
                    placesWithDataList.clear()
                }
                // Appends only if results were held before this batch. A fresh search has just
                // cleared the list, so its first page replaces; page two finds 20 items, so it
                // appends.
                appendData = placesWithDataList.size > 0

                GlobalFun.print(list.size.toString())
                placesWithDataList.addAll(it.toList())
                // Only the new batch is passed on. The adapter holds earlier pages itself.
                setupMainRecyclerView(it)

                // show or hide the "no places found" view depending on the results
                if (placesWithDataList.size > 0) {
                    binding.noPlacesFound2.visibility = View.GONE
                } else {
                    // With an empty box the hint is shown instead, so "no places found" appears
                    // only for a real query without results.
                    if (binding.searchBox.text.toString() != "") binding.noPlacesFound2.visibility =
                        View.VISIBLE
                }
                // Nulling the value keeps the same batch from being delivered again to a new
                // observer. The let above skips the null.
                viewModel.placesListWeb.value = null
            }
        }

        // The message is reset to "" after it is shown, and the non-empty check ignores that reset
        // value. The two favorite observers below follow the same pattern.
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        }

        viewModel.addToFavoriteMsg.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                viewModel.addToFavoriteMsg.value = ""
            }
        }

        viewModel.removeFromFavoriteMsg.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                viewModel.removeFromFavoriteMsg.value = ""
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The binding is released here rather than in onDestroyView because the view is cached and
     * reused while the fragment lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        fragmentView = null
    }

    private fun setupMainRecyclerView(places: List<PlaceWithData>) {
        // Replace branch: used for the first page of a search and for the emptied list when the
        // search box is cleared.
        if (!appendData){
            homepageAdapter.setData(places)
            // The listener is created again on each replace, so its handlers see the fragment's
            // current state.
            homepageAdapter.initClickListener(object : HomepageItemClickListener {
                override fun onItemClick(place: Place?) {
                    place?.let {
                        val directions =
                            SearchFragmentDirections.actionSearchFragmentToPlaceDetailsDialog(
                                it.ID,
                                1
                            )
                        requireView().findNavController().navigate(directions)
                    }
                }

                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {
                }

                override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
                    val list = ArrayList<String>()
                    // Collects every picture of the place whose ID matches the media's recordID,
                    // each prefixed with the image path. startPosition indexes into this list.
                    placesWithDataList.filter { it.place?.ID == media?.recordID }.forEach {
                        it.placesMedia?.forEach { item ->
                            list.add(GlobalFun.placesImagePath + item.picture)
                        }
                    }
                    StfalconImageViewer.Builder(context, list) { view, image ->
                        val circularProgressDrawable = CircularProgressDrawable(view.context)
                        circularProgressDrawable.strokeWidth = 5f
                        circularProgressDrawable.centerRadius = 30f
                        // BlendModeColorFilter needs API 29 (Q). Older devices tint the spinner
                        // through the PorterDuff overload instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            circularProgressDrawable.colorFilter =
                                BlendModeColorFilter(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.gray_mercury
                                    ), BlendMode.SRC_ATOP
                                )
                        } else {
                            circularProgressDrawable.setColorFilter(
                                ContextCompat.getColor(view.context, R.color.gray_mercury),
                                PorterDuff.Mode.SRC_ATOP
                            );
                        }
                        circularProgressDrawable.start()
                        // The spinning drawable stays as placeholder until Glide has loaded the
                        // image, which then cross-fades in.
                        Glide.with(view.context)
                            .load(image)
                            .placeholder(circularProgressDrawable)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view)
                    }.withStartPosition(startPosition ?: 0).show()
                }
            })
            binding.setAdapter(homepageAdapter)
            binding.mainRecyclerView.enforceSingleScrollDirection()
        }else{
           
            // Removes the load-more row that the scroll listener added before the request.
            homepageAdapter.removeLoadMore()
            homepageAdapter.addData(places)
        }
        // Runs after both branches, so paging is allowed again even after the empty-text reset.
        disableLoadingData = false

    }  

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the clear in onPrepareOptionsMenu, this hides every options menu item
        // while this screen is shown.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
        super.onPrepareOptionsMenu(menu)
    }

    private fun setupSearchView() {
        binding.searchBox.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    binding.searchHint.visibility = View.GONE
                    // Every edit restarts the search: the offset goes back to 0 and the
                    // accumulated results are dropped.
                    SearchText = this@apply.text.toString()
                    excludeTopCount = 0
                    placesWithDataList.clear()
                    // Whitespace-only text counts as empty. No request is sent, the adapter gets
                    // the empty list and the hint comes back.
                    if (SearchText.trim() == "") {
                        SearchText = ""
                        excludeTopCount = 0
                        placesWithDataList.clear()
                        // The emptied list replaces the shown one, even after appended pages.
                        appendData = false
                        setupMainRecyclerView(placesWithDataList)
                        binding.searchHint.visibility = View.VISIBLE
                    } else {
                        // Sent on every text change with an empty offset. Because excludeTopCount
                        // is 0, the observer clears old results when this response arrives.
                        viewModel.getPlaces(
                            AppPreferences.memberID,
                            Definitions.language_English,
                            "",
                            "",
                            AppPreferences.myLat,
                            AppPreferences.myLon,
                            SearchText,
                            args.onlyFavorite,
                            "",
                            myRandomOrderBy,
                            "",
                            GlobalFun.getDeviceID(requireContext()),
                            ""
                        )
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
    }
}
