/*
 * Holds the placeID navigation argument for the create-post screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "placeID". A missing key gives 0 in both readers, the
 * same as the constructor default. Only the SavedStateHandle reader throws, when the key exists
 * but holds null.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatePostFragmentArgs(
    val placeID: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("placeID", this.placeID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePostFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CreatePostFragmentArgs::class.java.classLoader
            val __placeID : Int
            // An absent key gives 0, so an empty Bundle yields placeID = 0.
            if (bundle.containsKey("placeID")) {
                __placeID = bundle.getInt("placeID")
            } else {
                __placeID = 0
            }
            return CreatePostFragmentArgs(__placeID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreatePostFragmentArgs {
            val __placeID : Int?
            if (savedStateHandle.contains("placeID")) {
                __placeID = savedStateHandle["placeID"]
                // A present key holding null is an error here, while an absent key falls back to
                // 0.
                if (__placeID == null) {
                    throw IllegalArgumentException("Argument \"placeID\" of type integer does not support null values")
                }
            } else {
                __placeID = 0
            }
            return CreatePostFragmentArgs(__placeID)
        }
    }
}
