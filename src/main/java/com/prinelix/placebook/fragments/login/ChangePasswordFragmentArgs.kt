/*
 * Carries the email and verifyPass strings into ChangePasswordFragment and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "email" and "verifyPass". Both directions
 * must use the same key names. A missing key falls back to empty text, while a key present with a
 * null value is refused with IllegalArgumentException.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.String
import kotlin.jvm.JvmStatic

data class ChangePasswordFragmentArgs(
  val email: String = "",
  val verifyPass: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("verifyPass", this.verifyPass)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("verifyPass", this.verifyPass)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        __email = ""
      }
      val __verifyPass : String?
      if (bundle.containsKey("verifyPass")) {
        __verifyPass = bundle.getString("verifyPass")
        if (__verifyPass == null) {
          throw IllegalArgumentException("Argument \"verifyPass\" is marked as non-null but was passed a null value.")
        }
      } else {
        __verifyPass = ""
      }
      return ChangePasswordFragmentArgs(__email, __verifyPass)
    }

    /**
     * Mirrors fromBundle, so a handle built by toSavedStateHandle turns back into an equal data
     * class.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        __email = ""
      }
      val __verifyPass : String?
      if (savedStateHandle.contains("verifyPass")) {
        __verifyPass = savedStateHandle["verifyPass"]
        if (__verifyPass == null) {
          throw IllegalArgumentException("Argument \"verifyPass\" is marked as non-null but was passed a null value")
        }
      } else {
        __verifyPass = ""
      }
      return ChangePasswordFragmentArgs(__email, __verifyPass)
    }
  }
}
