/*
 * Builds the NavDirections used to leave the location selection screen. One action goes to place
 * details and carries placeID. Another opens the country dialog with no arguments. Four global
 * actions are delegated to NavGraph2Directions.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class SelectYourLocationFragmentDirections private constructor() {
    private data class ActionSelectYourLocationFragmentToPlaceDetailsFragment(
        val placeID: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_SelectYourLocationFragment_to_PlaceDetailsFragment

        /**
         * The "placeID" key here is the one PlaceDetailsFragmentArgs.fromBundle reads, so placeID
         * 12 arrives there as 12. Changing the key on one side only would make the reader fall
         * back to 0.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("placeID", this.placeID)
                return result
            }
    }

    companion object {
        fun actionSelectYourLocationFragmentToPlaceDetailsFragment(placeID: Int = 0): NavDirections =
                ActionSelectYourLocationFragmentToPlaceDetailsFragment(placeID)

        /**
         * This action has an ID and no arguments.
         */
        fun actionSelectYourLocationFragmentToCountryDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_SelectYourLocationFragment_to_CountryDialog)

        fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

        fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
                NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
                NavGraph2Directions.actionToCountriesFragment(editMode)

        /**
         * The user is nullable and defaults to null, and expandSheet defaults to 0.
         */
        fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
                NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
    }
}
