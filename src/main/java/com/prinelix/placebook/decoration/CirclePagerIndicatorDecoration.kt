/*
 * Draws a page indicator on top of a RecyclerView after its items are drawn. It works out the row
 * of dots again on every frame from the view's size and item count. The filled dot is the first
 * item the layout manager shows in full.
 */
package com.prinelix.placebook.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item of a horizontally paged list over its bottom edge, the current page's dot
 * filled. dotsPosition lifts the row of dots by that many dot heights; black picks black dots,
 * otherwise white ones.
 */
class CirclePagerIndicatorDecoration(private val dotsPosition: Int, black: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Sizes are in dp and converted with the system density. At density 2, the radius is 6 px and
     * the gap between dots is 16 px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = if (black) Color.BLACK else Color.WHITE
        strokeWidth = density
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        // A list with fewer than two items draws no dots.
        if (count < 2) return
        // This is the distance from the first dot's centre to the last. With 3 items at density 2
        // it is 2 * (12 + 16) = 56 px, so the centres sit at startX, startX + 28 and startX + 56.
        val width = (count - 1) * (2 * radius + gap)
        val startX = (parent.width - width) / 2f
        // With dotsPosition 0 at density 2, the centre is 12 + 16 = 28 px above the bottom edge.
        // Each step of dotsPosition lifts it another 12 px.
        val y = parent.height - (dotsPosition + 1) * 2 * radius - gap
        // This is NO_POSITION while no item is fully visible, for example mid-scroll, or when the
        // layout manager is not linear. In that case no dot is filled.
        val active = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        for (i in 0 until count) {
            paint.style = if (i == active) Paint.Style.FILL else Paint.Style.STROKE
            c.drawCircle(startX + i * (2 * radius + gap), y, radius, paint)
        }
    }
}
