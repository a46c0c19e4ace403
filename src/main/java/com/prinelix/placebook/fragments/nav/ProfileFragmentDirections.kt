/*
 * Builds the NavDirections for each navigation action that leaves the profile destination. Actions
 * without arguments wrap only their action id in ActionOnlyNavDirections. Actions with arguments
 * use private data classes that put their values into a Bundle under fixed keys, and the receiving
 * destination must read those same keys. Global actions are passed through to NavGraph2Directions,
 * and callers reach every action through the companion functions.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User
import java.io.Serializable

/**
 * The private constructor prevents instances; only the companion is used.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Being a data class makes two directions equal when their reportPlaceId values match.
   */
  private data class ActionProfileFragmentToContactFragment(
    public val reportPlaceId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ProfileFragment_to_ContactFragment


    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored under "report_place_id"; the contact destination reads its argument by this key.
        result.putInt("report_place_id", this.reportPlaceId)
        return result
      }
  }

  /**
   * The user argument is optional and defaults to null.
   */
  private data class ActionProfileFragmentToMainFragment(
    public val user: User? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ProfileFragment_to_MainFragment


    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Picks the storage form at runtime: Parcelable is tried first, then Serializable. If User
        // is neither, no "user" entry is written and the Bundle stays empty. A null user is stored
        // as a null value under "user" in either branch.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        return result
      }
  }

  private data class ActionProfileFragmentToPlaceDetailsFragment(
    public val placeID: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ProfileFragment_to_PlaceDetailsFragment


    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "placeID" is spelled differently from the contact key, so each destination must
        // use its own spelling.
        result.putInt("placeID", this.placeID)
        return result
      }
  }

  public companion object {
    /**
     * Called with 0 from both Contact rows in ProfileFragment.
     */
    public fun actionProfileFragmentToContactFragment(reportPlaceId: Int = 0): NavDirections =
        ActionProfileFragmentToContactFragment(reportPlaceId)

    public
        fun actionProfileFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_AboutFragment)

    public
        fun actionProfileFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_TermsFragment)

    public
        fun actionProfileFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_LocationFragment)

    public fun actionProfileFragmentToMainFragment(user: User? = null): NavDirections =
        ActionProfileFragmentToMainFragment(user)

    public fun actionProfileFragmentToPlaceDetailsFragment(placeID: Int = 0): NavDirections =
        ActionProfileFragmentToPlaceDetailsFragment(placeID)

    public
        fun actionProfileFragmentToFavoritePlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_FavoritePlacesFragment)

    public fun actionProfileFragmentToFavoriteMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_FavoriteMapFragment)

    public
        fun actionProfileFragmentToBasicInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_BasicInfoFragment)

    public fun actionProfileFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_LoginFragment)

    public
        fun actionProfileFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ProfileFragment_to_RegisterFragment)

    /**
     * Delegates to NavGraph2Directions, so the action id and arguments come from there.
     */
    public fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    /**
     * Both placeID and showMap default to 0 and are forwarded unchanged.
     */
    public fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    public fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    /**
     * Forwards expandSheet and the optional user; the Bundle packing is done by
     * NavGraph2Directions.
     */
    public fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
