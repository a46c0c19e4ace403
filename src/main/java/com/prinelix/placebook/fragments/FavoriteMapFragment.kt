/*
 * Shows places on a map with a row of category chips and loads more places as the user pans. When
 * the view is made, the view model is asked for categories and a first page of places; LiveData
 * observers then build the chips and markers. The map callback, which runs once the map fragment
 * is ready, moves the camera to the stored or default position. It also starts a new fetch when
 * the camera settles more than 30 km from the last fetch point. Places pile up in
 * placesWithDataList until a chip selection clears it, and every batch redraws all markers, with
 * icons loaded asynchronously through Glide.
 */
package com.prinelix.placebook.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.google.android.material.chip.Chip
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

class FavoriteMapFragment : Fragment() {
    private var _binding: FragmentMapBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Holds the IDs of checked category chips, but requests send SelectedCategoryID, which holds
     * only the most recently checked one.
     */
    private val selectedCategories = mutableSetOf<Int>()

    private val viewModel: MainViewModel by viewModel()
    private var SearchText: String = ""
    private val markersList = mutableListOf<Marker>()
    private var placesData = mutableListOf<PlaceWithData>()

    private var pickedLocation = PickedLocation()
    /**
     * Empty means no category filter; the All chip resets it to empty and each category chip sets
     * it to its own ID.
     */
    private var SelectedCategoryID: String = ""
    /**
     * Places gathered across fetches. Each response is appended and the whole list redrawn, so
     * clearing it before a request is what makes a new filter replace the markers instead of
     * adding to them.
     */
    private val placesWithDataList = mutableListOf<PlaceWithData>()
    /**
     * Whole-number zoom from the last camera idle; sent with fetches and compared to 5 so no pan
     * fetch happens when zoomed far out.
     */
    private var zoom: Int = 10
    /**
     * Null until the map callback runs; every map call goes through a safe call, so calls made
     * earlier do nothing.
     */
    private var myGoogleMap: GoogleMap? = null
    /**
     * Current camera center as strings, updated on every idle; starts as the stored location,
     * which may be blank.
     */
    private var defaultLat: String = ""
    private var defaultLon: String = ""
    /**
     * Center used by the last pan fetch; the next one happens only once the camera settles over 30
     * km from here.
     */
    private var previousLat: String = ""
    private var previousLon: String = ""
    private var myDefaultLatLng = LatLng(33.893791, 35.501778)
    /**
     * False until the first places response arrives, and false again while a pan fetch is pending,
     * so pans cannot stack requests.
     */
    private var canGetPlaces: Boolean = false
    /**
     * Random order key from 1 to 10 when random places are on, otherwise 0; the first fetch in
     * onCreateView always sends 0.
     */
    private var myRandomOrderBy: Int = 0

