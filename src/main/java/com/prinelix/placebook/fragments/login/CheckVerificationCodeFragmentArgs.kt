/*
 * Converts the arguments of the verification-code screen between a typed data class and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the keys "user", "email" and
 * "add_email_type", and the two companion factories read those same keys back, so the key strings
 * must match in all four methods. When reading, "add_email_type" is required, "email" falls back
 * to an empty string and "user" falls back to null.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinelix.placebook.data.model.User
import java.io.Serializable

/**
 * addEmailType has no default, so it is the only argument a caller must supply; the defaults for
 * user and email match the fallbacks the readers use for missing keys.
 */
data class CheckVerificationCodeFragmentArgs(
    val addEmailType: String,
    val user: User? = null,
    val email: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a User that implements both interfaces is stored as
        // Parcelable; if it implements neither, no "user" key is written and fromBundle later
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as Serializable?)
        }
        // Both strings are written every time, so a Bundle built here always passes the key checks
        // in fromBundle.
        result.putString("email", this.email)
        result.putString("add_email_type", this.addEmailType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            // Uses the same Parcelable-before-Serializable order as toBundle, so both containers
            // hold the user in the same form.
            result.set("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.set("user", this.user as Serializable?)
        }
        result.set("email", this.email)
        result.set("add_email_type", this.addEmailType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckVerificationCodeFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's User class when "user" is
            // read below.
            bundle.classLoader = CheckVerificationCodeFragmentArgs::class.java.classLoader
            val hasUser: Boolean = bundle.containsKey("user")
            val user: User?
            if (hasUser) {
                // The type check runs only when the key is present, so a missing user never throws
                // here.
                if (!Parcelable::class.java.isAssignableFrom(User::class.java) && !Serializable::class.java.isAssignableFrom(
                        User::class.java
                    )
                ) {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value of some other type stored under "user" fails this cast with
                // ClassCastException.
                user = bundle.get("user") as User?
            } else {
                user = null
            }

            var email: String
            // A key that is present but holds null is rejected instead of defaulted; only a
            // missing key gives "".
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                email = ""
            }

            // A missing "add_email_type" key throws, and so does a present key that holds null.
            if (!bundle.containsKey("add_email_type")) {
                throw IllegalArgumentException("Required argument \"add_email_type\" is missing and does not have an android:defaultValue")
            } else {
                val addEmailType: String = bundle.getString("add_email_type")
                    ?: throw IllegalArgumentException("Argument \"add_email_type\" is marked as non-null but was passed a null value.")
                return CheckVerificationCodeFragmentArgs(addEmailType, user, email)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckVerificationCodeFragmentArgs {
            // Unlike fromBundle, no class loader is set here; values are read back as the handle
            // holds them.
            val hasUser: Boolean = savedStateHandle.contains("user")
            val user: User?
            if (hasUser) {
                if (!Parcelable::class.java.isAssignableFrom(User::class.java) && !Serializable::class.java.isAssignableFrom(
                        User::class.java
                    )
                ) {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                user = savedStateHandle.get("user") as User?
            } else {
                user = null
            }

            var email: String
            if (savedStateHandle.contains("email")) {
                // Same rule as fromBundle: a present null throws, and an absent key gives "".
                email = savedStateHandle.get("email") as String? ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            } else {
                email = ""
            }

            if (!savedStateHandle.contains("add_email_type")) {
                throw IllegalArgumentException("Required argument \"add_email_type\" is missing and does not have an android:defaultValue")
            } else {
                // The value is cast to the declared String type, so a value of another type would
                // fail here.
                val addEmailType: String = savedStateHandle.get("add_email_type")
                    ?: throw IllegalArgumentException("Argument \"add_email_type\" is marked as non-null but was passed a null value")
                return CheckVerificationCodeFragmentArgs(addEmailType, user, email)
            }
        }
    }
}
