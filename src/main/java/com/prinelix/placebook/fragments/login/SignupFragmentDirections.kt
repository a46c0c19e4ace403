/*
 * Navigation directions for SignupFragment. The verification-code action carries an email type, an
 * optional User and an email. The main-screen action carries only an optional User. The email
 * login and country dialog actions take no arguments. The actionTo* factories forward to the
 * shared NavGraph2Directions actions. Each getArguments call builds a new Bundle from the data
 * class fields, so the keys written here must match what the destination screens read.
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

class SignupFragmentDirections private constructor() {
  private data class ActionSignupFragmentToCheckVerificationCodeFragment(
    val addEmailType: String,
    val user: User? = null,
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SignupFragment_to_CheckVerificationCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("add_email_type", this.addEmailType)
      // The user entry's form depends on whether User implements Parcelable or Serializable,
      // checked at run time; with neither, the entry is omitted.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      // email defaults to empty text and is always written, even when empty.
      result.putString("email", this.email)
      return result
    }
  }

  private data class ActionSignupFragmentToMainFragment(
    val user: User? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SignupFragment_to_MainFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This action carries only the user, so if User implements neither interface its Bundle is
      // empty.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionSignupFragmentToCheckVerificationCodeFragment(
      addEmailType: String,
      user: User? = null,
      email: String = ""
    ): NavDirections = ActionSignupFragmentToCheckVerificationCodeFragment(addEmailType, user, email)

    fun actionSignupFragmentToLoginEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SignupFragment_to_LoginEmail)

    fun actionSignupFragmentToMainFragment(user: User? = null): NavDirections =
        ActionSignupFragmentToMainFragment(user)

    fun actionSignupFragmentToCountryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SignupFragment_to_CountryDialog)

    fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

    fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
        NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

    fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
        NavGraph2Directions.actionToCountriesFragment(editMode)

    fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
        NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
  }
}
