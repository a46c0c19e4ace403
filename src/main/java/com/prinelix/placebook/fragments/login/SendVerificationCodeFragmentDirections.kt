/*
 * Builds the navigation actions that leave the send-verification-code screen. A private data class
 * holds the arguments for the move to the check-code screen. It packs them into a Bundle when
 * navigation asks for them. The companion factories either create that class or hand off to
 * NavGraph2Directions for actions shared across the graph. The private constructor makes the
 * companion the only way in.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User
import java.io.Serializable

class SendVerificationCodeFragmentDirections private constructor() {
  private data class ActionSendVerificationCodeFragmentToCheckVerificationCodeFragment(
    val addEmailType: String,
    val user: User? = null,
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_SendVerificationCodeFragment_to_CheckVerificationCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "user" key is written with whichever of Parcelable or Serializable the User class
      // implements, checked at runtime. If User implements neither, the Bundle has no "user" entry
      // at all.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      result.putString("email", this.email)
      result.putString("add_email_type", this.addEmailType)
      return result
    }
  }

  companion object {
    fun actionSendVerificationCodeFragmentToCheckVerificationCodeFragment(
      addEmailType: String,
      user: User? = null,
      email: String = ""
    ): NavDirections =
        ActionSendVerificationCodeFragmentToCheckVerificationCodeFragment(addEmailType, user, email)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
