/*
 * Builds the NavDirections used to leave the place details dialog. Each of the two private data
 * classes holds an action id and puts its one argument into a new Bundle under a fixed key. The
 * companion factories return these classes typed only as NavDirections. The other factories pass
 * their arguments unchanged to NavGraph2Directions.
 */
package com.prinelix.placebook.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User

class PlaceDetailsDialogDirections private constructor() {

  private data class ActionPlaceDetailsDialogToInstaWebViewFragment(public val link: String =
      "") : NavDirections {
    public override fun getActionId(): Int = R.id.action_PlaceDetailsDialog_to_InstaWebViewFragment

    /**
     * The key must match the argument name that the destination reads. An empty link is still
     * stored as a "link" entry, so the key is never absent.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("link", this.link)
      return result
    }
  }

  private data class ActionPlaceDetailsDialogToContactFragment(public val reportPlaceId: Int = 0) :
      NavDirections {
    public override fun getActionId(): Int = R.id.action_PlaceDetailsDialog_to_ContactFragment

    /**
     * The Bundle always holds report_place_id, so a call that passes nothing gives 0, the same as
     * an explicit id of 0.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("report_place_id", this.reportPlaceId)
      return result
    }
  }

  public companion object {
    public fun actionPlaceDetailsDialogToInstaWebViewFragment(link: String = ""): NavDirections =
        ActionPlaceDetailsDialogToInstaWebViewFragment(link)

    public fun actionPlaceDetailsDialogToContactFragment(reportPlaceId: Int = 0): NavDirections =
        ActionPlaceDetailsDialogToContactFragment(reportPlaceId)

    public fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    public fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    public fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    public fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
