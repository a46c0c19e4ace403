/*
 * Builds the NavDirections used to leave the place details screen. One action of its own goes to
 * the create-post screen and carries placeID. Four global actions are forwarded unchanged to
 * NavGraph2Directions. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class PlaceDetailsFragmentDirections private constructor() {
    /**
     * Callers only ever see the NavDirections interface. Being a data class, two instances are
     * equal when their placeID values match.
     */
    private data class ActionPlaceDetailsFragmentToCreatePostFragment(
        val placeID: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_PlaceDetailsFragment_to_CreatePostFragment

        /**
         * Each call builds a fresh Bundle, so placeID 7 yields a bundle mapping "placeID" to 7.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("placeID", this.placeID)
                return result
            }
    }

    companion object {
        fun actionPlaceDetailsFragmentToCreatePostFragment(placeID: Int = 0): NavDirections =
                ActionPlaceDetailsFragmentToCreatePostFragment(placeID)

        /**
         * These pass their arguments straight through, keeping the defaults of 0 and null.
         */
        fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

        fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
                NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
                NavGraph2Directions.actionToCountriesFragment(editMode)

        fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
                NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
    }
}
