/*
 * Shows one place's details in a bottom sheet. onCreateView reads the navigation arguments and
 * asks MainViewModel to load the place. onViewCreated observes that result to fill the binding,
 * pick a media layout or move the map, and record a view. The map-ready callback and the observer
 * both call moveCameraToPosition, which does nothing until the GoogleMap exists. So whichever of
 * the two runs last places the marker: the callback uses currentPlace if the data already arrived,
 * or else the fallback coordinate. The favorite, share, Instagram, directions and report buttons
 * all read currentPlace, and onCreateDialog with getTheme styles the sheet and keeps it expanded.
 */
package com.prinelix.placebook.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.prinelix.placebook.MainActivity
import com.prinelix.placebook.R
import com.prinelix.placebook.adapters.MediaRvAdapter
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.DialogPlaceDetailsBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import com.prinelix.placebook.utls.GlobalFun
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet fragment reached through navigation; PlaceDetailsDialogArgs supplies placeID and
 * showMap.
 */
class PlaceDetailsDialog : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if read
     * outside that window.
     */
    private var _binding: DialogPlaceDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by viewModel()
    private val args: PlaceDetailsDialogArgs by navArgs()
    /**
     * Copied from args in onCreateView; addToFav sends this ID rather than the loaded place's ID.
     */
    private var placeID = 0
    private var myGoogleMap: GoogleMap? = null
    /**
     * Stays null until the observer gets its first non-null result, which is why every click
     * handler reads it through ?. with fallbacks.
     */
    private var currentPlace : PlaceWithData? = null
    /**
     * Fallback coordinate used whenever the place or its latitude or longitude is missing.
     */
    private val defaultLatLong = LatLng(33.88984819862988, 35.4699164209878)
    private lateinit var mapFragment: SupportMapFragment
    /**
     * The only marker this dialog adds; moveCameraToPosition removes it before adding a new one,
     * so at most one is shown.
     */
    private var marker: Marker? = null

    //construct map
    private val callback = OnMapReadyCallback { googleMap ->
        myGoogleMap = googleMap
        // Scrolling is off so the preview stays centered on the place, while zoom buttons remain
        // usable.
        myGoogleMap?.uiSettings?.isScrollGesturesEnabled = false
        myGoogleMap?.uiSettings?.isZoomControlsEnabled = true

        //show the info window on marker click
        myGoogleMap?.setOnMarkerClickListener(
            object : GoogleMap.OnMarkerClickListener {
                // Returning true tells the map the click is consumed, so its default handling
                // (centering the camera and opening the info window) is skipped and the info
                // window is opened by hand instead.
                var doNotMoveCameraToCenterMarker = true
                override fun onMarkerClick(marker: Marker): Boolean {
                    marker.showInfoWindow()
                    return doNotMoveCameraToCenterMarker
                }

            })

        //listen on position change
        myGoogleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(draggedMarker: Marker) {
                Log.d("Marker", "Started")
            }

            override fun onMarkerDrag(draggedMarker: Marker) {
                Log.d("Marker", "Dragging")
            }

            override fun onMarkerDragEnd(draggedMarker: Marker) {
                marker!!.position
            }
        })

        //move camera
        moveCameraToPosition(
            currentPlace?.place?.latitude?.toDouble() ?: defaultLatLong.latitude,
            currentPlace?.place?.longitude?.toDouble() ?: defaultLatLong.longitude
        )
    }

    /**
     * Needs the map to be ready; before that the call is a no-op and the map-ready callback
     * repeats it later. Any exception, for example from requireContext after the fragment
     * detaches, is swallowed, leaving camera and marker unchanged.
     */
    private fun moveCameraToPosition(latitude: Double, longitude: Double) {
        try {
            if (myGoogleMap != null) {
                val latLng = LatLng(latitude, longitude)
                // Jumps without animation to zoom level 8, centered on the place.
                myGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8f))
                // Removing the old marker first keeps repeated calls (callback plus observer) from
                // stacking markers.
                marker?.remove()
                val bmp: Bitmap = BitmapFactory.decodeResource(
                    requireContext().resources,
                    R.drawable.ic_location
                )
                // The icon is scaled to a square of GlobalFun.convertIntToDP(30) on each side;
                // false selects unfiltered scaling.
                val resizedBitmap = Bitmap.createScaledBitmap(
                    bmp,
                    GlobalFun.convertIntToDP(30),
                    GlobalFun.convertIntToDP(30),
                    false
                )

                marker = myGoogleMap?.addMarker(
                    MarkerOptions().position(latLng).draggable(false)
                        .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))
                )
                marker?.showInfoWindow()
            }
        } catch (_: Exception) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogPlaceDetailsBinding.inflate(inflater, container, false)
        // A transparent window background lets the sheet's own rounded shape drawable show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        placeID = args.placeID
        // Only showMap == 1 shows the map layout, while the observer fills media only when showMap
        // == 0 and moves the map for any other value.
        binding.showMap = args.showMap == 1
        // Starts the load; the result arrives through singlePlaceWithDataDB, observed in
        // onViewCreated.
        viewModel.getSinglePlaceWithDataDB(placeID, Definitions.language_English)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet's parent container is made fully transparent so only the custom shape drawable
        // set in onCreateDialog is visible.
        view.parent.run {
            (this as View).run {
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        viewModel.singlePlaceWithDataDB.observe(viewLifecycleOwner) {
            if (it != null) {
                it.place?.run {
                    // Only isFavorite == 1 shows the filled icon; any other value shows the empty
                    // one.
                    if (isFavorite == 1) {
                        binding.likeButtonView.setImageResource(R.drawable.ic_fav_on)
                    } else {
                        binding.likeButtonView.setImageResource(R.drawable.ic_fav_off)
                    }

                    binding.place = this
                    currentPlace = it
                    if (args.showMap == 0) {
                        // postsType selects the media layout. 0 lists all media in a RecyclerView,
                        // and 1, 3 and 4 bind only the first item. 2 binds the first two items and
                        // needs at least two, so with one item nothing is bound. Any other value
                        // binds no media.
                        when (postsType) {
                            0 -> {
                                if (!it.placesMedia.isNullOrEmpty()) {
                                    setupMediaRv(it.placesMedia!!)
                                }
                            }
                            1, 3, 4 -> {
                                if ((it.placesMedia?.size ?: 0) > 0) {
                                    binding.placeMedia = it.placesMedia!![0]
                                }
                            }
                            2 -> {
                                if ((it.placesMedia?.size ?: 0) > 1) {
                                    binding.placeMedia1 = it.placesMedia!![0]
                                    binding.placeMedia2 = it.placesMedia!![1]
                                }
                            }
                        }
                    } else {
                        // Map mode: this moves the camera if the map is already ready, otherwise
                        // the map-ready callback does it from currentPlace.
                        moveCameraToPosition(
                            it.place?.latitude?.toDouble() ?: defaultLatLong.latitude,
                            it.place?.longitude?.toDouble() ?: defaultLatLong.longitude
                        )
                    }

                    // Records a view unless the current member created the place; a place with a
                    // null createdBy always counts as viewed.
                    if (it.place?.createdBy == null || it.place?.createdBy != AppPreferences.memberID) {
                        viewModel.addUserViews(AppPreferences.memberID,
                            it.place!!,
                            GlobalFun.getDeviceID(requireContext())
                        )
                    }

                }
                // Resetting to null keeps the same place from being handled again on
                // re-observation, such as after the view is recreated; the null check above skips
                // it.
                viewModel.singlePlaceWithDataDB.value = null
            }
        }

        // A non-empty error shows a snackbar, is reset to "" so it is not shown twice, and closes
        // the dialog.
        viewModel.errorText.observe(viewLifecycleOwner) {
            if (it != null && it != "") {
                GlobalFun.snack(requireActivity(), it)
                viewModel.errorText.value = ""
                dismiss()
            }
        }
        // Both the row and the heart icon toggle the same favorite state.
        binding.favPlace.setOnClickListener {
            addToFav()
        }

        binding.likeButtonView.setOnClickListener {
           addToFav()
        }

        // share
        binding.share.setOnClickListener {
            // This plain text is shared only when the place has no media.
            var url = "*Check this place in Spotfinder Mobile App* \n"
            url += "*" + currentPlace?.place?.title + "* \n"
            url += "www.spotfinder.example"
            // With media, the first picture's full path becomes the deep link. Firebase shortens
            // it asynchronously: on success the short link is shared, and on failure the long link
            // is shared instead.
            if ((currentPlace?.placesMedia?.size ?: 0) > 0) {
                val deepLink =
                    GlobalFun.placesImagePath + currentPlace?.placesMedia!![0].picture
                val dynamicLink = GlobalFun.generateDynamicLink(
                    "place",
                    currentPlace?.place?.ID ?: 0,
                    deepLink,
                    currentPlace?.place?.title ?: ""
                )
                val dynamicLinkUri = dynamicLink.uri
                Firebase.dynamicLinks.shortLinkAsync {
                    androidParameters("com.prinelix.placebook") {
                        // Applies the Android parameters to the shortened link with a minimum app
                        // version of 1.
                        minimumVersion = 1
                    }
                    longLink = dynamicLinkUri
                }
                    .addOnSuccessListener { res ->
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TITLE, "Spotfinder")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, res.shortLink.toString())
                        startActivity(Intent.createChooser(shareIntent, "Share with"))
                    }
                    .addOnFailureListener {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLinkUri.toString())
                        startActivity(Intent.createChooser(shareIntent, "Share with"))
                    }
            } else {
                // No media: share the plain text without a link.
                GlobalFun.share(requireContext(), url, null)
            }
        }

        binding.placeInsta.setOnClickListener {
            // A value already containing "instagram" is opened as given; otherwise it is treated
            // as a handle, so "abc" becomes the profile URL ending in abc.
            var linkInsta = currentPlace?.place?.instagram ?: ""
            if (!linkInsta.contains("instagram")) {
                linkInsta = "https://www.instagram.com/" + currentPlace?.place?.instagram
            }
            val uri = Uri.parse(linkInsta)
            val i = Intent(Intent.ACTION_VIEW, uri)

            // The Instagram app is tried first. If it is absent, the inner catch opens the same
            // URI in any viewer, and if that also fails the outer catch shows a toast.
            i.setPackage("com.instagram.android")
            try {
                try {
                    startActivity(i)
                } catch (_: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkInsta)))
                }
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Invalid instagram profile: " + linkInsta,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        //open google maps for direction
        binding.placeDirections.setOnClickListener {
            try {
                // Builds a turn-by-turn navigation URI, where mode=d asks for driving, using the
                // fallback coordinate when the place has none.
                val gmmIntentUri: Uri = Uri.parse(
                    "google.navigation:q=${currentPlace?.place?.latitude ?: defaultLatLong.latitude}," +
                            "${currentPlace?.place?.longitude ?: defaultLatLong.longitude}&mode=d"
                )
                //create intent
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                //restrict the intent to google maps
                mapIntent.setPackage("com.google.android.apps.maps")
                //start intent
                startActivity(mapIntent)
            } catch (ex: Exception) {
                Toast.makeText(
                    requireContext(),
                    "make sure Google Maps is installed!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        //report the place
        binding.reportPlace.setOnClickListener {
            // Opens the contact screen with the place ID, or 0 when no place has loaded yet.
            val action =
                PlaceDetailsDialogDirections.actionPlaceDetailsDialogToContactFragment(currentPlace?.place?.ID ?: 0)
            (requireActivity() as MainActivity).navController.navigate(action)
        }

        //init map & its settings
        mapFragment =
            childFragmentManager.findFragmentById(R.id.select_you_country_map) as SupportMapFragment
        // The map fragment is a child of this dialog; callback runs once the GoogleMap is ready.
        mapFragment.getMapAsync(callback)
    }

    @SuppressLint("SetTextI18n")
    private fun addToFav() {
        // Only members with an ID above 0 can change favorites; others get a toast.
        if(AppPreferences.memberID > 0) {
            // The toggle is applied locally first, flipping the flag and the icon before the view
            // model call, so the UI changes immediately whatever the request's outcome.
            if ((currentPlace?.place?.isFavorite ?: 0) == 0) {
                currentPlace?.place?.isFavorite = 1
                binding.likeButtonView.setImageResource(R.drawable.ic_fav_on)
                viewModel.addPlaceToFavorite(
                    AppPreferences.memberID,
                    placeID,
                    GlobalFun.getDeviceID(requireContext())
                )
                GlobalFun.print("add To Fav " + placeID)
            } else {
                currentPlace?.place?.isFavorite = 0
                binding.likeButtonView.setImageResource(R.drawable.ic_fav_off)
                viewModel.removePlaceFromFavorite(
                    AppPreferences.memberID,
                    placeID,
                    GlobalFun.getDeviceID(requireContext())
                )
            }
        }else{
            Toast.makeText(requireContext(), "Please login to add to Favorite.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * All three item callbacks are empty, so tapping a media item does nothing here.
     */
    private fun setupMediaRv(dataList: List<PlacesMedia>) {
        val mediaRvAdapter = MediaRvAdapter()
        mediaRvAdapter.setData(dataList)
        mediaRvAdapter.initClickListener(object : HomepageItemClickListener {
            override fun onItemClick(place: Place?) {
            }

            override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {
            }

            override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {
            }
        })
        binding.adapter = mediaRvAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views after they are destroyed.
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * On every state change the sheet background is replaced with a freshly built shape drawable,
     * and the show listener forces the sheet open to full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet))
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // expand the sheet fully once it is shown
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    // Creates a shape drawable for the bottom sheet, keeping the colors and stroke of its current background.
    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        // Builds corner shapes from the CustomShapeAppearanceBottomSheetDialog style, with no
        // default style attribute.
        val bottomSheetStyle = ShapeAppearanceModel.builder(
            context,
            0,
            R.style.CustomShapeAppearanceBottomSheetDialog
        ).build()
        // Assumes the sheet's current background is a MaterialShapeDrawable; its fill, tint,
        // elevation and stroke are copied so that only the shape changes.
        val bottomSheetBackgroundDrawable = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(bottomSheetStyle)
        // Enables elevation overlay so the copied elevation tints the fill as Material theming
        // expects.
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.fillColor = bottomSheetBackgroundDrawable.fillColor
        newMaterialShapeDrawable.tintList = bottomSheetBackgroundDrawable.tintList
        newMaterialShapeDrawable.elevation = bottomSheetBackgroundDrawable.elevation
        newMaterialShapeDrawable.strokeWidth = bottomSheetBackgroundDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = bottomSheetBackgroundDrawable.strokeColor
        return newMaterialShapeDrawable
    }
}
