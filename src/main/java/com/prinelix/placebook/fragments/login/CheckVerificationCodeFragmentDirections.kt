/*
 * Builds NavDirections for leaving the verification-code screen. Each private data class pairs an
 * action id from R.id with a Bundle of its arguments. The outer constructor is private, so these
 * classes can only be created through the companion functions. The last four functions forward to
 * NavGraph2Directions, and those classes pack the arguments for those actions. Because they are
 * data classes, two directions with equal arguments compare equal.
 */
package com.prinelix.placebook.fragments.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinelix.placebook.NavGraph2Directions
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.User
import java.io.Serializable

class CheckVerificationCodeFragmentDirections private constructor() {
    /**
     * Both strings default to "" and getArguments always writes both keys, so the destination sees
     * an empty string rather than a missing key.
     */
    private data class ActionCheckVerificationCodeFragmentToChangePasswordFragment(val email: String = "",
            val verifyPass: String = "") : NavDirections {
        override fun getActionId(): Int = R.id.action_CheckVerificationCodeFragment_to_ChangePasswordFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("verifyPass", this.verifyPass)
                return result
            }
    }

    private data class ActionCheckVerificationCodeFragmentToHomePageFragment(val user: User? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_CheckVerificationCodeFragment_to_HomePageFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // If User implements neither Parcelable nor Serializable, the returned Bundle is
                // empty and the destination reads no user.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", this.user as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", this.user as Serializable?)
                }
                return result
            }
    }

    private data class ActionCheckVerificationCodeFragmentToMainNewFragment(val user: User? = null,
            val expandSheet: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_CheckVerificationCodeFragment_to_MainNewFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", this.user as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", this.user as Serializable?)
                }
                // expandSheet is always written, so the destination gets 0 when the caller passes
                // nothing.
                result.putInt("expandSheet", this.expandSheet)
                return result
            }
    }

    companion object {
        fun actionCheckVerificationCodeFragmentToChangePasswordFragment(email: String = "",
            verifyPass: String = ""): NavDirections =
                ActionCheckVerificationCodeFragmentToChangePasswordFragment(email, verifyPass)

        fun actionCheckVerificationCodeFragmentToHomePageFragment(user: User? = null): NavDirections =
                ActionCheckVerificationCodeFragmentToHomePageFragment(user)

        /**
         * This function takes user first, while actionToMainNewFragment takes expandSheet first;
         * named arguments keep calls from mixing the two orders.
         */
        fun actionCheckVerificationCodeFragmentToMainNewFragment(user: User? = null, expandSheet: Int =
                0): NavDirections = ActionCheckVerificationCodeFragmentToMainNewFragment(user, expandSheet)

        /**
         * Delegates to the shared graph action, so its id and arguments come from
         * NavGraph2Directions.
         */
        fun actionToProfile(): NavDirections = NavGraph2Directions.actionToProfile()

        /**
         * placeID and showMap both default to 0 and are handed on unchanged.
         */
        fun actionToPlaceDetailsDialog(placeID: Int = 0, showMap: Int = 0): NavDirections =
                NavGraph2Directions.actionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
                NavGraph2Directions.actionToCountriesFragment(editMode)

        /**
         * This uses the graph-level MainNew action rather than the screen-specific action built
         * above.
         */
        fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
                NavGraph2Directions.actionToMainNewFragment(expandSheet, user)
    }
}
