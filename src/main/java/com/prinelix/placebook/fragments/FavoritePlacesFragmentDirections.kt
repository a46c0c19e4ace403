/*
 * Builds the NavDirections objects used to leave the favorite-places screen, without storing any
 * state between calls. The first four factories forward their arguments unchanged to
 * NavGraph2Directions for actions shared across the graph. The last two wrap their arguments in
 * private data classes that pair a fixed local action ID with a Bundle built fresh on each
 * getArguments call.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class FavoritePlacesFragmentDirections private constructor() {
  companion object {
    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToPlaceDetailsDialog(
        placeID: Int = 0,
        showMap: Int = 0
    ): NavDirections = NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    /**
     * Unlike the factories above, this uses an action ID local to this screen; the default of 0
     * for each argument is written into the bundle as-is.
     */
    fun actionFavoriteMapFragmentToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0):
        NavDirections = ActionFavoriteMapFragmentToPlaceDetailsDialog(placeID, showMap)

    fun actionFavoritePlacesFragmentToPlaceDetailsFragment(placeID: Int = 0): NavDirections =
        ActionFavoritePlacesFragmentToPlaceDetailsFragment(placeID)
  }

  private data class ActionFavoriteMapFragmentToPlaceDetailsDialog(
    public val placeID: Int = 0,
    public val showMap: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_FavoriteMapFragment_to_PlaceDetailsDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        // The key is "show_map", not the property name showMap, so the destination has to read
        // this exact key.
        result.putInt("show_map", this.showMap)
        return result
      }
  }

  /**
   * Being a data class, two instances with the same placeID compare equal, and each getArguments
   * call builds a new Bundle.
   */
  private data class ActionFavoritePlacesFragmentToPlaceDetailsFragment(
    public val placeID: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_FavoritePlacesFragment_to_PlaceDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        return result
      }
  }
}
