/*
 * Offers the graph-wide navigation actions available from InstaWebViewFragment. Each factory
 * forwards its arguments unchanged to NavGraph2Directions, and the private constructor leaves the
 * companion as the only entry point.
 */
package com.prinelix.placebook.fragments

import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.data.model.User

class InstaWebViewFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments, expandSheet 0 and a null user are passed through.
     */
    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToPlaceDetailsDialog(
        placeID: Int = 0,
        showMap: Int = 0
    ): NavDirections = NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()
  }
}
