/*
 * Navigation directions for MainFragment: the pickup-location action takes no arguments, and the
 * place details dialog takes a place ID and a showMap value. The remaining factories forward to
 * the shared NavGraph2Directions actions.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class MainFragmentDirections private constructor() {
  private data class ActionMainFragmentToPlaceDetailsDialog(
    val placeID: Int = 0,
    val showMap: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_MainFragment_to_PlaceDetailsDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("placeID", this.placeID)
      // The property showMap is written under the key "show_map", so the receiving screen must
      // read that spelling; both ints default to 0.
      result.putInt("show_map", this.showMap)
      return result
    }
  }

  companion object {
    fun actionMainFragmentToPickupLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_PickupLocationFragment)

    /**
     * Takes the same arguments as actionToPlaceDetailsDialog below, but uses the
     * MainFragment-to-PlaceDetailsDialog action ID.
     */
    fun actionMainFragmentToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        ActionMainFragmentToPlaceDetailsDialog(placeID, showMap)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
