/*
 * Holds the fragment's navigation arguments: a required page-type string and an optional User,
 * kept under the keys "add_email_type" and "user". The fragment reads them through navArgs, and
 * they can be converted to and from a Bundle or a SavedStateHandle. On writing, the class checks
 * at runtime whether User is Parcelable or Serializable and stores it in that form. On reading, a
 * missing or null page type throws IllegalArgumentException, while a missing user becomes null.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinelix.placebook.data.model.User
import java.io.Serializable

/**
 * Because user defaults to null, the arguments can be built with only the page type.
 */
data class SendVerificationCodeFragmentArgs(
  val addEmailType: String,
  val user: User? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("add_email_type", this.addEmailType)
    // Parcelable is tested first, so a User that implements both interfaces is stored as
    // Parcelable; if it implements neither, the user is not written at all.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["add_email_type"] = this.addEmailType
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result["user"] = this.user as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result["user"] = this.user as Serializable?
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendVerificationCodeFragmentArgs {
      // Sets the class loader so that a stored User can be rebuilt from the bundle.
      bundle.setClassLoader(SendVerificationCodeFragmentArgs::class.java.getClassLoader())
      val __addEmailType : String?
      if (bundle.containsKey("add_email_type")) {
        __addEmailType = bundle.getString("add_email_type")
        if (__addEmailType == null) {
          throw IllegalArgumentException("Argument \"add_email_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"add_email_type\" is missing and does not have an android:defaultValue")
      }
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      return SendVerificationCodeFragmentArgs(__addEmailType, __user)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SendVerificationCodeFragmentArgs {
      val __addEmailType : String?
      if (savedStateHandle.contains("add_email_type")) {
        __addEmailType = savedStateHandle["add_email_type"]
        if (__addEmailType == null) {
          throw IllegalArgumentException("Argument \"add_email_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"add_email_type\" is missing and does not have an android:defaultValue")
      }
      val __user : User?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = savedStateHandle["user"]
        } else {
          throw UnsupportedOperationException(User::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      return SendVerificationCodeFragmentArgs(__addEmailType, __user)
    }
  }
}
