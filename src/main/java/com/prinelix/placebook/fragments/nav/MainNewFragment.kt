/*
 * Shows a map with a bottom sheet that lists places and category chips. The user picks a location
 * by centring the map, because the camera-idle listener keeps writing the map centre into
 * selectedLocation. The confirm or random button then stores that centre in AppPreferences,
 * reverse-geocodes it and sends a count request and a list request through MainViewModel.
 * Observers registered in onViewCreated put delivered pages into placesWithDataList and the
 * adapter, and redraw one icon marker per place. Scrolling to the end asks for the next page with
 * the current list size as the offset. The root view is cached, so returning from the back stack
 * reuses the binding and skips the initial requests.
 */
package com.prinelix.placebook.fragments.nav

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.HomePageParentAdapter
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.FragmentMainNewBinding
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The fragment instance outlives its view. onDestroyView never clears _binding or fragmentView, so
 * later onCreateView calls return the same inflated hierarchy, with its adapter and scroll
 * listener, rather than building a new one.
 */
class MainNewFragment : Fragment() {


    private var _binding: FragmentMainNewBinding? = null
    /**
     * Throws if read before the first onCreateView has inflated the layout. Once set, it keeps
     * pointing at the cached view.
     */
    private val binding get() = _binding!!

    /**
     * The view model is resolved lazily by Koin on first access and scoped to this fragment, so it
     * keeps its LiveData values across view recreation.
     */
    private val viewModel: MainViewModel by viewModel()
    /**
     * Non-null after the first inflate. onCreateView uses it to tell a first creation from a
     * return to this screen.
     */
    private var fragmentView: View? = null

    /**
     * True when onCreateView returned the cached view. In that case, an expanded sheet is
     * collapsed on return.
     */
    private var isFragmentInStack = false
    /**
     * Created once per fragment instance and attached to the sheet's RecyclerView. Its data is
     * replaced or appended by setupMainRecyclerView depending on appendData.
     */
    private var homepageAdapter = HomePageParentAdapter()
    private var mapFragment: SupportMapFragment? = null
    /**
     * Its lat and lon are overwritten every time the camera stops. The confirm button makes
     * pickedLocation point at this same object, so a later geocode writes its address fields into
     * it as well.
     */
    private var selectedLocation: PickedLocation? = PickedLocation()
    private var selectedLocationLatLng: LatLng? = null
    /**
     * Holds the chip ids the user has checked. Requests never send this set, only
     * SelectedCategoryID.
     */
    private val selectedCategories = mutableSetOf<Int>()

    /**
     * Only the load-more request passes this text; every other request sends an empty search
     * string.
     */
    private var SearchText: String = ""

    private val args by navArgs<MainNewFragmentArgs>()
    /**
     * Grows by one entry each time a marker icon finishes loading and a marker is added.
     */
    private val markersList: MutableList<Marker> = mutableListOf()

    /**
     * Offset for the next page: the number of places already held when the list hit its end, e.g.
     * 40 loaded items give "40".
     */
    private var excludeTopCount = 0
    private var placesData = arrayListOf<PlaceWithData>()
    /**
     * Receives the address, country and sub-area fields from the reverse geocode in setAddress and
     * setAddressAndLoadPlaces.
     */
    private var pickedLocation: PickedLocation? = PickedLocation()

    /**
     * Blocks further page requests. It is set right after a page request and cleared at the end of
     * setupMainRecyclerView, so only one page request is pending at a time.
     */
    private var disableLoadingData = false
    /**
     * Chooses between replacing and appending adapter data. The placesListWeb observer sets it
     * from whether the list already had items before the new page was added.
     */
    private var appendData = false
    /**
     * Passed to the adapter after every update and checked before the load-more footer is added.
     * No line in this class sets it to true.
     */
    private var allDataFetched = false
    /**
     * Mirrors the sheet's last settled state, collapsed or expanded, for the sheet's data binding.
     */
    private var bottomSheetIsExpanded = false
    private var canGetPlaces = false
    private var mLastLocation: Location? = null

    /**
     * Category filter sent with every request. It is empty after "All" is chosen; otherwise it
     * holds the id of the most recently checked chip as text.
     */
    private var SelectedCategoryID = ""
    /**
     * Runs once the map is available. The map is stored first because moveCameraToPosition does
     * nothing while myGoogleMap is null. The callback then styles the map, wires listeners and
     * centres the camera.
     */
    private val callback = OnMapReadyCallback { googleMap ->

        myGoogleMap = googleMap

        // Customize the styling of the base map using a JSON object defined
        // in a raw resource file.
        val success = googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )

        // When setMapStyle returns false, the map keeps its default style and the rest of the
        // setup still runs.
        if (!success) {
            Log.e("Map", "Style parsing failed.")
        }


        // Returning true consumes every marker tap, so the map's default reaction of showing the
        // info window and centring on the marker does not happen.
        myGoogleMap?.setOnMarkerClickListener {
            true
        }

        myGoogleMap?.setOnInfoWindowClickListener {
            it.tag
        }

