/*
 * The LinearLayoutManager counterpart of PreCachingGridManager, with the same extra-layout-space
 * and slowed smooth-scroll logic, plus constructors that take an orientation or an initial extra
 * space.
 */
package com.prinelix.placebook.rvhelper

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {

    private var context: Context?

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    private val defaultExtraLayoutSpace = 600
    private var extraLayoutSpace = -1
    private var slowerSpeedFactor = 3f
    /**
     * Property initializers run before this body, so the passed space replaces the -1 default, but
     * it still takes effect only if it is positive.
     */
    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }
    /**
     * The preCachingLayoutManager binding adapter uses this constructor; extra space stays at the
     * 600 fallback until setExtraLayoutSpace is called.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    /**
     * Any stored value of zero or less, including the initial -1, makes this return 600.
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

    /**
     * Builds a new scroller on each call, aimed at position; its speed is the stock per-pixel time
     * multiplied by slowerSpeedFactor, so the default 3 triples the duration until
     * resetScrollSpeed sets it to 1.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {

        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@PreCachingLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * slowerSpeedFactor
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
