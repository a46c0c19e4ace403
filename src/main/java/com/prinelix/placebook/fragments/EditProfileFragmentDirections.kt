/*
 * Builds the navigation actions available from the edit-profile screen. The country-dialog action
 * carries only its action ID and no arguments. The other four pass their arguments, or the
 * defaults of 0 and null, straight to NavGraph2Directions and return its result.
 */
package com.prinelix.placebook.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

/**
 * The private constructor means only the companion functions are used.
 */
class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionEditProfileFragmentToCountryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditProfileFragment_to_CountryDialog)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