        // Markers from addMarkers are created with draggable(false), so these callbacks only log
        // for markers added elsewhere.
        myGoogleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker) {
                Log.d("Marker", "Dragging")
            }

            override fun onMarkerDragStart(marker: Marker) {
                Log.d("Marker", "Started")
            }

            override fun onMarkerDragEnd(marker: Marker) {
            }
        })

        myGoogleMap?.setOnCameraMoveListener {
        }

        // The map centre after each pan or zoom becomes the candidate pick. The buttons read the
        // camera target again at tap time, but pickedLocation is taken from this object.
        myGoogleMap?.setOnCameraIdleListener {
            if (myGoogleMap?.cameraPosition?.target != null) {
                selectedLocation?.lat = myGoogleMap?.cameraPosition?.target?.latitude!!
                selectedLocation?.lon = myGoogleMap?.cameraPosition?.target?.longitude!!
            }
        }

        // The camera is moved twice here. setupMyMapLocation centres on the saved or fallback
        // point at the current zoom, then the branch below overrides it: zoom 7 on the saved
        // coordinates, or myDefaultLatLng at the current zoom.
        setupMyMapLocation()
        if (AppPreferences.myLat.trim() != "" && AppPreferences.myLon.trim() != ""
        ) {
            moveCameraToPosition(
                AppPreferences.myLat.toDouble(),
                AppPreferences.myLon.toDouble(),
                7f
            )
            GlobalFun.print(
                AppPreferences.myLon.trim()
            )
        } else {
            moveCameraToPosition(myDefaultLatLng.latitude, myDefaultLatLng.longitude, null)
        }

    }
    private var myGoogleMap: GoogleMap? = null


    /**
     * Does nothing before the map is ready. With a null zoom, it keeps the map's current zoom, or
     * 12 if no camera position is available. For example, at zoom 9.5 a call with null stays at
     * 9.5, while a call with 16f jumps to 16.
     */
    private fun moveCameraToPosition(latitude: Double, longitude: Double, withZoom: Float?) {
        if (myGoogleMap != null) {
            val latLng = LatLng(latitude, longitude)
            if (withZoom == null)
                myGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        (myGoogleMap?.cameraPosition?.zoom ?: 12).toFloat()
                    )
                )
            else
                myGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, withZoom))
        }
    }

    /**
     * Centres the camera on the saved coordinates, or on defaultLatLong when either saved value is
     * blank, then turns on the my-location layer. It is called when the map becomes ready and
     * after a permission grant.
     */
    private fun setupMyMapLocation() {
        if (AppPreferences.myLat.trim() != "" && AppPreferences.myLon.trim() != ""
        ) {
            moveCameraToPosition(
                AppPreferences.myLat.toDouble(),
                AppPreferences.myLon.toDouble(),
                null
            )
            GlobalFun.print(
                AppPreferences.myLon.trim()
            )
        } else {
            moveCameraToPosition(defaultLatLong.latitude, defaultLatLong.longitude, null)
        }
        // Stops before the my-location layer is enabled unless at least one of fine or coarse
        // location is granted. Enabling that layer without a location permission throws a
        // SecurityException.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        myGoogleMap?.isMyLocationEnabled = true
    }

    /**
     * Fallback centre used only by setupMyMapLocation. The map-ready callback uses myDefaultLatLng
     * for its own fallback.
     */
    private val defaultLatLong = LatLng(33.88984819862988, 35.4699164209878)


    /**
     * All pages loaded for the current query, in arrival order. It is cleared whenever the
     * location, mode or category changes, and both marker drawing and the image viewer read from
     * it.
     */
    private val placesWithDataList = arrayListOf<PlaceWithData>()

    /**
     * Sent as "12" only with the two initial requests in onCreateView. Later requests send an
     * empty zoom.
     */
    private var zoom = 12
    /**
     * Snapshot of the saved coordinates taken at first inflate, used for the initial count and
     * list requests.
     */
    private var defaultLat: String = ""
    private var defaultLon: String = ""
    private var previousLat: String = ""
    private var previousLon: String = ""
    private var myDefaultLatLng = LatLng(33.893791, 35.501778)
    /**
     * Mirrors AppPreferences.countryTitle and is updated by both geocoding methods.
     */
    private var countryTitle = ""
    /**
     * 0 means exact-location mode, and a value from 1 to 10 means random "flexible" mode. It is
     * sent with every request, and setupMainRecyclerView marks the adapter flexible when it is
     * above 0; for example, a roll of 7 makes the adapter flexible.
     */
    private var myRandomOrderBy = 0

    /**
     * The first call inflates the layout, sets the mode and sends the initial category, count and
     * list requests. Later calls only reattach the map callback and return the cached root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (fragmentView == null) {

            _binding = FragmentMainNewBinding.inflate(inflater, container, false)
            // Feeds the layout's first-run variable. The random and confirm buttons later clear it
            // once a location has been chosen.
            binding.isFirstRun = AppPreferences.isFirstRun
            if (AppPreferences.isRandomPlaces) {
                myRandomOrderBy = (1..10).random()
                binding.mainBottomSheet.isFlexible = true
            }
            isFragmentInStack = false
            defaultLat = AppPreferences.myLat
            defaultLon = AppPreferences.myLon
            previousLat = AppPreferences.myLat
            previousLon = AppPreferences.myLon
            // An empty saved latitude also puts the screen into random flexible mode, just as a
            // saved random-places flag does.
            if (AppPreferences.myLat == "") {
                myRandomOrderBy = (1..10).random()
                binding.mainBottomSheet.isFlexible = true
            }
            if (AppPreferences.isRandomPlaces) {
                myRandomOrderBy = (1..10).random()
                binding.mainBottomSheet.isFlexible = true
            }

            countryTitle = AppPreferences.countryTitle

            // The sheet starts collapsed and the list is emptied, so the first delivered page
            // replaces rather than appends.
            binding.mainBottomSheet.bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
            placesWithDataList.clear()
            //get Category
            viewModel.getPlacesCategories(
                AppPreferences.memberID,
                Definitions.language_English,
                "",
                GlobalFun.getDeviceID(requireContext())
            )
            // The initial count and list requests use the coordinates snapshotted above and zoom
            // "12". Only the list request also carries the last GPS coordinates.
            viewModel.getPlacesCount(
                AppPreferences.memberID,
                Definitions.language_English,
                "",
                SelectedCategoryID,
                defaultLat,
                defaultLon,
                "",
                0,
                "",
                myRandomOrderBy,
                zoom.toString(),
                GlobalFun.getDeviceID(requireContext()),
                AppPreferences.countryCode
            )
            viewModel.getPlaces3(
                AppPreferences.memberID,
                Definitions.language_English,
                "",
                SelectedCategoryID,
                defaultLat,
                defaultLon,
                "",
                0,
                "",
                myRandomOrderBy,
                zoom.toString(),
                GlobalFun.getDeviceID(requireContext()),
                AppPreferences.countryCode,
                AppPreferences.gpsLat,
                AppPreferences.gpsLon
            )

            // The scroll listener is added only on first inflate. The RecyclerView is reused on
            // later calls, so adding it again would fire duplicate page requests.
            loadMore()

            fragmentView = binding.root

        } else isFragmentInStack = true

        // Looked up and given the callback on every onCreateView. The map-ready callback therefore
        // runs again on return to this screen and re-centres the camera.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.maps) as SupportMapFragment
        mapFragment?.getMapAsync(callback)
        // Restores the random-button highlight from preferences on every view creation, including
        // the cached one.
        binding.mainBottomSheet.isRandomClicked = AppPreferences.isRandomClicked


        // On return to this screen, a sheet that was saved as expanded is collapsed.
        // collapseBottomSheet also writes false back to the preference.
        if (isFragmentInStack && AppPreferences.isBottomSheetExpanded) {
            collapseBottomSheet()
            binding.mainBottomSheet.bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
        }

        return fragmentView


    }


    override fun onPause() {
        super.onPause()
    }


    /**
     * Called from onViewCreated on every view creation. setOnClickListener replaces any earlier
     * listener, so the cached view never holds duplicate handlers.
     */
    private fun setupClickListener() {
        val pickLocationConfirmBtn =
            requireView().findViewById<MaterialButton>(R.id.pick_location_confirm_btn)
        val pickLocationRandomBtn =
            requireView().findViewById<AppCompatImageView>(R.id.pick_location_random_btn)

        // Switches to flexible mode around the current map centre. It clears the country title and
        // code, resets the list, then geocodes the centre and reloads.
        pickLocationRandomBtn.setOnClickListener {
            AppPreferences.isRandomClicked = true
            binding.mainBottomSheet.isRandomClicked = true
            // Categories are fetched here only on first run. The check must run before isFirstRun
            // is cleared on the next line.
            if (AppPreferences.isFirstRun) {
                //get Category
                viewModel.getPlacesCategories(
                    AppPreferences.memberID,
                    Definitions.language_English,
                    "",
                    GlobalFun.getDeviceID(requireContext())
                )
            }
            AppPreferences.isFirstRun = false
            binding.isFirstRun = false
            countryTitle = ""
            AppPreferences.countryTitle = ""
            AppPreferences.countryCode = ""
            AppPreferences.isRandomPlaces = true
            GlobalFun.print(
                "${it},Flexible"
            )
            (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")

            // A new random value reorders results. Clearing the list and setting appendData to
            // false makes setupMainRecyclerView below show an empty list until the first page
            // arrives.
            myRandomOrderBy = (1..10).random()
            placesWithDataList.clear()
            homepageAdapter.isDataLoaded = false
            appendData = false

            setupMainRecyclerView(placesWithDataList)
            binding.mainBottomSheet.isFlexible = true

            // The random button stores the current map centre as the location and clears the GPS
            // coordinates. setAddressAndLoadPlaces then geocodes it and sends the requests.
            AppPreferences.myLat = (myGoogleMap?.cameraPosition?.target?.latitude ?: 0.0).toString()
            AppPreferences.myLon = (myGoogleMap?.cameraPosition?.target?.longitude ?: 0.0).toString()
            AppPreferences.gpsLat = ""
            AppPreferences.gpsLon = ""
            AppPreferences.countryFlag = ""
            (requireActivity() as MainActivity).changePinIcon(AppPreferences.countryFlag)

            setAddressAndLoadPlaces(
                myGoogleMap?.cameraPosition?.target?.latitude ?: 0.0,
                myGoogleMap?.cameraPosition?.target?.longitude ?: 0.0
            )
        }
        // Exact-location mode. It sets the order to 0, geocodes the map centre to refresh the
        // title and country code, stores the centre, empties the list and sends the count and list
        // requests.
        pickLocationConfirmBtn.setOnClickListener {
            AppPreferences.isRandomClicked = false
            binding.mainBottomSheet.isRandomClicked = false

            if (AppPreferences.isFirstRun) {
                //get Category
                viewModel.getPlacesCategories(
                    AppPreferences.memberID,
                    Definitions.language_English,
                    "",
                    GlobalFun.getDeviceID(requireContext())
                )
            }
            AppPreferences.isFirstRun = false

            myRandomOrderBy = 0
            AppPreferences.isRandomPlaces = false
            binding.mainBottomSheet.isFlexible = false
            // From here on, pickedLocation and selectedLocation are the same object, so the
            // geocoded address lands in the object the camera listener updates.
            pickedLocation = selectedLocation
            // Must run before the requests below: setAddress blanks and then refills
            // AppPreferences.countryCode, so the requests carry the new country, or an empty code
            // if geocoding failed.
            setAddress(
                myGoogleMap?.cameraPosition?.target?.latitude!!,
                myGoogleMap?.cameraPosition?.target?.longitude!!
            )

            AppPreferences.myLat =
                (myGoogleMap?.cameraPosition?.target?.latitude ?: 0.0).toString()
            AppPreferences.myLon =
                (myGoogleMap?.cameraPosition?.target?.longitude ?: 0.0).toString()
            myRandomOrderBy = 0
            homepageAdapter.isDataLoaded = false
            placesWithDataList.clear()
            appendData = false
            AppPreferences.countryFlag = ""

            (requireActivity() as MainActivity).changePinIcon(AppPreferences.countryFlag)
            setupMainRecyclerView(placesWithDataList)

            // Both requests use the centre just stored in preferences. The list request also sends
            // the GPS coordinates saved by getLastLocation, which are empty after a random pick.
            viewModel.getPlacesCount(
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
        }

        // Starts the permission check, which leads to live location updates that move the camera.
        val myLocationBtn = requireView().findViewById<ImageView>(R.id.my_location_btn)

        myLocationBtn.setOnClickListener {
            checkLocationPermission()
        }

        // Collapsing the sheet uncovers the map so the user can pan to a new pick.
        binding.mainBottomSheet.pickLocationBtn.setOnClickListener {
            collapseBottomSheet()

        }
        // Flexible mode with no location at all. It blanks the saved coordinates, GPS values and
        // country, then sends requests with empty coordinates through getPlaces rather than
        // getPlaces3. Unlike the pin's random button, it clears the random-clicked highlight.
        binding.mainBottomSheet.randomLocations.setOnClickListener {
            AppPreferences.isRandomClicked = false
            binding.mainBottomSheet.isRandomClicked = false


            AppPreferences.isRandomPlaces = true
            countryTitle = ""
            AppPreferences.countryTitle = ""
            AppPreferences.countryCode = ""

            AppPreferences.myLat = ""
            AppPreferences.myLon = ""
            AppPreferences.gpsLat = ""
            AppPreferences.gpsLon = ""
            myRandomOrderBy = (1..10).random()
            binding.mainBottomSheet.isFlexible = true
            homepageAdapter.isDataLoaded = false
            placesWithDataList.clear()
            // The adapter is emptied directly here instead of through setupMainRecyclerView, so it
            // keeps its earlier click listener and flexible flag.
            homepageAdapter.setData(placesWithDataList)
            binding.mainBottomSheet.setAdapter(homepageAdapter)
            // The title text keeps its trailing space.
            AppPreferences.myAddress = "Flexible "
            (requireActivity() as MainActivity).setMainToolbarTitle(AppPreferences.myAddress)




            viewModel.getPlacesCount(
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
            // The pin icon is reset together with the stored flag, as both location buttons also
            // do.
            AppPreferences.countryFlag = ""

            (requireActivity() as MainActivity).changePinIcon(AppPreferences.countryFlag)
        }


    }

    /**
     * Built by initLocation each time the user asks for their location.
     */
    var mLocationRequest: LocationRequest? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Besides forwarding onResume to the map fragment, this reapplies the status bar styling each
     * time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
        mapFragment?.onResume()

    }


    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again on the next onViewCreated, even when the cached view is reused.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()

        // Any non-null event toggles the sheet: expanded becomes collapsed, and any other state
        // expands it.
        viewModel.clickNavMenu.observe(viewLifecycleOwner, {
            if (it != null) {
                //expand or hide bottom sheet
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.mainBottomSheet.root)
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    collapseBottomSheet()
                } else {
                    expandBottomSheet()
                }
            }
        })



        // Chips can be built from either this source or placesCategoriesListWeb.
        // setupCategoriesChips clears the group first, so whichever delivers last decides the
        // chips.
        viewModel.categoriesDB.observe(viewLifecycleOwner, {
            if (it != null) {
                setupCategoriesChips(it)
            }
        })
        // After the message is shown, the value is reset to an empty string. Because a new
        // observer receives the last value, the same message would otherwise reappear on view
        // recreation.
        viewModel.errorText.observe(viewLifecycleOwner, {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
            }
        })
        // Reset to null after use so that a re-registered observer does not reapply a stale
        // loading state.
        viewModel.progressBar.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.mainBottomSheet.isLoading = it

                viewModel.progressBar.value = null
            }
        })
        // appendData is computed before addAll: an empty list means a fresh query to replace,
        // otherwise a page to append. For example, with 20 held and 10 arriving, the adapter
        // appends 10 and markers are redrawn for all 30. The value is nulled so that re-observing
        // does not add the page twice.
        viewModel.placesListWeb.observe(viewLifecycleOwner, {

            if (it != null) {
                appendData = placesWithDataList.size > 0
                canGetPlaces = true
                GlobalFun.print("${it.size}")
                placesWithDataList.addAll(it.toList())
                setupMainRecyclerView(it)
                addMarkers(placesWithDataList.toList())
                viewModel.placesListWeb.value = null

            }
        })


        viewModel.placesCategoriesListWeb.observe(viewLifecycleOwner, {
            if (it != null) {

                setupCategoriesChips(it)
                // The sheet stays hidden until web categories arrive; chips from the categoriesDB
                // observer do not make it visible.
                binding.mainBottomSheet.root.visibility = View.VISIBLE
                viewModel.placesCategoriesListWeb.value = null
            }
        })

        viewModel.placesListWebCount.observe(viewLifecycleOwner, {
            if (it != null) {

                GlobalFun.print(
                    "placesListWebCount $it"
                )
                // The total is passed to the sheet as text, and the value is then nulled so that
                // it is not replayed.
                binding.mainBottomSheet.setPlacesListWebCount(it.toString())

                viewModel.placesListWebCount.value = null
            }
        })

        bottomSheetListener()
        // A navigation argument of 1 opens the screen with the sheet already expanded.
        if (args.expandSheet == 1) {
            expandBottomSheet()
            binding.mainBottomSheet.bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    /**
     * Sets the preference at once. The sheet callback writes it again when the expanded state
     * settles.
     */
    fun expandBottomSheet() {
        //expand
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mainBottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        AppPreferences.isBottomSheetExpanded = true
    }


    fun collapseBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mainBottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        AppPreferences.isBottomSheetExpanded = false
    }

    /**
     * Gets the sheet's BottomSheetBehavior through its CoordinatorLayout params; the cast fails if
     * the sheet root has no such behaviour. Only collapsed and expanded update the flags.
     * Dragging, settling and other states leave the flags unchanged, but they are still passed to
     * the layout as bottomSheetState.
     */
    private fun bottomSheetListener() {
        val params = binding.mainBottomSheet.root.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        val bottomSheetBehavior = behavior as BottomSheetBehavior<View?>


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                GlobalFun.print(newState.toString())

                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetIsExpanded = false
                        AppPreferences.isBottomSheetExpanded = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetIsExpanded = true
                        AppPreferences.isBottomSheetExpanded = true
                    }
                }
                binding.mainBottomSheet.bottomSheetState = newState

                binding.mainBottomSheet.bottomSheetIsExpanded = bottomSheetIsExpanded
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                print(slideOffset.toString())
            }
        })
    }

    /**
     * Requests the next page when scrolling comes to rest, the list cannot scroll further down and
     * no page request is pending. Each request sends the current list size as the offset and locks
     * further requests until setupMainRecyclerView runs.
     */
    private fun loadMore() {
        binding.mainBottomSheet.mainRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {

                super.onScrollStateChanged(recyclerView, newState)
                GlobalFun.print("loadmore:loadmore")
                if (!disableLoadingData
                    && !binding.mainBottomSheet.mainRecyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // The offset equals everything already held. After pages of 20 and 20, the
                    // next request skips 40.
                    excludeTopCount = placesWithDataList.size

                    // The footer is removed again in the append branch of setupMainRecyclerView
                    // before new items are added.
                    if (!allDataFetched)
                        homepageAdapter.addLoadMore()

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

                    // Until a page is delivered through placesListWeb, further scroll-end events
                    // send nothing.
                    disableLoadingData = true
                    GlobalFun.print("loadmore: $excludeTopCount")


                }
            }
        })


    }

    /**
     * With appendData false, it replaces the adapter data and sets the flexible flag, item
     * listeners and scroll-direction lock. Otherwise it removes the footer, appends the page and
     * may nudge the scroll. In both cases it then reports allDataFetched and unlocks paging.
     */
    private fun setupMainRecyclerView(places: List<PlaceWithData>?) {

        GlobalFun.print("setupMainRecyclerView$appendData")
        if (!appendData) {
            homepageAdapter.isFlexible = myRandomOrderBy > 0
            homepageAdapter.setData(places)
            homepageAdapter.initClickListener(object : HomepageItemClickListener {
                // Navigates to the place details with the place ID and 1. The navigation
                // controller throws IllegalArgumentException when the action cannot be resolved
                // from the current destination, and the catch ignores it.
                override fun onItemClick(place: Place?) {

                    if (place != null)
                        try {
                            requireView().findNavController().navigate(
                                MainNewFragmentDirections.actionMainNewFragmentToPlaceDetailsDialog(
                                    place.ID,
                                    1
                                )
                            )
                        } catch (e: IllegalArgumentException) {
                        }


                }

                // Collects the pictures of every held entry whose place ID equals the media's
                // record ID, prefixes each with the image path and opens a viewer at
                // startPosition, or 0 if none is given. If the same place arrived in two pages,
                // its pictures are listed twice.
                override fun onItemMediaClick(
                    media: PlacesMedia?,
                    startPosition: Int?
                ) {
                    val images = arrayListOf<String>()
                    val mediaWithPlaceId = placesWithDataList.filter {
                        it.place?.ID == media?.recordID
                    }
                    mediaWithPlaceId.forEach {
                        it.placesMedia?.forEach { mediaItem ->
                            images.add(GlobalFun.placesImagePath + mediaItem.picture)
                        }
                    }
                    StfalconImageViewer.Builder<String>(context, images)
                    { view, image ->
                        val circularProgressDrawable = CircularProgressDrawable(view.context)
                        circularProgressDrawable.strokeWidth = 5f
                        circularProgressDrawable.centerRadius = 30f

                        // BlendModeColorFilter exists from API 29. Older devices tint the spinner
                        // through the PorterDuff overload instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            circularProgressDrawable.colorFilter =
                                BlendModeColorFilter(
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
                        // Each viewer page shows a tinted spinner while Glide loads the image,
                        // caches it on disk and cross-fades it in.
                        Glide.with(view.context)
                            .load(image)
                            .placeholder(circularProgressDrawable)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view)
                    }.withStartPosition(startPosition ?: 0).show()

                }

                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {

                }


            })

            binding.mainBottomSheet.setAdapter(homepageAdapter)
            val recyclerView = binding.mainBottomSheet.mainRecyclerView
            recyclerView.enforceSingleScrollDirection()

        } else {
            try {
                homepageAdapter.removeLoadMore()
                homepageAdapter.addData(places)
                // Snaps one item forward only when the page has items and the user is beyond
                // position 5. Any exception from the adapter or snap is swallowed, so the lock is
                // still released below.
                if ((places?.size ?: 0) > 0 && binding.mainBottomSheet.mainRecyclerView.currentPosition > 5)
                    binding.mainBottomSheet.mainRecyclerView.smoothSnapToPosition(
                        binding.mainBottomSheet.mainRecyclerView.currentPosition + 1)

            } catch (e: Exception) {
            }


            GlobalFun.print(
                "appendData${places?.size ?: 0}"
            )

        }

        homepageAdapter.setAllDataLoaded(allDataFetched)

        // Releases the paging lock set by the scroll listener; this runs for first pages as well
        // as appended ones.
        disableLoadingData = false
    }

    /**
     * Clears everything drawn on the map, then adds a marker for each place that has a latitude
     * and longitude. Icons load asynchronously, so markers appear in load order. A place whose
     * icon fails to load gets no marker, because the target only adds markers on success.
     * Glide.with(this) ties the loads to this fragment's lifecycle.
     */
    private fun addMarkers(placesList: List<PlaceWithData>?) {
        myGoogleMap?.clear()
        // Icons are decoded at 30 dp square and cached on disk.
        val requestOptions = RequestOptions()
            .override(GlobalFun.convertIntToDP(30), GlobalFun.convertIntToDP(30))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        placesList?.forEachIndexed { index, placeWithData ->

            if ((placeWithData.place?.longitude ?: "") != "" && (placeWithData.place?.latitude
                    ?: "") != ""
            ) {

                Glide.with(this)
                    .asBitmap()
                    .load(GlobalFun.categoriesImagePath + placeWithData.place?.categoryIcon)
                    .apply(requestOptions)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val myMarker =
                                myGoogleMap?.addMarker(
                                    MarkerOptions()
                                        .position(
                                            LatLng(
                                                placeWithData.place?.latitude?.toDouble()
                                                    ?: 0.0,
                                                placeWithData.place?.longitude?.toDouble()
                                                    ?: 0.0
                                            )
                                        )
                                        .title(placeWithData.place?.title)
                                        .snippet(placeWithData.place?.subtitle)
                                        .draggable(false)
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(resource)
                                        )
                                )
                            // The place ID is kept on the marker; the info-window listener
                            // receives the marker and reads it.
                            myMarker?.tag = placeWithData.place?.ID
                            // If addMarker returned null, the early return skips the list entry.
                            markersList.add(myMarker ?: return)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            }
        }

    }

    /**
     * Rebuilds the chip group: an "All" chip with id 0 and tag "-1", then one chip per category
     * with the category ID as id and its index as tag. Checked states are set before listeners are
     * attached, so building the chips sends no requests.
     */
    private fun setupCategoriesChips(categories: List<Category>) {
        //setup scanner ChipGroup
        val chipGroup: ChipGroup = binding.chipGroup
        chipGroup.removeAllViews()
        //add all chip
        val chipAll = layoutInflater.inflate(
            R.layout.item_chip,
            chipGroup,
            false
        ) as Chip
        chipAll.id = 0
        chipAll.text = "All"
        chipAll.tag = "-1"
        chipAll.isCheckable = true
        chipAll.isCheckedIconVisible = false
        chipAll.isChecked = true
        chipAll.isClickable = true
        chipAll.isFocusable = true
        chipAll.setEnsureMinTouchTargetSize(false)
        // Checking "All" clears the filter and the held list. The next delivered page then sees an
        // empty list and replaces the adapter data.
        chipAll.setOnCheckedChangeListener { chip, isChecked ->
            if (isChecked && chip.id == 0) {
                selectedCategories.clear()
                SelectedCategoryID=""
                Log.e("cat", selectedCategories.toString())
                placesWithDataList.clear()
                homepageAdapter.isDataLoaded=false
                viewModel.getPlacesCount(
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
            }
        }
        chipGroup.addView(chipAll)

        categories.forEachIndexed { index, category ->
            val chip = layoutInflater.inflate(
                R.layout.item_chip,
                chipGroup,
                false
            ) as Chip
            chip.id = category.ID
            chip.text = category.title
            chip.tag = index
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            chip.isChecked = category.isSelected ?: false
            chip.isClickable = true
            chip.isFocusable = true
            chip.setEnsureMinTouchTargetSize(false)
            // Checking a chip adds its id to the set, makes it the only filter sent, empties the
            // list and adapter, and reloads. For example, checking 5 then 8 leaves the set as {5,
            // 8} but sends "8". Unchecking only removes the id from the set and sends nothing.
            chip.setOnCheckedChangeListener { chip, isChecked ->
                if (isChecked) {
                    if (chip.id != 0) {
                        selectedCategories.add(chip.id)
                        SelectedCategoryID = chip.id.toString()
                        Log.e("cat2", selectedCategories.toString())
                        placesWithDataList.clear()
                        homepageAdapter.isDataLoaded=false
                        homepageAdapter.setData(placesWithDataList)
                        viewModel.getPlacesCount(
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
                    }
                } else selectedCategories.remove(chip.id)

            }
            chipGroup.addView(chip)
        }

        binding.chipGroup.visibility = View.VISIBLE


    }


    /**
     * Needed so that onPrepareOptionsMenu below is called for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    // remove action menu items
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared while this fragment is active and hides four of the
        // activity's menu items.
        val menuItemLogout: MenuItem = menu.findItem(R.id.action_logout)
        menuItemLogout.isVisible = false
        val menuItemSave: MenuItem = menu.findItem(R.id.action_save)
        menuItemSave.isVisible = false
        val menuItemEdit: MenuItem = menu.findItem(R.id.action_edit)
        menuItemEdit.isVisible = false
        val menuItemEditProfile: MenuItem = menu.findItem(R.id.action_edit_profile)
        menuItemEditProfile.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Sets the toolbar title from the geocoded result. If sub-area and country are both empty, the
     * title is blank; if both are present, it reads e.g. "A, B"; with only a country, it reads
     * "B". With only a sub-area, the title stays unchanged. It sends no requests; the confirm
     * button does that itself.
     */
    fun setAddress(lat: Double, lng: Double) {


        try {
            // Reverse geocoding is a blocking lookup on the calling thread. An empty result makes
            // addresses[0] throw, and the catch then leaves the title unchanged and the country
            // code blank, so no earlier country filters the requests.
            AppPreferences.countryCode = ""
            val addresses =
                Geocoder(requireContext(), Locale.getDefault()).getFromLocation(lat, lng, 1)
            GlobalFun.print(addresses[0].toString())
            pickedLocation?.address = addresses[0].getAddressLine(0)
            pickedLocation?.countryName = addresses[0].countryName
            pickedLocation?.countryCode = addresses[0].countryCode
            pickedLocation?.subAdminArea = addresses[0].subAdminArea
            countryTitle = pickedLocation?.countryName.toString().trim()
            AppPreferences.countryTitle = countryTitle
            AppPreferences.countryCode = pickedLocation?.countryCode.toString().trim()
            if (pickedLocation?.subAdminArea.toString().trim() == "" && pickedLocation?.countryName.toString().trim() ==""){
                (requireActivity() as MainActivity).setMainToolbarTitle(
                    ""
                )
            }
            else if (pickedLocation?.countryName.toString().trim() != "" && pickedLocation?.subAdminArea.toString().trim() != "") {
                AppPreferences.myAddress =
                    "${pickedLocation?.subAdminArea}, ${pickedLocation?.countryName}"
                (requireActivity() as MainActivity).setMainToolbarTitle(
                    "${pickedLocation?.subAdminArea}, ${pickedLocation?.countryName}",
                )
            } else if (pickedLocation?.countryName.toString().trim() != ""){
                AppPreferences.myAddress = "${pickedLocation?.countryName}"
                (requireActivity() as MainActivity).setMainToolbarTitle(
                    "${pickedLocation?.countryName}",
                )
            }

        } catch (e: Exception) {
        }


    }

    /**
     * Unlike setAddress, this does not blank the country code first, and the title uses the
     * country name alone. The random button clears the code before calling it, so a failed geocode
     * leaves it empty.
     */
    fun setAddressAndLoadPlaces(lat: Double, lng: Double) {


        try {
            val addresses =
                Geocoder(requireContext(), Locale.getDefault()).getFromLocation(lat, lng, 1)
            GlobalFun.print(addresses[0].toString())
            pickedLocation?.address = addresses[0].getAddressLine(0)
            pickedLocation?.countryName = addresses[0].countryName
            pickedLocation?.countryCode = addresses[0].countryCode
            pickedLocation?.subAdminArea = addresses[0].subAdminArea
            countryTitle = pickedLocation?.countryName.toString().trim()
            AppPreferences.countryTitle = countryTitle
            AppPreferences.countryCode = pickedLocation?.countryCode.toString().trim()
            AppPreferences.myAddress =
                "${pickedLocation?.countryName}"
            (requireActivity() as MainActivity).setMainToolbarTitle(
                AppPreferences.myAddress,
            )
        } catch (e: Exception) {
        }

        // The requests sit after the try, so a failed geocode still sends them.
        viewModel.getPlacesCount(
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


    }

    /**
     * Sent with both permission requests and matched in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 122


    private fun checkLocationPermission() {
        val permissionState = requireActivity().checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Fine permission is checked, as initLocation and getLastLocation act only when it is
        // held: with approximate location alone the user is asked again.
        if (permissionState == PackageManager.PERMISSION_DENIED) {

            // Requesting through the fragment sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        } else {

            // Starts live updates, which move the camera, and separately stores the last known
            // position as the GPS coordinates for later list requests.
            initLocation()
            getLastLocation()
        }


    }

    private fun startLocationPermissionRequest() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    private val TAG = "first"

    /**
     * Only the first result is checked, which is fine location in the request from
     * checkLocationPermission. On a grant, only the my-location layer is turned on; live updates
     * start the next time the button is tapped. On a denial, a dialog offers the app's settings
     * screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Log.i(TAG, "onRequestPermissionResult")
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.e(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.

                Log.e(TAG, "granted")

                setupMyMapLocation()

            } else {
                // Permission denied.
                val dialog =
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                dialog.setTitle("Required Permission")
                dialog.setMessage("please enable location permission ")
                dialog.setPositiveButton("OK") { _, _ ->
                    var intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.prinelix.placebook")
                    )
                    startActivity(intent)
                }
                dialog.setNegativeButton("Cancel") { _, _ ->
                }
                dialog.show()

            }
        }

    }

    /**
     * Acts only with fine location granted. It warns if the GPS provider is off, then asks for
     * high-accuracy updates every 60 s, no faster than 5 s, ending after two updates. Every tap
     * registers a new callback, and with a null looper the callbacks arrive on the calling
     * thread's looper.
     */
    private fun initLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val lm =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // notify user
                showAlertLocation()
            }
            mLocationRequest =
                LocationRequest.create().setInterval(60000).setFastestInterval(5000)
            mLocationRequest?.setNumUpdates(2)
            mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            val mLocationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult == null) {
                        return
                    }
                    // Every location in a batch moves the camera to zoom 16, so the last one wins.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            mLastLocation = location
                            moveCameraToPosition(
                                mLastLocation!!.latitude, mLastLocation!!.longitude, 16.0f
                            )
                        }
                    }
                }
            }
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    null
                )
        }
    }

    /**
     * Acts only with fine location granted. A null last location keeps the previous mLastLocation;
     * if there has never been one, "0.0" is stored for both values. These coordinates are sent
     * only by getPlaces3 requests.
     */
    private fun getLastLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .lastLocation.addOnSuccessListener { location ->
                    location?.let { mLastLocation = it }
                    Log.e("loc", (mLastLocation?.latitude ?: 0.0).toString())
                    AppPreferences.gpsLon = (mLastLocation?.longitude ?: 0.0).toString()
                    AppPreferences.gpsLat = (mLastLocation?.latitude ?: 0.0).toString()
                }
        }
    }

    /**
     * The settings button dismisses the dialog and calls onBackPressed before opening location
     * settings, so the user comes back to whatever screen the back press left. The other button
     * only dismisses the dialog.
     */
    private fun showAlertLocation() {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        dialog.setTitle("Enable Location")
        dialog.setMessage("Your location settings is set to Off, Please enable location to add your location")
        dialog.setPositiveButton("Setting") { dialogInterface, _ ->
            dialogInterface.dismiss()
            requireActivity().onBackPressed()
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(myIntent)
        }
        dialog.setNegativeButton(
            "NO"
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()

            dialogInterface.dismiss()
        }
        dialog.show()
    }

    private fun setupSearchView() {}

}
