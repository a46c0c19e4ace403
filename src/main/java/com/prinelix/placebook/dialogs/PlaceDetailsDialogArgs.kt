/*
 * Holds two integer arguments, placeID and showMap, each defaulting to 0. It converts them to and
 * from a Bundle and a SavedStateHandle using the keys "placeID" and "show_map". Both readers treat
 * a missing key as 0. The SavedStateHandle reader also rejects a key that is present but holds
 * null.
 */
package com.prinelix.placebook.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlaceDetailsDialogArgs(
    val placeID: Int = 0,
    val showMap: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("placeID", this.placeID)
        // The stored key is "show_map", not the property name. Both readers look up that same
        // string.
        result.putInt("show_map", this.showMap)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("placeID", this.placeID)
        result.set("show_map", this.showMap)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceDetailsDialogArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = PlaceDetailsDialogArgs::class.java.classLoader
            val __placeID : Int
            // A missing key falls back to 0, so an empty bundle yields placeID 0 and showMap 0.
            if (bundle.containsKey("placeID")) {
                __placeID = bundle.getInt("placeID")
            } else {
                __placeID = 0
            }
            val __showMap : Int
            if (bundle.containsKey("show_map")) {
                __showMap = bundle.getInt("show_map")
            } else {
                __showMap = 0
            }
            return PlaceDetailsDialogArgs(__placeID, __showMap)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaceDetailsDialogArgs {
            // A key that exists but holds null throws, while a missing key gives 0. For example, a
            // handle with placeID 5 and no show_map yields (5, 0).
            val __placeID : Int?
            if (savedStateHandle.contains("placeID")) {
                __placeID = savedStateHandle["placeID"]
                if (__placeID == null) {
                    throw IllegalArgumentException("Argument \"placeID\" of type integer does not support null values")
                }
            } else {
                __placeID = 0
            }
            val __showMap : Int?
            if (savedStateHandle.contains("show_map")) {
                __showMap = savedStateHandle["show_map"]
                if (__showMap == null) {
                    throw IllegalArgumentException("Argument \"show_map\" of type integer does not support null values")
                }
            } else {
                __showMap = 0
            }
            return PlaceDetailsDialogArgs(__placeID, __showMap)
        }
    }
}
