/*
 * Builds the navigation directions used when leaving the change-password screen, each as a
 * NavDirections that pairs an action id with an argument Bundle. Two actions are private data
 * classes that pack a nullable User, plus an expandSheet int for the main screen. One action
 * carries no arguments. The remaining factories delegate to NavGraph2Directions.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionChangePasswordFragmentToHomePageFragment(user: User? = null):
        NavDirections = ActionChangePasswordFragmentToHomePageFragment(user)

    fun actionChangePasswordFragmentToMainNewFragment(user: User? = null, expandSheet: Int = 0):
        NavDirections = ActionChangePasswordFragmentToMainNewFragment(user, expandSheet)

    fun actionChangePasswordFragmentToLoginEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ChangePasswordFragment_to_LoginEmailFragment)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    /**
     * The parameter order here is expandSheet then user, the reverse of
     * actionChangePasswordFragmentToMainNewFragment.
     */
    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }

  private data class ActionChangePasswordFragmentToHomePageFragment(
    val user: User? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ChangePasswordFragment_to_HomePageFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method by checking at run time whether User implements Parcelable, then
      // Serializable. If it implements neither, no "user" key is written at all.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        // A null user is still stored under "user", as a null value.
        result.putParcelable("user", user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", user as Serializable?)
      }
      return result
    }
  }

  private data class ActionChangePasswordFragmentToMainNewFragment(
    val user: User? = null,
    val expandSheet: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ChangePasswordFragment_to_MainNewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", user as Serializable?)
      }
      // expandSheet is always written, so the receiver sees 0 when the caller passed nothing.
      result.putInt("expandSheet", this.expandSheet)
      return result
    }
  }
}
