/*
 * RecyclerView helpers for reading visible positions and for scrolling smoothly to an item; the
 * two position readers cast the layout manager to LinearLayoutManager.
 */
package com.prinelix.placebook.utls

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

val RecyclerView?.currentPosition get() = (this?.layoutManager as LinearLayoutManager ).findFirstVisibleItemPosition()

/**
 * Counts only fully visible items, unlike currentPosition, which reports the first item even when
 * it is partly visible.
 */
fun RecyclerView?.getLastVisiblePosition() = (this?.layoutManager as LinearLayoutManager ).findLastCompletelyVisibleItemPosition()


fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The time per pixel falls as the content grows: a vertical scroll range of 5,000 px
            // gives 2 ms per pixel, and 20,000 px gives 0.5 ms.
            return 10000f / computeVerticalScrollRange()
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
