/*
 * Holds the search screen's onlyFavorite argument and converts it to and from a Bundle or a
 * SavedStateHandle, using 0 when the key is missing.
 */
package com.prinelix.placebook.fragments.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val onlyFavorite: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("onlyFavorite", this.onlyFavorite)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("onlyFavorite", this.onlyFavorite)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __onlyFavorite : Int
      // An absent key falls back to 0, the same default as the constructor.
      if (bundle.containsKey("onlyFavorite")) {
        __onlyFavorite = bundle.getInt("onlyFavorite")
      } else {
        __onlyFavorite = 0
      }
      return SearchFragmentArgs(__onlyFavorite)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __onlyFavorite : Int?
      if (savedStateHandle.contains("onlyFavorite")) {
        __onlyFavorite = savedStateHandle["onlyFavorite"]
        // A key that is present but holds null is rejected. Only an absent key gets the default.
        if (__onlyFavorite == null) {
          throw IllegalArgumentException("Argument \"onlyFavorite\" of type integer does not support null values")
        }
      } else {
        __onlyFavorite = 0
      }
      return SearchFragmentArgs(__onlyFavorite)
    }
  }
}
