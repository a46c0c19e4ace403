/*
 * Creates navigation directions for a graph's actions: each companion factory returns a
 * NavDirections with a fixed action ID, and any arguments are packed into a Bundle only when
 * getArguments is called. Actions with arguments use private data classes, so callers see only the
 * NavDirections interface, and two objects with the same arguments compare equal.
 */
package com.prinelix.placebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinelix.placebook.data.model.User
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to build these
 * directions.
 */
class NavGraph2Directions private constructor() {
    private data class ActionToPlaceDetailsDialog(
        val placeID: Int = 0,
        val showMap: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_PlaceDetailsDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("placeID", this.placeID)
            // The Bundle key is show_map, not showMap, so the receiving destination must read that
            // spelling.
            result.putInt("show_map", this.showMap)
            return result
        }
    }

    private data class ActionToCountriesFragment(
        val editMode: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_CountriesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("editMode", this.editMode)
            return result
        }
    }

    private data class ActionToMainNewFragment(
        val expandSheet: Int = 0,
        val user: User? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_MainNewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("expandSheet", this.expandSheet)
            // The way User is stored is chosen at run time, with Parcelable checked first; if User
            // is neither Parcelable nor Serializable, no user entry is written.
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                result.putParcelable("user", this.user as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                result.putSerializable("user", this.user as Serializable?)
            }

            return result
        }
    }

    companion object {
        /**
         * This action takes no arguments, so the stock action-only directions are enough.
         */
        fun actionToProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_profile)

        fun actionToPlaceDetailsDialog(
            placeID: Int = 0,
            showMap: Int = 0
        ): NavDirections = ActionToPlaceDetailsDialog(placeID, showMap)

        fun actionToCountriesFragment(editMode: Int = 0): NavDirections =
            ActionToCountriesFragment(editMode)

        fun actionToMainNewFragment(expandSheet: Int = 0, user: User? = null): NavDirections =
            ActionToMainNewFragment(expandSheet, user)
    }
}
