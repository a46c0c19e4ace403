/*
 * Builds the navigation actions reachable from the terms screen. One action leads to the basic
 * info screen, and four others hand off to NavGraph2Directions with default arguments.
 */
package com.prinelix.placebook.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class TermsFragmentDirections private constructor() {
  companion object {
    /**
     * This action takes no arguments, so an ActionOnlyNavDirections holding only the action ID is
     * enough.
     */
    fun actionTermsFragmentToBasicInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_TermsFragment_to_BasicInfoFragment)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    /**
     * When callers leave out the place ID or map flag, both default to 0.
     */
    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
