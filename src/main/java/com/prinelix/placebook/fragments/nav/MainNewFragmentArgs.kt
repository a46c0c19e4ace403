/*
 * Holds the two navigation arguments of the main screen, an optional user and an expandSheet
 * number, and moves them in and out of a Bundle or a SavedStateHandle under the keys "user" and
 * "expandSheet". The write paths use reflection on User's class to decide whether to store the
 * user as Parcelable or Serializable. The read paths fall back to null and 0 for missing keys, so
 * a round trip through either store returns an equal instance.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinelix.placebook.data.model.User
import java.io.Serializable

data class MainNewFragmentArgs(
  val user: User? = null,
  val expandSheet: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a User that implements both is stored as a Parcelable; if it
    // implements neither, the user is left out of the Bundle entirely.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    result.putInt("expandSheet", this.expandSheet)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.set("user", this.user as Serializable?)
    }
    result.set("expandSheet", this.expandSheet)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): MainNewFragmentArgs {
      // The class loader is set before reading so the Bundle can unmarshal a parcelled User.
      bundle.classLoader = MainNewFragmentArgs::class.java.classLoader
      val __user : User?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = bundle.get("user") as User?
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __expandSheet : Int
      if (bundle.containsKey("expandSheet")) {
        __expandSheet = bundle.getInt("expandSheet")
      } else {
        __expandSheet = 0
      }
      return MainNewFragmentArgs(__user, __expandSheet)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainNewFragmentArgs {
      val __user : User?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
            Serializable::class.java.isAssignableFrom(User::class.java)) {
          __user = savedStateHandle.get<User?>("user")
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      val __expandSheet : Int?
      if (savedStateHandle.contains("expandSheet")) {
        // A key that is present but mapped to null is rejected, whereas a missing key falls back
        // to 0; for example, a handle with expandSheet set to null throws
        // IllegalArgumentException.
        __expandSheet = savedStateHandle.get<Int?>("expandSheet")
        if (__expandSheet == null) {
          throw IllegalArgumentException("Argument \"expandSheet\" of type integer does not support null values")
        }
      } else {
        __expandSheet = 0
      }
      return MainNewFragmentArgs(__user, __expandSheet)
    }
  }
}
