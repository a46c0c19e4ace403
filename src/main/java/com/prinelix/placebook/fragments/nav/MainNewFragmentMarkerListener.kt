/*
 * Handles taps on map markers: a non-null tag is cast to Int and used as the place id to open the
 * place details dialog with showMap 0.
 */
package com.prinelix.placebook.fragments.nav

import androidx.navigation.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Opens the place details dialog for markers tagged with a place id.
 */
class MainNewFragmentMarkerListener(private val fragment: MainNewFragment) :
    GoogleMap.OnMarkerClickListener {
    var doNotMoveCameraToCenterMarker = true

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.tag?.apply {
            val action = MainNewFragmentDirections.actionMainNewFragmentToPlaceDetailsDialog(
                this as Int, 0
            )
            fragment.requireView().findNavController().navigate(action)
        }
        // Returning true consumes the click and suppresses the map's default camera move and info
        // window.
        return doNotMoveCameraToCenterMarker
    }

}
