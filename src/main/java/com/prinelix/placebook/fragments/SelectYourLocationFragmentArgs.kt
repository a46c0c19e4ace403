/*
 * Carries a place ID into the location selection screen as one integer stored under "placeID". It
 * converts the ID to and from a Bundle or a SavedStateHandle. Writers and readers share that key.
 * An absent key becomes 0, matching the constructor default, so a screen opened with no arguments
 * sees placeID 0.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectYourLocationFragmentArgs(
    val placeID: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["placeID"] = this.placeID
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectYourLocationFragmentArgs {
            bundle.setClassLoader(SelectYourLocationFragmentArgs::class.java.classLoader)
            val __placeID : Int
            // Without the key, the value falls back to 0 instead of throwing.
            if (bundle.containsKey("placeID")) {
                __placeID = bundle.getInt("placeID")
            } else {
                __placeID = 0
            }
            return SelectYourLocationFragmentArgs(__placeID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectYourLocationFragmentArgs {
            val __placeID : Int?
            if (savedStateHandle.contains("placeID")) {
                __placeID = savedStateHandle["placeID"]
                // A stored null is refused with an exception, because the ID is a non-null Int.
                if (__placeID == null) {
                    throw IllegalArgumentException("Argument \"placeID\" of type integer does not support null values")
                }
            } else {
                __placeID = 0
            }
            return SelectYourLocationFragmentArgs(__placeID)
        }
    }
}
