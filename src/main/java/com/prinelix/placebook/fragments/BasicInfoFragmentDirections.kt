/*
 * Builds the navigation actions that leave the basic info screen. The location picker action
 * carries a placeID, which a private data class puts into a new Bundle. The category dialog action
 * carries no arguments. The rest pass straight to NavGraph2Directions.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class BasicInfoFragmentDirections private constructor() {

  private data class ActionBasicInfoFragmentToSelectYourLocationFragment(public val placeID: Int =
      0) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_BasicInfoFragment_to_SelectYourLocationFragment

    /**
     * placeID is always written under the key "placeID", which must match the destination's
     * argument name. If the caller passes nothing, the value is 0.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("placeID", this.placeID)
      return result
    }
  }

  public companion object {
    public fun actionBasicInfoFragmentToSelectYourLocationFragment(placeID: Int = 0): NavDirections
        = ActionBasicInfoFragmentToSelectYourLocationFragment(placeID)

    /**
     * ActionOnlyNavDirections gives an empty argument Bundle, so the dialog gets only the action
     * id.
     */
    public fun actionBasicInfoFragmentToCategoryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BasicInfoFragment_to_CategoryDialog)

    public fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    public fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    public fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    public fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
