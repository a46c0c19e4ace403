/*
 * Data-binding adapters that configure a RecyclerView from XML: touch handling toward its parents,
 * a pre-caching linear layout manager, page snapping and a dot indicator. Each adapter acts only
 * when its attribute is true or non-null.
 */
package com.prinelix.placebook.rvhelper

import android.view.MotionEvent
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.prinelix.placebook.decoration.CirclePagerIndicatorDecoration

@BindingAdapter("disableTouchTheft")
fun disableTouchTheft(view: RecyclerView, activated: Boolean) {
    if (activated) {
        // Until ACTION_UP, parents are told not to intercept, so an enclosing scroller cannot take
        // over the drag. Returning false lets the RecyclerView still handle the event.
        view.setOnTouchListener { v: View, event: MotionEvent ->
            view.parent
                .requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
            false
        }
    }
}

@BindingAdapter("disableTouch")
fun disableTouch(view: RecyclerView, activated: Boolean){
    if (activated){

        // disable touch event on the view
        view.addOnItemTouchListener (
            object: RecyclerView.OnItemTouchListener{

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Only ACTION_MOVE is intercepted, and the empty onTouchEvent drops it, so the
                    // list cannot be dragged by hand.
                    return e.action == MotionEvent.ACTION_MOVE
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }
        )
    }
}
@BindingAdapter("preCachingLayoutManager")
fun setPreCachingLayoutManager(view: RecyclerView, orientation: Int) {
    view.setHasFixedSize(true)
    view.setItemViewCacheSize(2000)
    val context = view.context
    view.layoutManager = PreCachingLayoutManager(context, orientation, false)

    (view.layoutManager as PreCachingLayoutManager).isItemPrefetchEnabled = true
    (view.layoutManager as PreCachingLayoutManager).setExtraLayoutSpace(1006000)
    (view.layoutManager as PreCachingLayoutManager).initialPrefetchItemCount = 100

}

@BindingAdapter("attachSnapHelper")
fun attachSnapHelper(view: RecyclerView, state: Boolean?) {
    if (state == true) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(view)
    }
}

@BindingAdapter("addPageDotsIndicator")
fun addPageDotsIndicator(view : RecyclerView, dotsPosition: Int?){
    if (dotsPosition != null){
        view.addItemDecoration(CirclePagerIndicatorDecoration(dotsPosition, true))
    }

}
