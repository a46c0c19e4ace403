/*
 * Builds NavDirections for four navigation actions by passing its arguments to NavGraph2Directions
 * unchanged. The defaults of 0 and null match that class. The private constructor leaves only the
 * companion functions usable.
 */
package com.prinelix.placebook.dialogs

import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.data.model.User

class CountryDialogDirections private constructor() {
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
