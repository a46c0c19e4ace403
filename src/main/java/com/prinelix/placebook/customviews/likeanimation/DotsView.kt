/*
 * Draws eight dots spaced evenly round the view's centre in blue_malibu, all sized from the
 * shorter side.
 */
package com.prinelix.placebook.customviews.likeanimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.prinelix.placebook.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * The ring of dots around the like button's star: eight small dots on a circle of the view's size.
 */
class DotsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue_malibu)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 160-pixel square the dot radius is 10 and the ring radius 70, so each dot's outer
        // edge reaches 80 and just touches the border.
        val dot = minOf(width, height) / 16f
        val ring = minOf(width, height) / 2f - dot
        for (i in 0 until 8) {
            // Angles step by 45 degrees: i = 0 sits right of centre, and since y grows downward, i
            // = 2 sits below it.
            val angle = i * Math.PI / 4
            canvas.drawCircle(width / 2f + ring * cos(angle).toFloat(),
                height / 2f + ring * sin(angle).toFloat(), dot, paint)
        }
    }
}
