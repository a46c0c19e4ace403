/*
 * Builds the navigation actions available from the favorite-map screen. Its own action to the
 * place details dialog is a private data class that packs its two values into a Bundle when
 * arguments are requested. The other four delegate to NavGraph2Directions with defaults of 0 and
 * null.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class FavoriteMapFragmentDirections private constructor() {
  private data class ActionFavoriteMapFragmentToPlaceDetailsDialog(
    val placeID: Int = 0,
    val showMap: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_FavoriteMapFragment_to_PlaceDetailsDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("placeID", this.placeID)
      // The key is "show_map", not the property name, so placeID 7 and showMap 1 give a Bundle of
      // placeID=7 and show_map=1, and the receiving destination must read these keys.
      result.putInt("show_map", this.showMap)
      return result
    }
  }

  companion object {
    fun actionFavoriteMapFragmentToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0):
        NavDirections = ActionFavoriteMapFragmentToPlaceDetailsDialog(placeID, showMap)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
