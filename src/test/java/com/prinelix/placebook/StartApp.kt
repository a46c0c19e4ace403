/*
 * Makes a printed, visual run rather than an assertion test. The app is launched the way the
 * launcher does it, each screen is left to settle, and then the current destination and its
 * visible texts are printed and the window is saved as a PNG under target/. Both launches share
 * one application and one server, so the second launch begins from what the first one stored.
 */
package com.prinelix.placebook

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import placebookserver.PlacebookServer
import java.io.File
import java.time.Duration

/**
 * The README's start command, not part of the test suite (`mvn -B test -Dtest=StartApp`): runs the
 * stand-in server, starts the app as the launcher does (SplashActivity handing over to
 * MainActivity), and for each screen prints the destination shown and the texts on it and writes a
 * screenshot to target/: the country picker of a fresh start, home after picking the first country,
 * and home again when the app is started once more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    /**
     * One server for the whole test, shared by both launches; tearDown stops it.
     */
    private val server = PlacebookServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun start() {
        println("Stand-in server at ${server.address}")
        var app = launch()
        // The ?: 0 applies before the comparison, so a list that is not inflated yet counts as
        // zero rows and the wait goes on.
        settle { app.findViewById<RecyclerView>(R.id.recyclerview_country)?.childCount ?: 0 > 0 }
        show(app, "placebook-start-1-fresh.png")

        // getChildAt(0) is the top laid-out row, not necessarily adapter position 0.
        app.findViewById<RecyclerView>(R.id.recyclerview_country).getChildAt(0).performClick()
        settle { app.navController.currentDestination?.id == R.id.MainNewFragment && app.findViewById<View>(R.id.main_bottom_sheet)?.isShown == true }
        // Reselecting the home tab expands the sheet with the country's places.
        app.findViewById<View>(R.id.MainNewFragment).performClick()
        settle { app.findViewById<RecyclerView>(R.id.main_recycler_view)?.isShown == true }
        show(app, "placebook-start-2-country-picked.png")

        app = launch()
        settle { app.findViewById<View>(R.id.main_bottom_sheet)?.isShown == true }
        show(app, "placebook-start-3-started-again.png")
    }

    private fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MainActivity is built with the intent the splash activity started, taken from its
        // shadow, so it gets the same extras the launcher path gives it.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Lets the app work until [done] (or 15 s), then a little longer for images and animations. */
    private fun settle(done: () -> Boolean) {
        // Reaching the deadline does not throw; the screenshot is then taken of whatever is shown.
        // The 25 rounds after it add about 0.5 s of real time and 2.5 s of looper time.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun show(app: MainActivity, png: String) {
        val destination = app.navController.currentDestination!!
        println("Destination: ${app.resources.getResourceEntryName(destination.id)} (${destination.displayName})")
        println("Texts on screen:")
        texts(app.window.decorView).forEach { println("  $it") }
        val root = app.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Images cross-fade in from their first drawing: draw once, let the fade run, draw again.
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        val file = File("target", png)
        // For PNG the quality argument has no effect, because the format is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Unlike LaunchedApp.texts, this skips hidden subtrees and blank texts and keeps typed
     * EditText contents.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
