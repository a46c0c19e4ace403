/*
 * A GridLayoutManager that lays out views beyond the visible area and slows smooth scrolling.
 * getExtraLayoutSpace gives RecyclerView extra pixels to lay out ahead, taken from the setter or
 * from a fallback. smoothScrollToPosition builds a LinearSmoothScroller that multiplies its
 * per-pixel time by the speed factor, so set the factor before a scroll starts.
 */
package com.prinelix.placebook.rvhelper

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PreCachingGridManager : GridLayoutManager {

    private var context: Context? = null

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    private val defaultExtraLayoutSpace = 600
    private var extraLayoutSpace = -1
    private var slowerSpeedFactor = 3f

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    /**
     * Only a positive value from the setter is used; zero, negatives and the initial -1 all fall
     * back to 600.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (this.extraLayoutSpace > 0) {
            this.extraLayoutSpace
        } else defaultExtraLayoutSpace
    }

    fun setScrollSpeedFactor(factor: Float) {
        this.slowerSpeedFactor = factor
    }

    fun resetScrollSpeed() {
        this.slowerSpeedFactor = 1f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {

        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@PreCachingGridManager.computeScrollVectorForPosition(targetPosition)
            }

            // This value is milliseconds per pixel, so the default factor 3 makes a scroll take
            // three times as long, 1 restores the stock speed, and values below 1 make it faster.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * slowerSpeedFactor
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
