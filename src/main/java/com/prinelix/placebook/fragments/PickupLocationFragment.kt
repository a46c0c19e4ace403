/*
 * Shows a styled map with a fixed centre pin and keeps pickedLocation equal to the camera target
 * after each move. The map starts at the stored coordinates. The my-location button asks for
 * location permission if needed, then jumps to the last known fix. Confirming stores the
 * coordinates, looks up the address and passes the filled object back; choosing random places only
 * sets a flag and signals the previous screen.
 */
package com.prinelix.placebook.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.PickedLocation
import com.prinelix.placebook.databinding.FragmentPickupLocationBinding
import com.prinelix.placebook.utls.AppPreferences
import java.util.Locale

/**
 * Lets the user pick the location under the map's pin, or random places, and hands the choice back
 * to the previous screen as "PickedLocation" or "RandomLocation" in its savedStateHandle.
 */
class PickupLocationFragment : Fragment() {

    private var _binding: FragmentPickupLocationBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until the map is ready, so camera moves requested before then do nothing.
     */
    private var myGoogleMap: GoogleMap? = null
    /**
     * The starting point when the stored coordinates are not numbers.
     */
    private val myDefaultLatLng = LatLng(33.893791, 35.501778)
    /**
     * The single object the camera listener updates. The same instance is handed back as the
     * result.
     */
    private val pickedLocation = PickedLocation()

    // The pin stays in the middle of the map, so the location under it follows the camera.
    private val callback = OnMapReadyCallback { googleMap ->
        myGoogleMap = googleMap
        // The style comes from the raw resource map_style.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        // Runs when each pan or zoom ends. A location is picked only after the camera has come to
        // rest.
        googleMap.setOnCameraIdleListener {
            pickedLocation.lat = googleMap.cameraPosition.target.latitude
            pickedLocation.lon = googleMap.cameraPosition.target.longitude
        }
        // The ready map starts at the point chosen in onCreateView.
        moveCameraToPosition(pickedLocation.lat, pickedLocation.lon)
    }

    private fun moveCameraToPosition(latitude: Double, longitude: Double) {
        // Every move sets zoom 10, so jumping to the device location also resets the zoom.
        myGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 10f))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The account actions are hidden on this screen.
        menu.findItem(R.id.action_logout).isVisible = false
        menu.findItem(R.id.action_edit_profile).isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickupLocationBinding.inflate(inflater, container, false)
        // The pin starts on the stored location, or on the default one when none is stored.
        pickedLocation.lat = AppPreferences.myLat.toDoubleOrNull() ?: myDefaultLatLng.latitude
        pickedLocation.lon = AppPreferences.myLon.toDoubleOrNull() ?: myDefaultLatLng.longitude
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(callback)

        // The address is looked up before the object is handed back, so the receiving screen sees
        // the coordinates and the address together.
        binding.pickLocationConfirm.setOnClickListener {
            // The screens that read the result load their places from the stored coordinates.
            AppPreferences.isRandomPlaces = false
            AppPreferences.myLat = pickedLocation.lat.toString()
            AppPreferences.myLon = pickedLocation.lon.toString()
            setAddress(pickedLocation.lat, pickedLocation.lon)
            // Without a previous entry, nothing is delivered, but the screen still closes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("PickedLocation", pickedLocation)
            findNavController().popBackStack()
        }
        // The random choice leaves the stored coordinates unchanged and only sets the flag and the
        // "RandomLocation" result.
        binding.pickLocationRandom.setOnClickListener {
            AppPreferences.isRandomPlaces = true
            findNavController().previousBackStackEntry?.savedStateHandle?.set("RandomLocation", true)
            findNavController().popBackStack()
        }
        binding.myLocation.setOnClickListener {
            getMyLastKnownLocation()
        }
    }

    private fun getMyLastKnownLocation() {
        // Without fine location permission, both permissions are requested and this call ends.
        // onRequestPermissionsResult calls it again once the permission is granted.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
            return
        }
        // lastLocation gives null when the device has no recent fix, and the camera then stays
        // where it is.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) moveCameraToPosition(location.latitude, location.longitude)
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked. That is fine location, the first permission in the
        // request.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            getMyLastKnownLocation()
        }
    }

    /**
     * Fills the address fields of the picked location; they stay empty when the lookup fails.
     */
    private fun setAddress(lat: Double, lng: Double) {
        try {
            // An empty result list makes [0] throw. The catch absorbs that like a failed lookup,
            // so the location is still returned without address fields.
            val address = Geocoder(requireContext(), Locale.getDefault()).getFromLocation(lat, lng, 1)[0]
            pickedLocation.address = address.getAddressLine(0) ?: ""
            pickedLocation.countryName = address.countryName ?: ""
            pickedLocation.countryCode = address.countryCode ?: ""
            pickedLocation.subAdminArea = address.subAdminArea ?: ""
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The request code for the location permission request, matched in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 122
}
