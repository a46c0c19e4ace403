package com.prinelix.placebook.rvhelper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

/**
 * Works out how many item views of the given layout fit across the screen, and how much space each
 * one gets on its sides.
 */
class NbColumnsGridLayout(context: Context,
                          viewId: Int,
                          offset :Double) {

private var width : Int
private var height: Int

private var remaining: Int = 0

private var displayMetrics: DisplayMetrics


    init{
        val view = View.inflate(context, viewId, null)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED))
        // Measured with UNSPECIFIED, this gives the layout's natural size. offset scales that
        // width before the fit is computed.
        width = (view.measuredWidth*offset).toInt()
        height = view.measuredHeight

        displayMetrics = context.resources.displayMetrics
    }

    /**
     * Example with a 1080 px screen: a 300 px item gives 3 columns and 180 px left over, which is
     * 30 px per side. A 350 px item gives 3 columns with only 5 px per side. That is below 15, so
     * it drops to 2 columns and 380 px left over.
     */
    fun calculateNoOfColumns(): Int {
        // At least one column, even for an item as wide as the screen or wider.
        val number = maxOf(1, displayMetrics.widthPixels / width)
        remaining = displayMetrics.widthPixels - (width * number)
        val spacing = remaining /(number*2)
        if (spacing < 15 && number > 1){

            val temp = number-1
            remaining = displayMetrics.widthPixels - (width * temp)
            return temp
        }
        return number
    }

    /**
     * spanCount, zero or not, is replaced by the freshly computed column count.
     */
    fun calculateSpacing(spanCount: Int): Int {
        // always recalculates the columns so that "remaining" is up to date
        val columns = calculateNoOfColumns()
        return remaining / (columns * 2)
    }
}