    /**
     * Keeps the current zoom and changes only the center; before the map is ready nothing happens.
     */
    private fun moveCameraToPosition(latitude: Double, longitude: Double) {
        if (myGoogleMap != null) {
            val loc = LatLng(latitude, longitude)
            myGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    loc, (myGoogleMap?.cameraPosition?.zoom ?: 8).toFloat(),
                )
            )
        }
    }

    private val callback = OnMapReadyCallback { googleMap ->
        myGoogleMap = googleMap
        val success = googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
        )
        if (!success) Log.e("Map", "Style parsing failed.")

        // A click opens the details dialog with the marker's tag as the place ID. Returning true
        // consumes the event, so the map skips its default centering and info window.
        myGoogleMap?.setOnMarkerClickListener(object :
            GoogleMap.OnMarkerClickListener {
            var doNotMoveCameraToCenterMarker = true

            override fun onMarkerClick(marker: Marker): Boolean {
                val markerID = marker.tag
                // Markers whose tag is null do nothing on click; addMarkers sets the tag to the
                // place ID.
                markerID?.let {

                    val action =
                        FavoriteMapFragmentDirections.actionFavoriteMapFragmentToPlaceDetailsDialog(
                            markerID as Int,
                            0
                        )
                    requireView().findNavController().navigate(action)
                }
                return doNotMoveCameraToCenterMarker
            }
        })
        myGoogleMap?.setOnInfoWindowClickListener { marker ->
            marker.tag
        }
        myGoogleMap?.setOnMarkerDragListener(object :
            GoogleMap.OnMarkerDragListener {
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
        // On idle the camera state is stored, then the distance in km from the last fetch point is
        // checked. Example: after a 45 km pan at zoom 9 with canGetPlaces true, 45 > 30 and 9 >=
        // 5, so a fetch starts. After a 20 km pan nothing happens, and because the previous point
        // stays put, several short pans add up until their total offset passes 30 km.
        myGoogleMap?.setOnCameraIdleListener {
            val cameraTarget = myGoogleMap?.cameraPosition?.target
            if (cameraTarget != null) {
                val cameraPositionZoom = myGoogleMap?.cameraPosition?.zoom ?: 8
                val cameraPositionLat =
                    myGoogleMap?.cameraPosition?.target?.latitude ?: myDefaultLatLng.latitude
                val cameraPositionLng =
                    myGoogleMap?.cameraPosition?.target?.longitude ?: myDefaultLatLng.longitude
                GlobalFun.print("$cameraPositionZoom, $cameraPositionLat, $previousLat, $cameraPositionLng, $previousLon")
                zoom = cameraPositionZoom.toInt()
                defaultLat = cameraPositionLat.toString()
                defaultLon = cameraPositionLng.toString()
                // Any exception from parsing the coordinate strings or starting the fetch is
                // caught here, and that idle event is then ignored.
                try {
                    val distance = GlobalFun.getDistance(
                        defaultLat.toDouble(), defaultLon.toDouble(),
                        previousLat.toDouble(), previousLon.toDouble()
                    ) / 1000// get the difference in kilometers
                    GlobalFun.print(distance.toString())
                    if (distance > 30f && canGetPlaces && zoom >= 5) {
                        // Cleared before the request; the placesListWeb observer sets it back to
                        // true when the response arrives.
                        canGetPlaces = false
                        viewModel.getPlaces(
                            AppPreferences.memberID,
                            Definitions.language_English,
                            "",
                            SelectedCategoryID,
                            defaultLat,
                            defaultLon,
                            SearchText,
                            1,
                            "",
                            myRandomOrderBy,
                            zoom.toString(),
                            GlobalFun.getDeviceID(requireContext()),
                            ""
                        )
                        // Moved only when a fetch is made, so the distance is always measured from
                        // the last fetched center.
                        previousLat = defaultLat
                        previousLon = defaultLon
                    }
                } catch (ex: Exception) {

                }
            }

        }
        // Both stored coordinates must be non-blank; otherwise the camera goes to the default
        // position.
        if (AppPreferences.myLat.trim() != "" && AppPreferences.myLon.trim() != "") {
            moveCameraToPosition(AppPreferences.myLat.toDouble(), AppPreferences.myLon.toDouble())
            GlobalFun.print(AppPreferences.myLon.trim())
        } else {
            // Move to the default location
            moveCameraToPosition(
                myDefaultLatLng.latitude,
                myDefaultLatLng.longitude
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        // Chosen once per view creation, so all fetches from this view use the same order key.
        if (AppPreferences.isRandomPlaces) {
            myRandomOrderBy = (1..10).random()
        }
        defaultLat = AppPreferences.myLat
        defaultLon = AppPreferences.myLon
        // Starting previous equal to current makes the first idle distance 0 at the stored
        // position, so no immediate refetch. With no stored location, the camera's default
        // position stands in.
        previousLat = AppPreferences.myLat.ifBlank { myDefaultLatLng.latitude.toString() }
        previousLon = AppPreferences.myLon.ifBlank { myDefaultLatLng.longitude.toString() }
        // A view made again starts from an empty list: the fragment's list still holds the last one.
        placesWithDataList.clear()
        // The result arrives through placesCategoriesListWeb and builds the chips.
        viewModel.getPlacesCategories(
            AppPreferences.memberID,
            Definitions.language_English,
            "",
            GlobalFun.getDeviceID(requireContext())
        )
        // First page with blank coordinates, search and order. SelectedCategoryID is a fragment
        // field, so after the view is recreated it keeps the last chip's filter. Since the list
        // was just cleared, this response moves the camera to its first place.
        viewModel.getPlaces(
            AppPreferences.memberID,
            Definitions.language_English,
            "",
            SelectedCategoryID,
            "",
            "",
            "",
            1,
            "",
            0,
            "",
            GlobalFun.getDeviceID(requireContext()),
            ""
        )
        (activity as MainActivity).hideToolbarOnScroll(false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the status bar setting is applied again whenever the fragment
        // returns to the foreground.
        DesignUtls.darkModeStatusBar(requireActivity().window, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is a child fragment inside the layout inflated in onCreateView; the !! throws if
        // that layout has no R.id.map.
        mapFragment =
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!
        // The callback runs later, on the main thread, once the map is ready.
        mapFragment.getMapAsync(callback)

        //observers
        viewModel.categoriesDB.observe(viewLifecycleOwner) {
            it?.let {
                setupCategoriesChips(it)
            }
        }
        viewModel.errorText.observe(viewLifecycleOwner) {
            it?.let {
                if (it != "") {
                    GlobalFun.snack(requireActivity(), it)
                    // Reset to empty so the same message is not shown again when the observer
                    // attaches to a recreated view.
                    viewModel.errorText.value = ""
                }
            }
        }

        // isEmpty is read before appending, so the camera jumps to the first place only for the
        // first batch after a clear. Example: after a chip choice the list is empty, so the camera
        // moves. A pan fetch adding to 40 existing places leaves the camera where it is.
        viewModel.placesListWeb.observe(viewLifecycleOwner)
        {
            it.let { places ->
                if (places != null) {
                    canGetPlaces = true
                    val isEmpty = placesWithDataList.count() == 0
                    GlobalFun.print(places.count().toString())
                    placesWithDataList.addAll(places.toList())
                    addMarkers(placesWithDataList.toList(), isEmpty)
                    // Consumed by setting it to null, so a recreated view does not append the same
                    // batch twice; the null emission itself is skipped by the check above.
                    viewModel.placesListWeb.value = null
                    // Shown at most once per fragment instance, because showToastOnlyOnce is only
                    // ever set to true.
                    if (placesWithDataList.count() == 0&& !showToastOnlyOnce) {
                        showToastOnlyOnce=true
                        Toast.makeText(
                            requireContext(),
                            "Oops, there are no favorite places found!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        viewModel.placesCategoriesListWeb.observe(viewLifecycleOwner)
        {
            it?.let {

                setupCategoriesChips(it)
                // Cleared after use, like placesListWeb, so the chips are not rebuilt again from
                // this response on re-observe.
                viewModel.placesCategoriesListWeb.value = null
            }
        }
    }

    /**
     * The map is cleared, then a marker is added for each place whose latitude and longitude are
     * both non-null and non-empty. Each marker waits on its own icon download, so markers appear
     * in the order downloads finish. A place whose icon fails to load gets no marker, since
     * onResourceReady is not called.
     */
    private fun addMarkers(placesList: List<PlaceWithData>?, moveToFirstPlace: Boolean) {
        myGoogleMap?.clear()
        placesList?.let {
            it.forEachIndexed { index, placeWithData ->
                if (placeWithData.place?.longitude ?: "" != "" && placeWithData.place?.latitude ?: "" != "") {
                    Glide.
                        with(this)
                        .asBitmap()
                        .load(
                            GlobalFun.categoriesImagePath + placeWithData.place?.categoryIcon
                        )
                        .into(object :
                            CustomTarget<Bitmap>(
                                GlobalFun.convertIntToDP(
                                    30
                                ), GlobalFun.convertIntToDP(30)
                            ) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                val marker = myGoogleMap?.addMarker(
                                    MarkerOptions()
                                        .position(
                                            LatLng(
                                                (placeWithData.place?.latitude ?: "0.0").toDouble(),
                                                (placeWithData.place?.longitude ?: "0.0").toDouble(),
                                            )
                                        )
                                        .title(placeWithData.place?.title)
                                        .snippet(placeWithData.place?.subtitle)
                                        .draggable(false)
                                        .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                )
                                // The map shows one info window at a time, so the marker whose
                                // icon loads last ends up with its window open.
                                marker?.showInfoWindow()
                                // Read by the marker click listener to open this place's details.
                                marker?.tag = placeWithData.place?.ID
                                //move camera to first place
                                if (moveToFirstPlace && index == 0) {
                                    // Fixed zoom 10, whatever the current zoom. The move causes a
                                    // camera idle, and canGetPlaces was already set to true, so
                                    // landing over 30 km from the last fetch point starts another
                                    // fetch.
                                    myGoogleMap?.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                placeWithData.place!!.latitude!!.toDouble(),
                                                placeWithData.place!!.longitude!!.toDouble()
                                            ), 10f
                                        )
                                    )
                                }
                                if (marker != null) {

                                    markersList.add(marker)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                }

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so the view hierarchy can be freed while the fragment lives on;
        // the binding accessor throws after this.
        _binding = null
    }

    /**
     * Rebuilds the chips from scratch: first an All chip with id 0 that starts checked, then one
     * chip per category. Each chip's checked state is set before its listener is attached, so
     * building the chips starts no fetch.
     */
    private fun setupCategoriesChips(categories: List<Category>) {
        binding.apply {
            chipGroup.removeAllViews()
            // Create and add categories chips

            val allChip: Chip = layoutInflater.inflate(
                R.layout.item_chip, chipGroup, false
            ) as Chip
            allChip.apply {
                id = 0
                text = "All"
                tag = "-1"
                isCheckable = true
                isCheckedIconVisible = false
                isChecked = true
                isClickable = true
                isFocusable = true
                setEnsureMinTouchTargetSize(false)
                setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked && compoundButton.id == 0) {
                        selectedCategories.clear()
                        SelectedCategoryID = ""
                        Log.e("cat", selectedCategories.toString())
                        //List
                        placesWithDataList.clear()
                        viewModel.getPlaces(
                            AppPreferences.memberID,
                            Definitions.language_English,
                            "",
                            SelectedCategoryID,
                            defaultLat,
                            defaultLon,
                            "",
                            1,
                            "",
                            myRandomOrderBy,
                            zoom.toString(),
                            GlobalFun.getDeviceID(requireContext()),
                            ""
                        )
                    }
                }
            }
            chipGroup.addView(allChip)

            for (index in categories.indices) {
                val item = categories[index]

                val chip: Chip = layoutInflater.inflate(
                    R.layout.item_chip, chipGroup, false
                ) as Chip
                chip.apply {
                    // The chip's view id is the category ID. The listener below skips id 0 because
                    // that is the All chip's id, so a category whose ID is 0 would start no fetch.
                    id = item.ID
                    text = item.title
                    tag = index
                    isCheckable = true
                    isCheckedIconVisible = false
                    // Preselected from the model; set before the listener is attached, so it
                    // starts no request.
                    isChecked = item.isSelected ?: false
                    isClickable = true
                    isFocusable = true
                    setEnsureMinTouchTargetSize(false)
                }

                chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        if (compoundButton.id != 0) {
                            selectedCategories.add(compoundButton.id)
                            SelectedCategoryID = compoundButton.id.toString()
                            Log.e("cat2", selectedCategories.toString())
                            //List
                            placesWithDataList.clear()
                            viewModel.getPlaces(
                                AppPreferences.memberID,
                                Definitions.language_English,
                                "",
                                SelectedCategoryID,
                                defaultLat,
                                defaultLon,
                                "",
                                1,
                                "",
                                myRandomOrderBy,
                                zoom.toString(),
                                GlobalFun.getDeviceID(requireContext()),
                                ""
                            )
                        }
                    } else {
                        // Unchecking only updates the set; SelectedCategoryID and the markers keep
                        // the last filter until another chip is checked.
                        selectedCategories.remove(compoundButton.id)
                    }
                }
                chipGroup.addView(chip)
            }

        }

    }

    /**
     * Read by the places observer; once set to true it stays true for the life of the fragment.
     */
    private var showToastOnlyOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so this fragment's onPrepareOptionsMenu is called.
        setHasOptionsMenu(true)

    }

    /**
     * Runs each time the menu is prepared, so these actions are hidden again whenever the menu is
     * rebuilt while this fragment is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_logout).isVisible = false
        menu.findItem(R.id.action_save).isVisible = false
        menu.findItem(R.id.action_edit).isVisible = false
        menu.findItem(R.id.action_edit_profile).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    private fun setupSearchView() {
    }


}
