/*
 * Holds the single "link" argument and converts it to and from a Bundle or a SavedStateHandle.
 * Both readers share one rule: an absent key yields an empty string, while a key that is present
 * but holds null is rejected with IllegalArgumentException.
 */
package com.prinelix.placebook.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstaWebViewFragmentArgs(
  val link: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("link", this.link)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstaWebViewFragmentArgs {
      // Sets the class loader before reading so the Bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(InstaWebViewFragmentArgs::class.java.classLoader)
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key falls back to the same empty default as the constructor.
        __link = ""
      }
      return InstaWebViewFragmentArgs(__link)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstaWebViewFragmentArgs {
      val __link : String?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
        }
      } else {
        __link = ""
      }
      return InstaWebViewFragmentArgs(__link)
    }
  }
}
