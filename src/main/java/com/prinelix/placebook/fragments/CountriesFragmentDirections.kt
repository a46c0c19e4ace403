/*
 * Lists the navigation actions available from CountriesFragment. Each one forwards its arguments
 * unchanged to the matching action on NavGraph2Directions. The defaults here, 0 and null, apply
 * when callers leave arguments out. The private constructor leaves the companion functions as the
 * only way in.
 */
package com.prinelix.placebook.fragments

import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.data.model.User

class CountriesFragmentDirections private constructor() {
    companion object {
        fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

        fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
                NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
                NavGraph2Directions.actionToCountriesFragment(editMode)

        fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
                NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
    }
}
