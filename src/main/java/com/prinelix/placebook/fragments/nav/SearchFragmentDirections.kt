/*
 * Builds the NavDirections used to leave the search screen: a private data class carries a place
 * ID and a map flag to the place details dialog, and the companion's remaining factories forward
 * to NavGraph2Directions. A caller hands the returned object to a NavController, which reads its
 * action ID and its argument Bundle.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class SearchFragmentDirections private constructor() {
    /**
     * As a data class it compares equal by placeID and showMap, and both default to 0 when the
     * caller leaves them out.
     */
    private data class ActionSearchFragmentToPlaceDetailsDialog(
        val placeID: Int = 0,
        val showMap: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_SearchFragment_to_PlaceDetailsDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("placeID", this.placeID)
            // The Bundle key is show_map, not showMap, and the receiving destination reads
            // arguments by key, so both sides must use the same spelling.
            result.putInt("show_map", this.showMap)
            return result
        }
    }

    companion object {
        fun actionSearchFragmentToPlaceDetailsDialog(`placeID`: Int = 0, `showMap`: Int = 0):
                NavDirections =
            ActionSearchFragmentToPlaceDetailsDialog(placeID, showMap)

        fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

        fun actionToPlaceDetailsDialog(`placeID`: Int = 0, `showMap`: Int = 0): NavDirections =
            NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(`editMode`: Int = 0): NavDirections =
            NavGraph2Directions.actionToCountriesFragment(editMode)

        fun actionToMainNewFragment(
            `expandSheet`: Int = 0,
            `user`: User? = null
        ): NavDirections = NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
    }
}
