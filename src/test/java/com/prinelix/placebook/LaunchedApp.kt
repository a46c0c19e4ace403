/*
 * Drives the app in Robolectric tests. Construction stores the member ID, then sets up
 * MainActivity and runs a few frames so the first screen is drawn. Tests move with navigate, find
 * screens and views through the nav host's child fragments, and read the window's texts. Network
 * and Room work is awaited with waitUntil, which keeps running the main looper until a condition
 * holds. close must run last: it tears down the activity, closes the Koin-provided database, stops
 * Koin and stops the server.
 */
package com.prinelix.placebook

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.placebook.data.database.PlacebookDao
import com.prinelix.placebook.data.database.PlacebookDatabase
import com.prinelix.placebook.utls.AppPreferences
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import placebookserver.PlacebookServer
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The app as a member (0: a guest) starts it under Robolectric, against the stand-in server: MainActivity
 * with the member's ID stored, on the country picker (no country chosen yet). MainActivity is opened
 * directly, or with [intent]: the one [splash] hands over, or a link's. [server] is the one with the
 * starting data unless a test gives its own.
 */
class LaunchedApp(memberID: Int, intent: Intent? = null, val server: PlacebookServer = PlacebookServer.start()) {
    private val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
    val activity: MainActivity

    init {
        AppPreferences.init(RuntimeEnvironment.getApplication())
        // Stored before setup(), so the activity's creation already sees this member.
        AppPreferences.memberID = memberID
        activity = controller.setup().get()
        frames()
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    val destination: Int get() = activity.navController.currentDestination!!.id

    /**
     * Runs 50 ms of looper time after navigating, so the new fragment's view and the toolbar menu
     * exist before the test reads them.
     */
    fun navigate(id: Int, args: Bundle? = null) {
        activity.navController.navigate(id, args)
        frames()
    }

    /** The shown fragment of the given class (a screen or a dialog). */
    inline fun <reified T : Fragment> fragment(): T = fragments().filterIsInstance<T>().last()

    fun fragments(): List<Fragment> = navHost.childFragmentManager.fragments

    /**
     * Searches only the last fragment's view, so a dialog on top hides the screen beneath it.
     * requireView throws IllegalStateException if that fragment has no view yet.
     */
    inline fun <reified V : View> view(id: Int): V = fragments().last().requireView().findViewById(id)

    /** The shown text views of the given ID in the window. */
    fun textViews(id: Int, view: View = activity.window.decorView): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(id, view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.id == id && it.isShown })

    /** The texts in the window, but those typed in. */
    fun texts(view: View = activity.window.decorView): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeUnless { it is EditText }?.text?.toString())

    /**
     * Runs only the main-looper tasks already due and leaves the clock where it is, unlike
     * frames(), which moves the clock 50 ms.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the next frames too (the toolbar's menu is built on a frame). */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Lets the main looper, the network and Room run until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            frames()
            if (condition()) return
            // The failure lists the window's texts, so a timeout shows which screen the app
            // stopped on.
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; on screen: ${texts()}")
            Thread.sleep(10)
        }
    }

    /** Taps a row of a list, laying the list out first as a screen would. */
    fun clickItem(list: RecyclerView, position: Int) {
        // No window lays the list out in a test, so it has no view holders. Measuring it 1080 px
        // wide and up to 4000 px tall, then laying it out, binds rows for
        // findViewHolderForAdapterPosition. A position that was not laid out gives null, and the
        // !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Reads Room as the app stores it (Room reads off the main thread). */
    fun <T> stored(read: PlacebookDao.() -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { GlobalContext.get().get<PlacebookDatabase>().placebookDao.read() }.get()

    fun close() {
        // The activity is torn down before the database it reads is closed. Koin is stopped only
        // after the last GlobalContext lookup.
        controller.pause().stop().destroy()
        GlobalContext.get().get<PlacebookDatabase>().close()
        stopKoin()
        server.stop()
    }

    companion object {
        /** The launcher's SplashActivity, which has started MainActivity. */
        fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }
}
