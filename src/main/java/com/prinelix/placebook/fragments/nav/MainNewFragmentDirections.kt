/*
 * Builds the NavDirections for leaving the main screen. Private data classes pair an action id
 * with an argument Bundle, and the companion's factory functions are the only way to create them
 * because the outer class cannot be instantiated. Actions without arguments use
 * ActionOnlyNavDirections, and the graph-wide actions are forwarded to NavGraph2Directions.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class MainNewFragmentDirections private constructor() {
  /**
   * Because these are data classes, two directions with the same argument values compare equal.
   */
  private data class ActionMainNewFragmentToPlaceDetailsFragment(
    val placeID: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_MainNewFragment_to_PlaceDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        return result
      }
  }

  private data class ActionMainNewFragmentToPlaceDetailsDialog(
    val placeID: Int = 0,
    val showMap: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_MainNewFragment_to_PlaceDetailsDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        // The showMap property is written under the key "show_map", not under its own name, so
        // readers of this Bundle must use that key.
        result.putInt("show_map", this.showMap)
        return result
      }
  }

  companion object {
    fun actionMainNewFragmentToPlaceDetailsFragment(placeID: Int = 0): NavDirections =
        ActionMainNewFragmentToPlaceDetailsFragment(placeID)

    fun actionMainNewFragmentToPickupLocationFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_MainNewFragment_to_PickupLocationFragment)

    fun actionMainNewFragmentToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections
        = ActionMainNewFragmentToPlaceDetailsDialog(placeID, showMap)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
