/*
 * Draws one anti-aliased disc in the colour resource fav_on, centred in the view and sized from
 * its shorter side.
 */
package com.prinelix.placebook.customviews.likeanimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.prinelix.placebook.R

/**
 * The circle behind the like button's star: a filled disc of the view's size.
 */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.fav_on)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter side so the disc fits non-square bounds: a 200×100 view
        // gets a radius-50 disc centred at (100, 50).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
