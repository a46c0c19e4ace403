/*
 * Carries a place ID into the place details screen as a single integer under the key "placeID". It
 * converts the ID to and from a Bundle or a SavedStateHandle. Both writers and both readers must
 * use that same key string. A missing key reads back as 0, the same as the constructor default.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PlaceDetailsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): PlaceDetailsFragmentArgs {
            // The class loader is set on the bundle before any key lookup.
            bundle.setClassLoader(PlaceDetailsFragmentArgs::class.java.classLoader)
            val __placeID : Int
            // A bundle without the key yields 0 rather than failing, so fromBundle(Bundle()) gives
            // placeID 0.
            if (bundle.containsKey("placeID")) {
                __placeID = bundle.getInt("placeID")
            } else {
                __placeID = 0
            }
            return PlaceDetailsFragmentArgs(__placeID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaceDetailsFragmentArgs {
            val __placeID : Int?
            if (savedStateHandle.contains("placeID")) {
                __placeID = savedStateHandle["placeID"]
                // A key that is present but holds null is rejected, unlike an absent key, which
                // quietly becomes 0.
                if (__placeID == null) {
                    throw IllegalArgumentException("Argument \"placeID\" of type integer does not support null values")
                }
            } else {
                __placeID = 0
            }
            return PlaceDetailsFragmentArgs(__placeID)
        }
    }
}
