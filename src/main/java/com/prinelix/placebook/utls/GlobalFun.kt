/*
 * Stateless helpers used across screens and the data layer, most of them thin wrappers over
 * platform calls; the image and link helpers build addresses from the release protocol and domain
 * in Links. The file's second part installs one object as both the item-touch and the scroll
 * listener of a RecyclerView. Touches record how far a drag has moved, and when scrolling switches
 * from idle to dragging, that movement decides whether the drag may go on.
 */
package com.prinelix.placebook.utls

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.prinelix.placebook.networkUtls.NetworkManager
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the screens and the data layer.
 */
object GlobalFun {

    /** Image folders of the server named by [Links]. */
    val placesImagePath: String get() = Links.protocolRelease.link + Links.domainNameRelease.link + "/DynamicImages/Places/"
    val categoriesImagePath: String get() = Links.protocolRelease.link + Links.domainNameRelease.link + "/DynamicImages/Categories/"

    fun print(message: String) {
        Log.d("Placebook", message)
    }

    /**
     * The snackbar is anchored to the activity's content view and lasts LENGTH_LONG.
     */
    fun snack(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    @SuppressLint("HardwareIds")
    fun getDeviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Null or empty input returns false without running the pattern; otherwise the whole text must
     * match, so surrounding spaces fail.
     */
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isInternetAvailable(context: Context): Boolean = NetworkManager.isOnline(context)

    /** Now as the server's sync dates are written, e.g. 2024-05-01 13:45:00. */
    fun getCurrentDateTimeWebFormat(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /**
     * Multiplies by the system display density and truncates, so 10 at density 2.75 gives 27.
     */
    fun convertIntToDP(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Distance in metres between two points. */
    fun getDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // distanceBetween writes the distance into result[0]; a one-element array requests only
        // the distance.
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, result)
        return result[0]
    }

    class DynamicLink(val uri: Uri)

    /**
     * A long link on the link domain that the manifest opens MainActivity for, whose deep link opens
     * the item (?type=place&id=42), with a title and image for previews.
     */
    fun generateDynamicLink(type: String, id: Int, imageUrl: String, title: String): DynamicLink {
        /**
         * appendQueryParameter below encodes the deep link, title and image URL, so those values
         * may contain spaces or ampersands.
         */
        val deepLink = Links.protocolRelease.link + Links.domainNameRelease.link + "/?type=$type&id=$id"
        return DynamicLink(
            Uri.parse("https://placebook.page.link/").buildUpon()
                .appendQueryParameter("link", deepLink)
                .appendQueryParameter("apn", "com.prinelix.placebook")
                .appendQueryParameter("st", title)
                .appendQueryParameter("si", imageUrl).build()
        )
    }

    fun share(context: Context, text: String, image: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (image == null) "text/plain" else "image/*"
            putExtra(Intent.EXTRA_TEXT, text)
            image?.let { putExtra(Intent.EXTRA_STREAM, it) }
        }
        context.startActivity(Intent.createChooser(intent, "Share with"))
    }

    /** "1234567" becomes "1,234,567"; text that is not a number is returned as it is. */
    fun thousandSeparator(value: String): String =
        value.toBigDecimalOrNull()?.let { DecimalFormat("#,###.##").format(it) } ?: value
}

/** Lets a drag scroll the list along one axis only, so a nested list does not move diagonally. */
@JvmName("enforceSingleScrollDirectionOnIt")
fun RecyclerView.enforceSingleScrollDirection() = enforceSingleScrollDirection(this)

fun enforceSingleScrollDirection(recyclerView: RecyclerView) {
    // One object serves as both listener kinds, so the touch callbacks and the scroll callback
    // share the start point, the deltas and the state fields.
    val enforcer = object : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
        var state = RecyclerView.SCROLL_STATE_IDLE
        var startX = 0
        var startY = 0
        var dx = 0
        var dy = 0

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            val old = state
            state = newState
            // The direction is judged only at the start of a drag; later moves in the same gesture
            // are not rechecked.
            if (old == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val manager = rv.layoutManager ?: return
                // In a vertical list, a move of dx = 30 and dy = 10 is neither horizontal (the
                // list cannot scroll that way) nor vertical (10 is not over 30), so the drag is
                // stopped. Equal deltas also stop it.
                val horizontal = manager.canScrollHorizontally() && Math.abs(dx) > Math.abs(dy)
                val vertical = manager.canScrollVertically() && Math.abs(dy) > Math.abs(dx)
                if (!horizontal && !vertical) rv.stopScroll()
            }
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x.toInt(); startY = e.y.toInt(); dx = 0; dy = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    // Deltas are measured from the down position, not from the previous move.
                    dx = e.x.toInt() - startX; dy = e.y.toInt() - startY
                }
            }
            // Returning false never claims the gesture, so the list and its children still get
            // every event; this listener only observes.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
    recyclerView.addOnItemTouchListener(enforcer)
    recyclerView.addOnScrollListener(enforcer)
}
