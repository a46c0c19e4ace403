/*
 * Shows places from MainViewModel as map markers, with a chip row for choosing a category.
 * onCreateView resets the query state and requests categories and places; onViewCreated gets the
 * map asynchronously and observes the view model's LiveData and the back-stack results. Each
 * places result is added to placesWithDataList, and all markers are then redrawn from that list.
 * When the camera settles, the idle listener measures the distance from the centre of the last
 * camera-driven load, and the canGetPlaces gate allows one such reload at a time. Chip checks and
 * picked or random location results clear the list and query again with new arguments.
 */
package com.prinelix.placebook.fragments.nav

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.databinding.FragmentMapBinding
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.DesignUtls
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Holds the query state (category, centre, zoom and random order) that every getPlaces call in
 * this class reads.
 */
class MapFragment : Fragment() {
    private val viewModel: MainViewModel by viewModel()
    /**
     * Checking a category chip adds its ID, unchecking removes it, and the All chip clears the
     * set; queries read SelectedCategoryID rather than this set.
     */
    private val selectedCategories: MutableSet<Int> = mutableSetOf()
    /**
     * Only camera-driven reloads send this as the search argument; every other getPlaces call
     * passes an empty string.
     */
    private var SearchText: String = ""
    /**
     * Receives each marker once its icon bitmap has loaded in addMarkers.
     */
    private val markersList = mutableListOf<Marker>()
    private var placesData: List<PlaceWithData> = mutableListOf()
    private var _binding: FragmentMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Replaced by a back-stack PickedLocation result; getMyLastKnownLocation and setAddress fill
     * its coordinate and address fields.
     */
    var pickedLocation: PickedLocation = PickedLocation()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mapFragment: SupportMapFragment
    /**
     * The All chip resets this to an empty string, and a category chip sets it to its own ID as
     * text; every getPlaces call passes it as the category argument.
     */
    private var SelectedCategoryID: String = ""
    /**
     * Holds the places drawn on the map; results are added to it, and category or location changes
     * clear it first.
     */
    private val placesWithDataList = mutableListOf<PlaceWithData>()
    private var myGoogleMap: GoogleMap? = null
    /**
     * Whole-number zoom sent as text; it starts at 10 and is replaced by the truncated camera zoom
     * on each idle event, so 11.7 becomes 11.
     */
    private var zoom = 10
    /**
     * Centre of the next chip-driven query; it starts as the stored location (possibly blank) and
     * then follows the camera target.
     */
    private var defaultLat: String = ""
    private var defaultLon: String = ""
    /**
     * Centre of the last camera-driven load, used as the reference point for the 30 km distance
     * check.
     */
    private var previousLat: String = ""
    private var previousLon: String = ""
    /**
     * Ordering argument for getPlaces: 0, or a random value from 1 to 10 inclusive when random
     * places are enabled or a RandomLocation result arrives.
     */
    private var myRandomOrderBy = 0
    /**
     * Gate for camera-driven reloads. It becomes true when a places result arrives and false
     * when the idle listener issues a reload, so at most one camera-driven request is in
     * flight at a time.
     */
    private var canGetPlaces: Boolean = false
    /**
     * Camera fallback used when no stored location exists and when the camera target is
     * unavailable.
     */
    private var myDefaultLatLng: LatLng = LatLng(33.893791, 35.501778)
    /**
     * Keeps the current zoom and falls back to 8 when no camera position is available; before the
     * map is ready the call does nothing.
     */
    private fun moveCameraToPosition(latitude: Double, longitude: Double) {
        if (myGoogleMap != null) {
            val position = LatLng(latitude, longitude)
            myGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position, myGoogleMap?.cameraPosition?.zoom ?: 8f
                )
            )
        }
    }


    /**
     * Runs on each view creation: it seeds the centre from preferences and starts the categories
     * and places requests before the map exists, so results may arrive before or after the map is
     * ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        if(AppPreferences.isRandomPlaces) {
            myRandomOrderBy = (1..10).random()
        }
        defaultLat = AppPreferences.myLat
        defaultLon = AppPreferences.myLon
        // With no stored location the camera starts at the default position, and so do the
        // distances of the camera-driven reloads.
        previousLat = AppPreferences.myLat.ifBlank { myDefaultLatLng.latitude.toString() }
        previousLon = AppPreferences.myLon.ifBlank { myDefaultLatLng.longitude.toString() }
        // A view made again starts from an empty list: the fragment's list still holds the last one.
        placesWithDataList.clear()
        // Category results come back through placesCategoriesListWeb and are turned into chips by
        // setupCategoriesChips.
        viewModel.getPlacesCategories(
            AppPreferences.memberID,
            Definitions.language_English,
            "",GlobalFun.getDeviceID(requireContext()))
        // The first load uses the stored location as given, even if blank, with no category filter
        // and zoom "10".
        viewModel.getPlaces(
            AppPreferences.memberID ,
            Definitions.language_English,
            "",
            SelectedCategoryID ,
            defaultLat ,
            defaultLon ,
            "",
            0,
            "",
            myRandomOrderBy,
            zoom.toString(),GlobalFun.getDeviceID(requireContext()),"")
        (requireActivity() as MainActivity).hideToolbarOnScroll(false)
        return binding.root
    }

    /**
     * Calls darkModeStatusBar on every resume, not only on the first.
     */
    override fun onResume() {
        super.onResume()
        var window = requireActivity().window
        DesignUtls.darkModeStatusBar(window, true)
    }


    /**
     * Called once the map is ready: it stores the map, applies the raw style, installs the
     * listeners and then moves the camera, and that camera move triggers the first idle event.
     */
    @SuppressLint("MissingPermission")
    private val callback = OnMapReadyCallback { googleMap ->
        myGoogleMap=googleMap
        // setMapStyle returns false when the style cannot be parsed; that case is only logged and
        // the map keeps its default look.
        val success = googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style
            )
        )
        if (!success) {
            Log.e("Map", "Style parsing failed.")
        }

        myGoogleMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            var doNotMoveCameraToCenterMarker = true

            override fun onMarkerClick(marker: Marker): Boolean {
                val markerTag = marker.tag

                if (markerTag != null) {
                    // The tag is set from the place ID in addMarkers, and this cast assumes that
                    // value is an Int. Markers without a tag are ignored.
                    val action =
                        MapFragmentDirections.actionLocationFragmentToPlaceDetailsDialog(markerTag as Int, 0)
                    requireView().findNavController().navigate(action)
                }

                // Returning true consumes the click, so the map does not centre on the marker or
                // open its info window.
                return doNotMoveCameraToCenterMarker
            }
        })

        myGoogleMap?.setOnInfoWindowClickListener { marker ->
            val markerTag = marker.tag
        }

        myGoogleMap?.setOnMarkerDragListener(
            object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDrag(marker: Marker) {
                    Log.d("Marker", "Dragging")
                }

                override fun onMarkerDragEnd(marker: Marker) {
                }

                override fun onMarkerDragStart(marker: Marker) {
                    Log.d("Marker", "Started")
                }
            })
        myGoogleMap?.setOnCameraMoveListener {
        }

        // Worked case: if the last load centre was 0 km away and the camera now settles where
        // getDistance returns 45000, then 45 > 30, so a load is issued when the gate is open and
        // the zoom is at least 5. A result of 20000 gives 20 and no load, but defaultLat and
        // defaultLon still move, so later chip queries use the new centre.
        myGoogleMap?.setOnCameraIdleListener {

            myGoogleMap?.cameraPosition?.target?.let {
                // This local zoom shadows the field, which is why the field is written as
                // this.zoom below.
                val zoom = myGoogleMap?.cameraPosition?.zoom ?: 8
                val lat = myGoogleMap?.cameraPosition?.target?.latitude ?: myDefaultLatLng.latitude
                val lng = myGoogleMap?.cameraPosition?.target?.longitude ?: myDefaultLatLng.longitude

                GlobalFun.print("$zoom, $lat, $previousLat, $lng, $previousLon")

                this.zoom=zoom.toInt()
                defaultLat=lat.toString()
                defaultLon=lng.toString()

                // A failed parse of the stored coordinate strings, or any error from getDistance,
                // is swallowed, and that idle event issues no load.
                try {
                    val distance = (GlobalFun.getDistance(
                        defaultLat.toDouble(),
                        defaultLon.toDouble(),
                        previousLat.toDouble(),
                        previousLon.toDouble()
                    ) / 1000)

                    GlobalFun.print(distance.toString())

                    // Reload places once the camera has moved more than 30 km from the last load
                    if(distance > 30 && canGetPlaces && this.zoom>=5){
                        canGetPlaces = false
                        viewModel.getPlaces(AppPreferences.memberID , Definitions.language_English, "", SelectedCategoryID , defaultLat , defaultLon , SearchText, 0, "",myRandomOrderBy, this.zoom.toString(),GlobalFun.getDeviceID(requireContext()),"" )
                        // The reference point moves only when a load is issued, so distance is
                        // measured from the last load centre and small pans add up until they pass
                        // 30 km.
                        previousLat=defaultLat
                        previousLon=defaultLon
                    }
                }catch (exception:Exception){}
            }
        }
        if (AppPreferences.myLat.trim() == "" || AppPreferences.myLon.trim() == "") {
            moveCameraToPosition(
                myDefaultLatLng.latitude,
                myDefaultLatLng.longitude
            )
        } else {
            moveCameraToPosition(
                AppPreferences.myLat.toDouble(),
                AppPreferences.myLon.toDouble()
            )
            GlobalFun.print(AppPreferences.myLon.trim())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a SupportMapFragment with the id map, or this line throws.
        mapFragment = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!
        mapFragment.getMapAsync(callback)

        // This and placesCategoriesListWeb both rebuild the chips, and whichever arrives later
        // replaces the other's chips.
        viewModel.categoriesDB.observe(viewLifecycleOwner){
            if (it != null) {
                setupCategoriesChips(it)
            }
        }

        // The message is reset to an empty string after it is shown, so a new observer that gets
        // the last value does not show it again.
        viewModel.errorText.observe(viewLifecycleOwner){
            if(it!=null && it != ""){
                GlobalFun.snack(requireActivity(),it)
                viewModel.errorText.value=""
            }
        }
        // A PickedLocation is delivered from another destination through the back stack entry. It
        // is removed once handled so it is not applied again when the view is recreated.
        requireView().findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PickedLocation>(
            "PickedLocation",
        )?.observe(viewLifecycleOwner) {
            if (it != null) {
                // The query uses the stored preference coordinates, not the delivered object's
                // fields, and sends an empty zoom.
                myRandomOrderBy = 0
                (requireActivity() as MainActivity).setMainToolbarTitle("${it.subAdminArea}, ${it.countryName}")
                pickedLocation = it
                placesWithDataList.clear()
                viewModel.getPlaces(AppPreferences.memberID , Definitions.language_English, "", SelectedCategoryID , AppPreferences.myLat , AppPreferences.myLon , "", 0, "",myRandomOrderBy, "",GlobalFun.getDeviceID(requireContext()),"" )
                requireView().findNavController().currentBackStackEntry?.savedStateHandle?.remove<PickedLocation>(
                    "PickedLocation"
                )
            }
        }
        requireView().findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "RandomLocation",
        )?.observe(viewLifecycleOwner) {
            if (it == true) {
                GlobalFun.print("$it,Flexible")
                (requireActivity() as MainActivity).setMainToolbarTitle("Flexible")
                // Each RandomLocation result draws a new ordering value from 1 to 10 before the
                // list is cleared and reloaded.
                myRandomOrderBy = (1..10).random()
                placesWithDataList.clear()
                viewModel.getPlaces(AppPreferences.memberID , Definitions.language_English, "", SelectedCategoryID , AppPreferences.myLat , AppPreferences.myLon , "", 0, "",myRandomOrderBy, "",GlobalFun.getDeviceID(requireContext()),"" )
                requireView().findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                    "RandomLocation"
                )
            }
        }

        // Results are appended, then every marker is redrawn from the whole list. Category and
        // location changes clear the list before querying. Camera-driven reloads do not
        // clear it, so places from earlier areas stay on the map.
        viewModel.placesListWeb.observe(viewLifecycleOwner){
            // Setting the value to null after use stops a recreated view from adding the same
            // results twice. Opening canGetPlaces here allows the next camera-driven reload.
            if(it!=null){
                canGetPlaces = true
                GlobalFun.print(it.size.toString())
                placesWithDataList.addAll(it.toList())
                addMarkers(placesWithDataList.toList())
                viewModel.placesListWeb.value = null
            }
        }

        // Consumed the same way as places: the value is set back to null so the chips are not
        // rebuilt again from stale data.
        viewModel.placesCategoriesListWeb.observe(viewLifecycleOwner){
            if(it!=null){
                setupCategoriesChips(it)
                viewModel.placesCategoriesListWeb.value = null
            }
        }
    }

    /**
     * Clears the map and then adds one marker for each place that has coordinates. Markers appear
     * asynchronously, as each icon finishes loading, so their order can differ from the list
     * order.
     */
    private fun addMarkers(placesList: List<PlaceWithData>?) {
        myGoogleMap?.clear()

        placesList?.forEach { placeWithData ->
            val placeLon = placeWithData.place?.longitude ?: ""
            val placeLat = placeWithData.place?.latitude ?: ""

            // Only null or empty coordinates are skipped; for example latitude "33.9" with
            // longitude "" gets no marker.
            if (placeLon != "" && placeLat != "") {

                // Glide.with(this) ties each request to the fragment's lifecycle. The icon is
                // scaled into a 30 dp square, and a place whose icon fails to load gets no marker
                // because onLoadFailed is not overridden.
                Glide.with(this).asBitmap()
                    .load(GlobalFun.categoriesImagePath + placeWithData.place?.categoryIcon)
                    .into(
                        object :
                            CustomTarget<Bitmap>(
                                GlobalFun.convertIntToDP(30),
                                GlobalFun.convertIntToDP(30)
                            ) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val marker = myGoogleMap?.addMarker(
                                    MarkerOptions().position(
                                        LatLng(
                                            placeWithData.place?.latitude?.toDouble() ?: 0.0,
                                            placeWithData.place?.longitude?.toDouble() ?: 0.0
                                        )
                                    ).title(placeWithData.place?.title)
                                        .snippet(placeWithData.place?.subtitle)
                                        .draggable(false)
                                        .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                )
                                // onMarkerClick reads this tag back as the place ID to open the
                                // details dialog.
                                marker?.tag = placeWithData.place?.ID

                                marker?.let { m ->
                                    markersList.add(
                                        m
                                    )
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    /**
     * Rebuilds the chip row from scratch: first an All chip with id 0, then one chip per category
     * with its ID as the view id. Only a transition to checked triggers a load.
     */
    private fun setupCategoriesChips(categories: List<Category>) {
        binding.chipGroup.removeAllViews()
        var chip = layoutInflater.inflate(
            R.layout.item_chip,
            binding.chipGroup,
            false
        ) as Chip
        // The listeners treat view id 0 as All, so a category whose ID is 0 would not trigger a
        // load when checked.
        chip.id = 0
        chip.text = "All"
        chip.tag = "-1"
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        // This is set before the listener is attached, so the initial check does not trigger a
        // load. The same applies to the category chips below.
        chip.isChecked = true
        chip.isClickable = true
        chip.isFocusable = true
        chip.setEnsureMinTouchTargetSize(false)
        chip.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // Checking All drops the category filter and reloads around the current centre and
                // zoom, from an empty list.
                if (compoundButton.id == 0) {
                    selectedCategories.clear()
                    SelectedCategoryID=""
                    Log.e("cat", selectedCategories.toString())
                    placesWithDataList.clear()
                    viewModel.getPlaces(AppPreferences.memberID , Definitions.language_English, "", SelectedCategoryID , defaultLat , defaultLon , "", 0, "",myRandomOrderBy, zoom.toString(),GlobalFun.getDeviceID(requireContext()),"" )
                }
            }
        }

        binding.chipGroup.addView(chip)
        categories.forEachIndexed { index, category ->
            chip = layoutInflater.inflate(
                R.layout.item_chip,
                binding.chipGroup,
                false
            ) as Chip
            chip.id = category.ID
            chip.text = category.title
            chip.tag = index
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            // A null isSelected leaves the chip unchecked; the listener is attached afterwards, so
            // this initial state triggers no load.
            chip.isChecked = category.isSelected ?: false
            chip.isClickable = true
            chip.isFocusable = true
            chip.setEnsureMinTouchTargetSize(false)
            // Checking a category makes it the single filter sent to getPlaces and clears the list
            // before the request.
            chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    if (compoundButton.id != 0) {
                        selectedCategories.add(compoundButton.id)
                        SelectedCategoryID=compoundButton.id.toString()
                        Log.e("cat2", selectedCategories.toString())
                        placesWithDataList.clear()
                        viewModel.getPlaces(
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
                            ""
                        )
                    }
                } else {
                    // Unchecking only updates the set; it issues no query and leaves
                    // SelectedCategoryID unchanged.
                    selectedCategories.remove(compoundButton.id)
                }
            }
            binding.chipGroup.addView(chip)
        }

    }

    /**
     * Registers for the options menu so that onPrepareOptionsMenu runs for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The menu must contain all four ids, because findItem returns null for a missing item and the
     * visibility call would then throw.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_logout).isVisible = false
        menu.findItem(R.id.action_save).isVisible = false
        menu.findItem(R.id.action_edit).isVisible = false
        menu.findItem(R.id.action_edit_profile).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Compares against PERMISSION_DENIED, so the location path runs only when neither permission
     * is denied; otherwise both are requested together.
     */
    private fun checkLocationPermission() {
        // This branch requires both permissions not to be denied.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED
            &&
            requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED
        ) {

            getMyLastKnownLocation()



        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Handles only this fragment's request code and reads only the first result, which is fine
     * location in the requested order; an empty result array does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLastKnownLocation()
                } else {
                    // On denial the dialog's OK button opens this app's details page in the system
                    // settings; Cancel only closes the dialog.
                    val builder =
                        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    builder.setTitle("Required Permission")
                    builder.setMessage("please enable location permission ")
                    builder.setPositiveButton("OK") { dialog, which ->
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.prinelix.placebook")
                            )
                        )
                    }
                    builder.setNegativeButton("Cancel") { _, _ ->

                    }
                    builder.show()
                }
            }
        }
    }

    /**
     * Reads the last known fix and reverse-geocodes it. The call is a no-op unless fine or coarse
     * permission is granted, and the fine permission is checked again before lastLocation is read.
     */
    @SuppressLint("MissingPermission")
    private fun getMyLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        } else {

            // lastLocation is queried only when the provider reports that a location is available.
            fusedLocationClient.locationAvailability
                .addOnSuccessListener { locationAvailability ->
                    Log.e("TAG", "onSuccess: locationAvailability.isLocationAvailable " + locationAvailability.isLocationAvailable())
                    if (locationAvailability.isLocationAvailable()) {

                        if (ActivityCompat.checkSelfPermission(
                                requireActivity().applicationContext,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {

                            return@addOnSuccessListener
                        }

                        fusedLocationClient.lastLocation.addOnCompleteListener(object :
                            OnCompleteListener<Location?> {
                            override fun onComplete(task: Task<Location?>) {
                                val location: Location? = task.result
                                // A null location (no cached fix) leaves pickedLocation unchanged.
                                if (location == null) return
                                pickedLocation.lat = location.latitude
                                pickedLocation.lon = location.longitude
                                setAddress(pickedLocation.lat, pickedLocation.lon)

                            }
                        })
                    }
                }

        }
    }

    /**
     * Reverse-geocodes the coordinates into pickedLocation and puts area and country in the
     * toolbar title. The Geocoder call blocks the calling thread.
     */
    fun setAddress(lat: Double, lng: Double) {
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // Asks for at most one address; an empty list makes the next line throw, and the catch
            // below then leaves the title unchanged.
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            val address: Address = addresses[0]

            GlobalFun.print(address.toString())

            // Fields are written one by one, so if a later step throws, the fields already written
            // keep their new values while the title stays as it was.
            pickedLocation.address = address.getAddressLine(0)
            pickedLocation.countryName = address.countryName
            pickedLocation.countryCode = address.countryCode
            pickedLocation.subAdminArea = address.subAdminArea
            (requireActivity() as MainActivity).setMainToolbarTitle("${pickedLocation.subAdminArea}, ${pickedLocation.countryName}")
        } catch (e: Exception) {
        }
    }

    /**
     * Must match the code checked in onRequestPermissionsResult for this fragment's permission
     * request.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 122


}
