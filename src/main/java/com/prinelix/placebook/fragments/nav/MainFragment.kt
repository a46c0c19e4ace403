/*
 * Home screen that loads places and place categories through MainViewModel, shows the places in a
 * paged RecyclerView with category chips, and reacts to locations returned from the pickup screen.
 * Every fresh query clears placesWithDataList and resets allDataFetched before calling getPlaces,
 * so the next placesListWeb result replaces the adapter data; scrolling to the bottom instead
 * sends the loaded count as an offset, and that page is appended. Shared fields such as
 * myRandomOrderBy, SelectedCategoryID and the paging flags feed every getPlaces call, and each
 * view-model observer resets its value after handling it. The inflated view and binding are cached
 * until onDestroy, so first-creation setup runs once while observers are registered again for each
 * view lifecycle. A device-location path asks for permission, reads the last known location and
 * reverse-geocodes it into pickedLocation and the toolbar title.
 */
package com.prinelix.placebook.fragments.nav

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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
import com.prinelix.placebook.utls.currentPosition
import com.prinelix.placebook.utls.enforceSingleScrollDirection
import com.prinelix.placebook.utls.smoothSnapToPosition
import com.prinelix.placebook.viewmodels.MainViewModel
import com.stfalcon.imageviewer.StfalconImageViewer

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : Fragment() {

    /**
     * Set only on first inflation and cleared in onDestroy; binding throws if read before the
     * first onCreateView or after onDestroy.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Cached root view; while it is non-null, onCreateView returns it as is and skips inflation,
     * listener setup and the initial requests.
     */
    private var fragmentView: View? = null
    private val viewModel: MainViewModel by viewModel()
    private var shimmerContainer: ShimmerFrameLayout? = null
    /**
     * True once a getPlaces page comes back empty; it hides the load-more footer and is passed to
     * the adapter. Every fresh query resets it to false.
     */
    private var allDataFetched: Boolean = false
    /**
     * Set from the list size just before each page is added: false after a clear, so
     * setupMainRecyclerView replaces the adapter data; true when earlier pages exist, so it
     * appends.
     */
    private var appendData: Boolean = false
    /**
     * Set after a load-more request and cleared only at the end of setupMainRecyclerView, so a
     * second bottom-of-list request waits until a placesListWeb result has been handled.
     */
    private var disableLoadingData: Boolean = false

    /**
     * Paging offset: the number of places already held, sent as a string in the getPlaces argument
     * that other requests leave empty.
     */
    private var excludeTopCount = 0

    private val homepageAdapter = HomePageParentAdapter()

    /**
     * Every place received since the last fresh query; it gives the paging offset and is searched
     * for a place's media in the image viewer.
     */
    private val placesWithDataList: MutableList<PlaceWithData> = mutableListOf()
    /**
     * IDs of checked category chips; only SelectedCategoryID, the last checked one, is sent with
     * requests.
     */
    private val selectedCategories: MutableSet<Int> = mutableSetOf()

    /**
     * Ordering value for getPlaces: 0 after a picked location, a random 1 to 10 in Flexible mode;
     * any value above 0 also marks the adapter as flexible.
     */
    private var myRandomOrderBy = 0;

    /**
     * Filled either by a result from the pickup screen or by the last known device location plus
     * reverse geocoding.
     */
    var pickedLocation: PickedLocation = PickedLocation()

    /**
     * Sent only with load-more and category-chip requests; the other requests pass an empty search
     * string.
     */
    private var SearchText = ""
    /**
     * Category ID of the last checked chip, or empty after All is checked; sent with every
     * getPlaces call.
     */
    private var SelectedCategoryID = ""

    /**
     * Must be assigned before getMyLastKnownLocation runs, since reading a lateinit property
     * before assignment throws.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; later calls after onDestroyView return the cached view, so
        // the listeners and initial requests below are not repeated.
        if (fragmentView == null) {
            _binding = FragmentMainBinding.inflate(inflater, container, false)

            // select random order to show random places to the user
            if (AppPreferences.myLat == "") {
                // With an empty stored latitude, random mode is forced on and persisted in
                // AppPreferences.
                myRandomOrderBy = (1..10).random()
                AppPreferences.isRandomPlaces = true
            }
            // Random mode, forced above or left on from earlier, draws a fresh order value;
            // otherwise myRandomOrderBy stays 0.
            if (AppPreferences.isRandomPlaces) {
                myRandomOrderBy = (1..10).random()
            }

            // The categories arrive through placesCategoriesListWeb and are turned into chips by
            // setupCategoriesChips.
            viewModel.getPlacesCategories(
                AppPreferences.memberID,
                Definitions.language_English,
                "",
                GlobalFun.getDeviceID(requireContext())
            )

            // Unlike loadMore, the offset argument is left empty; the result arrives while
            // placesWithDataList is empty, so it replaces the adapter data.
            viewModel.getPlaces(
                AppPreferences.memberID,
                Definitions.language_English,
                "",
                SelectedCategoryID,
                AppPreferences.myLat,
                AppPreferences.myLon,
                "",
                0,
                "",
                myRandomOrderBy,
                "",
                GlobalFun.getDeviceID(requireContext()),
                ""
            )

            // Registers the bottom-of-list paging listener; being inside this branch, it is added
            // once per cached view.
            loadMore()

            // The pickup screen answers through the savedStateHandle observers set up in
            // onViewCreated.
            binding.pickLocationBtn.setOnClickListener {
                val action = MainFragmentDirections.actionMainFragmentToPickupLocationFragment()
                requireView().findNavController().navigate(action)
            }

            // Switches to Flexible mode with a new persisted random order and restarts the list
            // from the first page.
            binding.randomLocations.setOnClickListener {
                (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")
                myRandomOrderBy = (1..10).random()
                AppPreferences.isRandomPlaces = true

                // Clearing the list and the end flag before the request makes the next result
                // replace the shown data instead of being appended.
                placesWithDataList.clear()
                allDataFetched = false
                viewModel.getPlaces(
                    AppPreferences.memberID,
                    Definitions.language_English,
                    "",
                    SelectedCategoryID,
                    AppPreferences.myLat,
                    AppPreferences.myLon,
                    "",
                    0,
                    "",
                    myRandomOrderBy,
                    "",
                    GlobalFun.getDeviceID(requireContext()),
                    "",
                )
            }

            binding.onlyFavorite = false

            fragmentView = binding.root
        }
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only when the view is first created.
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    /**
     * Asks for the next page when scrolling stops at the bottom of the list.
     */
    private fun loadMore() {
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when the list is idle, cannot scroll further down, and no earlier
                // load-more is still waiting for its result.
                if (!disableLoadingData) if (!binding.mainRecyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Example: with 20 places loaded, excludeTopCount becomes 20 and is sent as
                    // "20" so the next page follows them.
                    excludeTopCount = placesWithDataList.size

                    // The footer is shown only while more data may exist; the request below is
                    // sent either way.
                    if (!allDataFetched) {
                        homepageAdapter.addLoadMore()
                    }
                    viewModel.getPlaces(
                        AppPreferences.memberID,
                        Definitions.language_English,
                        "",
                        SelectedCategoryID,
                        AppPreferences.myLat,
                        AppPreferences.myLon,
                        SearchText,
                        0,
                        excludeTopCount.toString(),
                        myRandomOrderBy,
                        "",
                        GlobalFun.getDeviceID(requireContext()),
                        ""
                    )

                    // Blocks further load-more requests until setupMainRecyclerView handles the
                    // result and clears this flag.
                    disableLoadingData = true
                    GlobalFun.print("loadmore: $excludeTopCount")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get result from pickupLocation
        requireView().findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<PickedLocation>("PickedLocation")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    GlobalFun.print("${result.subAdminArea},CountryName")
                    GlobalFun.print("${AppPreferences.myLat},${AppPreferences.myLon}")
                    (requireActivity() as MainActivity).setMainToolbarTitle("${result.subAdminArea}, ${result.countryName}")
                    // 0 turns random ordering off and makes the adapter non-flexible for the
                    // results that follow.
                    myRandomOrderBy = 0

                    pickedLocation = result

                    // Paging restarts from the first page so the results for this location replace
                    // the list.
                    placesWithDataList.clear()
                    allDataFetched = false
                    // The coordinates are read from AppPreferences here, not from result.
                    viewModel.getPlaces(
                        AppPreferences.memberID,
                        Definitions.language_English,
                        "",
                        SelectedCategoryID,
                        AppPreferences.myLat,
                        AppPreferences.myLon,
                        "",
                        0,
                        "",
                        myRandomOrderBy,
                        "",
                        GlobalFun.getDeviceID(requireContext()),
                        ""
                    )

                    // Removing the key stops a later getLiveData for it, such as in the next
                    // onViewCreated, from handing over the same location again.
                    requireView().findNavController()
                        .currentBackStackEntry?.savedStateHandle?.remove<PickedLocation>("PickedLocation")
                }
            }


        // get random location result from pickupLocation fragment
        requireView().findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("RandomLocation")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == true) {
                    GlobalFun.print("$result,Flexible")

                    (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")
                    // The random order is redrawn, but unlike the randomLocations button,
                    // AppPreferences.isRandomPlaces is not set here.
                    myRandomOrderBy = (1..10).random()

                    placesWithDataList.clear()
                    allDataFetched = false
                    viewModel.getPlaces(
                        AppPreferences.memberID,
                        Definitions.language_English,
                        "",
                        SelectedCategoryID,
                        AppPreferences.myLat,
                        AppPreferences.myLon,
                        "",
                        0,
                        "",
                        myRandomOrderBy,
                        "",
                        GlobalFun.getDeviceID(requireContext()),
                        ""
                    )

                    // Removed for the same reason as PickedLocation, so the random choice is
                    // handled once.
                    requireView().findNavController()
                        .currentBackStackEntry?.savedStateHandle?.remove<Boolean>("RandomLocation")
                }
            }

        viewModel.placesListWeb.observe(viewLifecycleOwner) { placesWeb ->
            if (placesWeb != null) {
                // An empty page marks the end of the data.
                allDataFetched = placesWeb.size == 0
                // Computed before addAll: an empty list here means a fresh query, so the page
                // replaces the adapter data; e.g. 20 held and 20 received means append, with 40
                // held afterwards.
                appendData = placesWithDataList.size > 0
                GlobalFun.print("${placesWeb.size}")
                placesWithDataList.addAll(placesWeb.toList())
                setupMainRecyclerView(placesWeb)
                // Clearing the value consumes it, so observing again after a new view lifecycle
                // does not apply the same page twice; the null check skips that cleared state.
                viewModel.placesListWeb.value = null
            }
        }

        viewModel.placesCategoriesListWeb.observe(viewLifecycleOwner) { placesCategoriesWeb ->
            if (placesCategoriesWeb != null) {
                setupCategoriesChips(placesCategoriesWeb)
                // Consumed the same way, so the chips are not rebuilt again from the same list.
                viewModel.placesCategoriesListWeb.value = null
            }
        }

        viewModel.errorText.observe(viewLifecycleOwner) { errorText ->
            if (errorText != null && errorText != "") {
                GlobalFun.snack(requireActivity(), errorText)
                // Reset to empty rather than null; the check above ignores both.
                viewModel.errorText.value = ""
            }
        }

        viewModel.addToFavoriteMsg.observe(viewLifecycleOwner) { addToFavoriteMsg ->
            if (addToFavoriteMsg != null && addToFavoriteMsg != "") {
                Toast.makeText(requireContext(), addToFavoriteMsg, Toast.LENGTH_SHORT).show()
                // Consumed so the toast is shown once per message.
                viewModel.addToFavoriteMsg.value = ""
            }
        }
        viewModel.removeFromFavoriteMsg.observe(viewLifecycleOwner) { removeFromFavoriteMsg ->
            if (removeFromFavoriteMsg != null && removeFromFavoriteMsg != "") {
                Toast.makeText(requireContext(), removeFromFavoriteMsg, Toast.LENGTH_SHORT).show()
                viewModel.removeFromFavoriteMsg.value = ""
            }
        }
    }

    private fun setupPickupLocation() {
        // The flag is cleared before navigating, so later calls do nothing.
        if (AppPreferences.isFirstRun) {
            AppPreferences.isFirstRun = false

            val action = MainFragmentDirections.actionMainFragmentToPickupLocationFragment()
            requireView().findNavController().navigate(action)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The binding and cached view are released here, not in onDestroyView, because onCreateView
     * reuses them for later views of this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        fragmentView = null
    }


    private fun setupMainRecyclerView(places: List<PlaceWithData>?) {
        GlobalFun.print("setupMainRecyclerView$appendData")
        // A fresh query replaces the data and registers the item clicks again; a load-more page
        // goes to the else branch and is appended.
        if (!appendData) {
            // Flexible display follows the current order value: any value above 0.
            homepageAdapter.setIsFlexible(myRandomOrderBy > 0)
            homepageAdapter.setData(places);
            homepageAdapter.initClickListener(object : HomepageItemClickListener {

                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {

                }

                override fun onItemClick(place: Place?) {
                    if (place != null) {
                        // navigate throws IllegalArgumentException when the current destination
                        // has no such action, for example after a quick second tap once the dialog
                        // is open; that case is ignored.
                        try {
                            val action =
                                MainFragmentDirections.actionMainFragmentToPlaceDetailsDialog(
                                    place.ID,
                                    1
                                )
                            requireView().findNavController().navigate(action)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }

                override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
                    val mediaList: MutableList<String> = mutableListOf()

                    // Collects every media item of the places whose ID matches the tapped media's
                    // recordID, so the viewer pages through that place's whole gallery.
                    val tempPlace: List<PlaceWithData>? =
                        placesWithDataList?.filter { item -> item.place?.ID == media?.recordID }
                    tempPlace?.forEach { item ->
                        item.placesMedia?.forEach { media ->
                            mediaList.add("${GlobalFun.placesImagePath}${media.picture}")
                        }
                    }


                    // Opens at the tapped position, or at the first image when none is given; each
                    // image gets its own spinner placeholder while Glide loads the URL, caching
                    // both original and transformed data on disk.
                    val imageViewer =
                        StfalconImageViewer.Builder<String>(context, mediaList) { view, image ->
                            val circularProgressDrawable = CircularProgressDrawable(view.context)
                            circularProgressDrawable.strokeWidth = 5f
                            circularProgressDrawable.centerRadius = 30f
                            // BlendModeColorFilter exists from API 29 (Q) on; older versions use
                            // the PorterDuff overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                circularProgressDrawable.colorFilter = BlendModeColorFilter(
                                    ContextCompat.getColor(view.context, R.color.gray_mercury),
                                    BlendMode.SRC_ATOP
                                )
                            } else {
                                circularProgressDrawable.setColorFilter(
                                    ContextCompat.getColor(view.context, R.color.gray_mercury),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            circularProgressDrawable.start()
                            Glide.with(view.context).load(image).placeholder(circularProgressDrawable)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade()).into(view)
                        }.withStartPosition(startPosition ?: 0)
                    imageViewer.show()
                }

            })
            binding.adapter = homepageAdapter
            binding.mainRecyclerView.enforceSingleScrollDirection()
        } else {
            // Drops the loading footer added in loadMore before the new items are added.
            homepageAdapter.removeLoadMore();
            homepageAdapter.addData(places);
            // Only a non-empty page asks smoothSnapToPosition for the item after currentPosition;
            // an empty page just removes the footer.
            if (places?.size ?: 0 > 0) {
                binding.mainRecyclerView.smoothSnapToPosition(binding.mainRecyclerView.currentPosition + 1);
            }
            GlobalFun.print("appendData" + (places?.size ?: 0))
        }
        // Runs on both paths, so this is where load-more is enabled again.
        homepageAdapter.setAllDataLoaded(allDataFetched)
        disableLoadingData = false
    }

    private fun setupCategoriesChips(categories: List<Category>) {
        // The chips are rebuilt from scratch on each categories result.
        binding.chipGroup.removeAllViews()

        // All uses id 0 and tag "-1"; the handlers below treat id 0 as no category filter.
        val chipAll = layoutInflater.inflate(R.layout.item_chip, binding.chipGroup, false) as Chip
        chipAll.id = 0
        chipAll.text = "All"
        chipAll.tag = "-1"
        chipAll.isCheckable = true
        chipAll.isCheckedIconVisible = false
        // Checked before the listener is attached, so building the chips sends no request.
        chipAll.isChecked = true
        chipAll.isClickable = true
        chipAll.isFocusable = true
        chipAll.setEnsureMinTouchTargetSize(false)
        chipAll.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked && compoundButton.id == 0) {
                // Checking All clears the category filter and restarts paging from the first page.
                selectedCategories.clear()
                SelectedCategoryID = ""
                Log.e("cat", selectedCategories.toString())
                placesWithDataList.clear()
                allDataFetched = false
                viewModel.getPlaces(
                    AppPreferences.memberID,
                    Definitions.language_English,
                    "",
                    SelectedCategoryID,
                    AppPreferences.myLat,
                    AppPreferences.myLon,
                    SearchText,
                    0,
                    "",
                    myRandomOrderBy,
                    "",
                    GlobalFun.getDeviceID(requireContext()),
                    "",
                )
            }
        }
        binding.chipGroup.addView(chipAll)

        for ((index, category) in categories.withIndex()) {
            val chip = layoutInflater.inflate(R.layout.item_chip, binding.chipGroup, false) as Chip
            // The chip id is the category ID, which becomes SelectedCategoryID when the chip is
            // checked; the tag holds the list index.
            chip.id = category.ID
            chip.text = category.title
            chip.tag = index
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            // Preselected from the category data; also set before the listener is attached, so it
            // triggers no request.
            chip.isChecked = category.isSelected ?: false
            chip.isClickable = true
            chip.isFocusable = true
            chip.setEnsureMinTouchTargetSize(false)

            chip.setOnCheckedChangeListener { compoundButton, checked ->
                if (checked) {
                    // Id 0 belongs to All, so a chip with that id starts no request here.
                    if (compoundButton.id != 0) {
                        selectedCategories.add(compoundButton.id)
                        // Only the latest checked category is sent; selectedCategories may hold
                        // more but is never passed to getPlaces.
                        SelectedCategoryID = compoundButton.id.toString()
                        Log.e("cat2", selectedCategories.toString())
                        placesWithDataList.clear()
                        allDataFetched = false
                        viewModel.getPlaces(
                            AppPreferences.memberID,
                            Definitions.language_English,
                            "",
                            SelectedCategoryID,
                            AppPreferences.myLat,
                            AppPreferences.myLon,
                            SearchText,
                            0,
                            "",
                            myRandomOrderBy,
                            "",
                            GlobalFun.getDeviceID(requireContext()),
                            "",
                        )
                    }
                } else {
                    // Unchecking only updates the set; no new request is made.
                    selectedCategories.remove(compoundButton.id)
                }
            }

            binding.chipGroup.addView(chip)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // Both items must exist in the menu, as the findItem results are used without null checks;
        // they are hidden on this screen.
        val logoutItem = menu.findItem(R.id.action_logout)
        logoutItem.isVisible = false

        val editProfileItem = menu.findItem(R.id.action_edit_profile)
        editProfileItem.isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    private fun setupSearchView() {
    }

    /**
     * Matches the permission answer in onRequestPermissionsResult to this request.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 122


    /**
     * Reads the device location at once when both permissions are held; otherwise the flow
     * continues in onRequestPermissionsResult.
     */
    private fun checkLocationPermission() {
        // Both permissions are requested if either one is missing.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
            || requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
        ) {
            // permission not granted
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_PERMISSIONS_REQUEST_CODE
            )

        } else {
            // permission granted
            getMyLastKnownLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result array, as for an interrupted request, does nothing.
            if (grantResults.isNotEmpty()) {
                // Only the first result is checked, which is ACCESS_FINE_LOCATION in the order
                // requested in checkLocationPermission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLastKnownLocation()
                } else {
                    val builder =
                        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    builder.setTitle("Required Permission")
                    builder.setMessage("please enable location permission ")
                    // OK opens this app's system settings page, where the permission can be
                    // granted.
                    builder.setPositiveButton(
                        "OK"
                    ) { dialog, which ->

                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.prinelix.placebook")
                            )
                        )

                    }
                    builder.setNegativeButton("Cancel") { dialog, which ->

                    }
                    builder.show()
                }
            }
        }
    }

    /**
     * Reads the last known location and passes it to setAddress; it continues only when location
     * is reported available and fine location is granted, so coarse-only permission stops after
     * the availability check.
     */
    private fun getMyLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // no location permission granted
            return
        }
        // Asynchronous: the availability answer arrives later in the success listener.
        fusedLocationClient.getLocationAvailability().addOnSuccessListener(
            OnSuccessListener<LocationAvailability> { locationAvailability ->
                Log.e(
                    "TAG",
                    "onSuccess: locationAvailability.isLocationAvailable " + locationAvailability.isLocationAvailable()
                )

                if (locationAvailability.isLocationAvailable) {

                    if (ActivityCompat.checkSelfPermission(
                            requireActivity().applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val task: Task<Location> = fusedLocationClient.lastLocation
                        task.addOnCompleteListener(object :
                            OnCompleteListener<Location?> {
                            override fun onComplete(task: Task<Location?>) {
                                val location = task.result
                                // The last location can be null, for example when no fix is
                                // cached; then pickedLocation stays unchanged.
                                if (location != null) {
                                    pickedLocation.lat = location.latitude
                                    pickedLocation.lon = location.longitude
                                    setAddress(pickedLocation.lat, pickedLocation.lon)
                                }
                            }
                        })
                    }

                }

            })
    }

    /**
     * Reverse-geocodes one address for the coordinates into pickedLocation and the toolbar title.
     */
    fun setAddress(lat: Double, lng: Double) {
        try {
            val geocoder: Geocoder = Geocoder(requireContext(), Locale.getDefault());
            val addresses: List<android.location.Address> =
                geocoder.getFromLocation(lat, lng, 1);// Here 1 represent max location result to returned
            // An empty result makes this index throw; that and any geocoder error land in the
            // catch block, leaving pickedLocation's address fields and the title as they were.
            val add: android.location.Address = addresses[0]
            GlobalFun.print(add.toString())
            val address = add.getAddressLine(0)

            pickedLocation.address = address
            pickedLocation.countryName = add.countryName
            pickedLocation.countryCode = add.countryCode
            pickedLocation.subAdminArea = add.subAdminArea


            (requireActivity() as MainActivity).setMainToolbarTitle("${pickedLocation.subAdminArea}, ${pickedLocation.countryName}")
        } catch (e: Exception) {

        }
    }

}
