/*
 * Holds the single editMode navigation argument for CountriesFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "editMode". Both readers fall back to 0 when the
 * key is absent, which matches the constructor default. Only the SavedStateHandle reader can fail,
 * when the key is present but holds null.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CountriesFragmentArgs(
    val editMode: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("editMode", this.editMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("editMode", this.editMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CountriesFragmentArgs::class.java.classLoader
            val __editMode : Int
            // An absent key gives 0, so an empty Bundle yields editMode = 0.
            if (bundle.containsKey("editMode")) {
                __editMode = bundle.getInt("editMode")
            } else {
                __editMode = 0
            }
            return CountriesFragmentArgs(__editMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CountriesFragmentArgs {
            val __editMode : Int?
            if (savedStateHandle.contains("editMode")) {
                __editMode = savedStateHandle["editMode"]
                // A present key holding null is rejected, unlike an absent key, which falls back
                // to 0.
                if (__editMode == null) {
                    throw IllegalArgumentException("Argument \"editMode\" of type integer does not support null values")
                }
            } else {
                __editMode = 0
            }
            return CountriesFragmentArgs(__editMode)
        }
    }
}
