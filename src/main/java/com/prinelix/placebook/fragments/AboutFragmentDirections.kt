/*
 * Gives this fragment its navigation actions. Every one is a graph-wide action, passed with its
 * arguments and defaults unchanged to NavGraph2Directions. The private constructor leaves the
 * companion as the only way in.
 */
package com.prinelix.placebook.fragments

import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.data.model.User

class AboutFragmentDirections private constructor() {
  public companion object {
    public fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    public fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    public fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    public fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
