/*
 * Builds the NavDirections for leaving the map screen through factory functions in the companion,
 * which is the only entry point because the constructor is private. The one action that carries
 * arguments packs placeID and show_map into a Bundle, and the pickup-location action carries none.
 * The remaining actions forward to NavGraph2Directions with the same signatures as
 * MainNewFragmentDirections.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class MapFragmentDirections private constructor() {
  private data class ActionLocationFragmentToPlaceDetailsDialog(
    val placeID: Int = 0,
    val showMap: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_LocationFragment_to_PlaceDetailsDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        // Both ints are always written, so the receiver sees 0 for any value the caller left at
        // its default.
        result.putInt("show_map", this.showMap)
        return result
      }
  }

  companion object {
    fun actionLocationFragmentToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections
        = ActionLocationFragmentToPlaceDetailsDialog(placeID, showMap)

    fun actionMapFragmentToPickupLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MapFragment_to_PickupLocationFragment)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
