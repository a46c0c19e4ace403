/*
 * Callback for a checked state that may be null, so implementers must handle null.
 */
package com.prinelix.placebook.rvhelper

interface FavClickListener {
    fun onItemClick(isChecked: Boolean?)
}
