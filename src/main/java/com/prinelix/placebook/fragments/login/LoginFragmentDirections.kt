/*
 * Navigation directions for LoginFragment. One action leads to the verification-code screen with
 * an email type and an optional User, and one leads to the main screen with an optional User and
 * an expandSheet value. The email login and sign-up actions take no arguments, and the remaining
 * factories forward to the shared NavGraph2Directions actions. Argument-carrying actions are
 * private data classes that return their action ID and fill a fresh Bundle on each getArguments
 * call.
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

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSendVerificationCodeFragment(
    val addEmailType: String,
    val user: User? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_LoginFragment_to_SendVerificationCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("add_email_type", this.addEmailType)
      // User is written as Parcelable or Serializable, whichever its class implements, checked at
      // run time; with neither, the "user" entry is left out, and a null user is still written.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      return result
    }
  }

  private data class ActionLoginFragmentToMainNewFragment(
    val user: User? = null,
    val expandSheet: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_LoginFragment_to_MainNewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      // expandSheet is always written as an int, and it is 0 when the caller omits it.
      result.putInt("expandSheet", this.expandSheet)
      return result
    }
  }

  companion object {
    fun actionLoginFragmentToSendVerificationCodeFragment(addEmailType: String, user: User? =
        null): NavDirections = ActionLoginFragmentToSendVerificationCodeFragment(addEmailType, user)

    /**
     * This factory uses the LoginFragment-to-MainNewFragment action with the user first, while
     * actionToMainNewFragment below goes through NavGraph2Directions and takes expandSheet first.
     */
    fun actionLoginFragmentToMainNewFragment(user: User? = null, expandSheet: Int = 0):
        NavDirections = ActionLoginFragmentToMainNewFragment(user, expandSheet)

    fun actionLoginFragmentToLoginEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginFragment_to_LoginEmailFragment)

    fun actionLoginFragmentToSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LoginFragment_to_SignupFragment)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
