/*
 * Home screen that loads places from MainViewModel into a paged RecyclerView and reloads them when
 * another screen hands back a picked or random location. The first page is requested in
 * onCreateView; a scroll listener asks for further pages, passing the current list size as an
 * offset. Every result comes back through placesListWeb, which either replaces the adapter data or
 * appends a page. The flags allDataFetched, appendData and disableLoadingData tie request and
 * response together, so only one page request runs at a time. Location permission, last known
 * location and geocoding helpers fill pickedLocation and the toolbar title.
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
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.HomePageParentAdapter
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.MainBottomSheetBinding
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
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainBottomFragment : Fragment() {

    /**
     * Holds the root view across view recreations, so onCreateView inflates and sends the first
     * request only once per fragment instance; it is cleared only in onDestroy.
     */
    private var fragmentView: View? = null
    /**
     * Resolved lazily without synchronisation, which is enough because it is only read on the main
     * thread.
     */
    private val viewModel: MainViewModel by viewModel(mode = LazyThreadSafetyMode.NONE)
    private var _binding: MainBottomSheetBinding? = null
    private val homepageAdapter = HomePageParentAdapter()
    /**
     * Every place received so far, in arrival order; its size is the offset for the next page and
     * tells a first page from an appended one.
     */
    private val placesWithDataList: MutableList<PlaceWithData> = mutableListOf()
    private val selectedCategories: MutableSet<Int> = mutableSetOf()
    private var pickedLocation = PickedLocation()
    /**
     * Throws once _binding is null, which happens only after onDestroy.
     */
    private val binding get() = _binding!!
    private var shimmerContainer: ShimmerFrameLayout? = null
    /**
     * Offset sent with a page request: with 20 places loaded, the next request passes "20".
     */
    private var excludeTopCount = 0
    /**
     * True once a response comes back empty; it stops the load-more footer and is passed to the
     * adapter.
     */
    private var allDataFetched = false
    /**
     * Decides in setupMainRecyclerView whether to replace the adapter data or append to it.
     */
    private var appendData = false
    private var SearchText = ""
    /**
     * Set right after a page request and reset when its response is handled, so repeated idle
     * scroll events at the bottom send at most one request.
     */
    private var disableLoadingData = false
    private var SelectedCategoryID = ""
    /**
     * 0 after a location is picked, otherwise a random value in 1..10 sent with each request; any
     * nonzero value makes the adapter flexible.
     */
    private var myRandomOrderBy = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        GlobalFun.print("tesst : sdsdads dsa dsa sad dsds sd ")

        if (fragmentView == null) {

            _binding = MainBottomSheetBinding.inflate(inflater, container, false)
            // With no saved latitude, the random ordering is forced and remembered in preferences.
            if (AppPreferences.myLat == "") {
                myRandomOrderBy = (1..10).random()
                AppPreferences.isRandomPlaces = true
            }

            if (AppPreferences.isRandomPlaces) {
                myRandomOrderBy = (1..10).random()
            }

            // First page: no search text, an empty offset and the category held in
            // SelectedCategoryID; the answer arrives later through placesListWeb.
            viewModel.getPlaces3(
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
                AppPreferences.countryCode,
                AppPreferences.gpsLat,
                AppPreferences.gpsLon
            )


            // The listener is attached only when the view is first inflated, so a reused view
            // never gets a second listener.
            loadMore()

            fragmentView = binding.root
        }
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    /*pagination*/

    private fun loadMore() {
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when the list has stopped and cannot scroll further down, which means
                // the user reached the last item.
                if (!disableLoadingData && !binding.mainRecyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    excludeTopCount = placesWithDataList.size
                    if (!allDataFetched) {
                        // Shows a footer row that setupMainRecyclerView removes when the page
                        // arrives.
                        homepageAdapter.addLoadMore()
                    }

                    // Same query as the first page except for the search text and the offset, so
                    // the server returns the items after those already shown.
                    viewModel.getPlaces3(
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
                        AppPreferences.countryCode,
                        AppPreferences.gpsLat,
                        AppPreferences.gpsLon
                    )
                    disableLoadingData = true
                    GlobalFun.print("loadmore: " + excludeTopCount)

                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results returned by screens popped off above this one are read from this entry's saved
        // state.
        val currentBackStackEntry = requireView().findNavController().currentBackStackEntry

        currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<PickedLocation>("PickedLocation")
            ?.observe(viewLifecycleOwner) { result ->

                if (result != null) {
                    GlobalFun.print(result.subAdminArea + ",CountryName")
                    GlobalFun.print(AppPreferences.myLat + "," + AppPreferences.myLon)
                    // 0 turns off random ordering, so the reload follows the picked location and
                    // the adapter is not flexible.
                    myRandomOrderBy = 0
                    (requireActivity() as MainActivity).setMainToolbarTitle(result.subAdminArea + ", " + result.countryName)
                    pickedLocation = result
                    // Emptying the list makes the next placesListWeb result count as a first page,
                    // so the adapter data is replaced instead of appended.
                    placesWithDataList.clear()
                    allDataFetched = false
                    // Uses getPlaces rather than getPlaces3 and sends no GPS coordinates; the
                    // reply still comes through placesListWeb, like the paging calls.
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
                        AppPreferences.countryCode
                    )

                    // Consume the result so it is not delivered again
                    requireView().findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.remove<PickedLocation>("PickedLocation")

                }
            }


        currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("RandomLocation")
            ?.observe(viewLifecycleOwner) { result ->
                if (result == true) {
                    GlobalFun.print(result.toString() + ",Flexible")
                    // Clearing the stored country removes the country filter from the reload
                    // below.
                    AppPreferences.countryTitle = ""
                    AppPreferences.countryCode = ""
                    (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")
                    // A new random value makes the reload flexible, and pages requested later send
                    // the same value.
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
                        AppPreferences.countryCode
                    )

                    // Consume the result so it is not delivered again
                    requireView().findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.remove<Boolean>("RandomLocation")

                }
            }

        // Handles every page: an empty result marks the end of data, and appendData is read before
        // adding so it reflects the list as it was.
        viewModel.placesListWeb.observe(viewLifecycleOwner) { result ->
            result?.let {
                // For example, a first reply of 20 items gives allDataFetched false and appendData
                // false; a later empty reply gives true and true.
                allDataFetched = it.size == 0
                appendData = placesWithDataList.size > 0
                GlobalFun.print("placesListWeb: " + it.size)
                placesWithDataList.addAll(it.toList())

                setupMainRecyclerView(it)


                // Resetting to null keeps the same page from being handled again when observers
                // attach to a new view lifecycle.
                viewModel.placesListWeb.value = null
            }
        }

        // Messages are cleared to "" after they are shown, so each one appears once; the empty
        // string is skipped.
        viewModel.errorText.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it != "") {
                    GlobalFun.snack(requireActivity(), it)
                    viewModel.errorText.value = ""
                }
            }
        }

        viewModel.addToFavoriteMsg.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it != "") {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    viewModel.addToFavoriteMsg.value = ""
                }
            }
        }

        viewModel.removeFromFavoriteMsg.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it != "") {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    viewModel.removeFromFavoriteMsg.value = ""
                }
            }
        }


    }

    private fun setupPickupLocation() {
        // One-time opening of the location picker: the flag is stored as false before navigating,
        // so it never opens again.
        if (AppPreferences.isFirstRun) {
            AppPreferences.isFirstRun = false
            val directions = MainFragmentDirections.actionMainFragmentToPickupLocationFragment()
            requireView().findNavController().navigate(directions)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The binding and cached view are released here rather than in onDestroyView, so the inflated
     * view lives as long as the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()

        _binding = null
        fragmentView = null
    }

    /**
     * Called for every placesListWeb result; on a first page it sets up the adapter and its click
     * handlers, on later pages it swaps the footer for the new items.
     */
    private fun setupMainRecyclerView(places: List<PlaceWithData>) {
        GlobalFun.print("setupMainRecyclerView" + appendData)

        if (!appendData) {
            // The adapter is told whether results are randomly ordered before it receives the
            // data.
            homepageAdapter.setIsFlexible(myRandomOrderBy > 0)
            homepageAdapter.setData(places)
            homepageAdapter.initClickListener(object : HomepageItemClickListener {
                override fun onItemClick(place: Place?) {
                    place?.let {
                        try {
                            // Opens the place details screen with the place ID and the value 1 as
                            // arguments.
                            val directions = MainFragmentDirections.actionMainFragmentToPlaceDetailsDialog(it.ID, 1)
                            // The Navigation library throws IllegalArgumentException when the
                            // current destination does not know this action, which is ignored
                            // here.
                            requireView().findNavController().navigate(directions)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }

                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {

                }

                override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
                    val images = arrayListOf<String>()

                    // Gathers the pictures of every loaded place whose ID equals the tapped
                    // media's recordID, each as the image path prefix plus the file name.
                    placesWithDataList?.filter { placeWithData ->

                        placeWithData.place?.ID == media?.recordID
                    }?.forEach { place ->
                        place.placesMedia?.forEach {
                            images.add(GlobalFun.placesImagePath + it.picture)
                        }
                    }
                    // Each page of the full-screen viewer loads its image with Glide and shows a
                    // spinning progress drawable until the image is ready.
                    StfalconImageViewer.Builder<String>(context, images) { view, image ->

                        val circularProgressDrawable = CircularProgressDrawable(view.context)
                        circularProgressDrawable.strokeWidth = 5f
                        circularProgressDrawable.centerRadius = 30f
                        // BlendModeColorFilter needs API 29; older devices tint the spinner with
                        // the PorterDuff setter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            circularProgressDrawable.colorFilter = BlendModeColorFilter(
                                ContextCompat.getColor(
                                    view.context, R.color
                                        .gray_mercury
                                ), BlendMode.SRC_ATOP
                            )
                        } else {
                            circularProgressDrawable.setColorFilter(
                                ContextCompat.getColor(
                                    view.context, R.color
                                        .gray_mercury
                                ), PorterDuff.Mode.SRC_ATOP
                            );
                        }
                        circularProgressDrawable.start();

                        Glide.with(view.context).load(image)
                            .placeholder(circularProgressDrawable).diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).transition(
                                DrawableTransitionOptions.withCrossFade()
                            ).into(
                                view
                            )
                    }.withStartPosition(startPosition ?: 0).show()
                }


            })
            binding.setAdapter(homepageAdapter)
            binding.mainRecyclerView.enforceSingleScrollDirection()
        } else {
            // A later page: the footer added in loadMore is removed before the new items are
            // appended.
            homepageAdapter.removeLoadMore()
            homepageAdapter.addData(places)
            if (places.isNotEmpty()) {
                // Only when items arrived does the list snap one item forward, toward the newly
                // added content.
                binding.mainRecyclerView.smoothSnapToPosition(binding.mainRecyclerView.currentPosition + 1)
            }
            GlobalFun.print("appendData" + places.size)
        }
        homepageAdapter.setAllDataLoaded(allDataFetched)
        // Lets the scroll listener send the next page request.
        disableLoadingData = false
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Logout and edit profile are hidden while this screen is shown.
        menu.findItem(R.id.action_logout).setVisible(false)
        menu.findItem(R.id.action_edit_profile).setVisible(false)
        super.onPrepareOptionsMenu(menu)
    }

    private fun setupSearchView() {
    }

    private fun checkLocationPermission() {
        // The last location is read only when both coarse and fine permissions are already
        // granted; otherwise both are requested with the code below.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            getMyLastKnownLocation()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Matched in onRequestPermissionsResult to pick out this fragment's request.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 122

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        // An empty grantResults array means the request was interrupted, and nothing is done.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty()) {

            // Only the first result is checked, which is ACCESS_FINE_LOCATION because of the order
            // in the request array.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMyLastKnownLocation()
            } else {
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).apply {
                    setTitle("Required Permission")
                    setMessage("please enable location permission ")
                    // Opens this app's system settings page so the user can grant the permission
                    // by hand.
                    setPositiveButton("OK") { dialog, _ ->
                        startActivity(Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.prinelix.placebook")
                        ))
                    }
                    setNegativeButton("Cancel") { dialog, _ ->
                    }
                    show()
                }
            }
        }
    }

    private fun getMyLastKnownLocation() {
        // Leaves only when neither permission is granted; a coarse-only grant goes on to the
        // availability check.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        // fusedLocationClient is lateinit, so it must be assigned before this runs or Kotlin
        // throws UninitializedPropertyAccessException.
        fusedLocationClient.locationAvailability.addOnSuccessListener { locationAvailability ->

            Log.e("TAG", "onSuccess: locationAvailability.isLocationAvailable " + locationAvailability.isLocationAvailable)
            if (locationAvailability.isLocationAvailable) {
                // The last location is read only with fine permission, so a coarse-only grant ends
                // here without a result.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity().applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    val locationResult = fusedLocationClient.lastLocation
                    locationResult.addOnCompleteListener(object : OnCompleteListener<Location> {
                        override fun onComplete(task: Task<Location>) {
                            // The last known location can be null, for example when the device has
                            // no recent fix; then pickedLocation is left as it was.
                            val lastKnownLocation: Location? = task.result
                            if (lastKnownLocation != null) {
                                pickedLocation.lat = lastKnownLocation.latitude
                                pickedLocation.lon = lastKnownLocation.longitude
                                // Coordinates are stored before geocoding, so they are kept even
                                // when the address lookup fails.
                                setAddress(pickedLocation.lat, pickedLocation.lon)
                            }
                        }
                    })


                }
            }
        }
    }

    /**
     * Fills pickedLocation's address, country and sub-admin area from the first geocoder match for
     * the point and shows "subAdminArea, countryName" in the toolbar.
     */
    fun setAddress(lat: Double, lng: Double) {
        try {
            val gcd = Geocoder(requireContext(), Locale.getDefault())
            val addresses = gcd.getFromLocation(
                lat, lng, 1
            )
            // An empty list throws IndexOutOfBoundsException and a null list throws at !!; the
            // catch below swallows both and leaves the earlier address fields in place.
            val address = addresses?.get(0)!!
            GlobalFun.print(address.toString())
            val completeAddress = address.getAddressLine(0)
            pickedLocation.address = completeAddress
            pickedLocation.countryName = address.countryName

            pickedLocation.countryCode = address.countryCode
            pickedLocation.subAdminArea = address.subAdminArea
            (requireActivity() as MainActivity).setMainToolbarTitle(pickedLocation.subAdminArea + ", " + pickedLocation.countryName)
        } catch (e: Exception) {
        }
    }

    /**
     * The client used by getMyLastKnownLocation for availability and last location.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

}
