package com.prinelix.placebook

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonParser
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Links
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import placebookserver.PlacebookServer
import java.net.URL
import java.time.Duration

/**
 * Browsing places in the launched app against the stand-in server: search, the place dialog,
 * favourites, and the older list home with its location picker. Maya (member 1) has the
 * favourites Hamra Coffee House and Jardin du Luxembourg in the server's starting data.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsingPlacesTest {
    private lateinit var server: PlacebookServer

    @Before
    fun setUp() {
        server = PlacebookServer.start()
        AppPreferences.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        System.clearProperty(Links.SERVER_SETTING)
    }

    @Test
    fun searchListsTheMatchingPlacesOrSaysThereAreNone() {
        val activity = startApp()
        // The bottom bar's search tab.
        activity.findViewById<View>(R.id.SearchFragment).performClick()
        waitFor("the search screen") { activity.navController.currentDestination?.id == R.id.SearchFragment }

        type(activity, "tokyo")
        waitFor("two places") { titles(activity) == listOf("Tsukiji Sushi Bar", "Ueno Park") }
        assertFalse(activity.findViewById<View>(R.id.no_places_found2).isShown)

        type(activity, "zzz")
        waitFor("no places") { activity.findViewById<View>(R.id.no_places_found2).isShown }
        assertEquals(emptyList<String>(), titles(activity))
    }

    @Test
    fun searchFromTheFavouritesFindsOnlyFavourites() {
        AppPreferences.memberID = 1
        val activity = startApp()
        activity.navController.navigate(R.id.FavoritePlacesFragment)
        waitFor("the favourites") { titles(activity) == listOf("Hamra Coffee House", "Jardin du Luxembourg") }

        shadowOf(activity).clickMenuItem(R.id.action_search)
        waitFor("the search screen") { activity.navController.currentDestination?.id == R.id.SearchFragment }
        // Paris has the Jardin du Luxembourg and the Musée Rodin; only the first is a favourite.
        type(activity, "paris")

        waitFor("the favourite") { titles(activity) == listOf("Jardin du Luxembourg") }
    }

    @Test
    fun aTappedResultOpensThePlaceDialogWhichCountsTheView() {
        AppPreferences.memberID = 1
        val activity = startApp()
        activity.navController.navigate(R.id.SearchFragment)
        type(activity, "sursock")
        waitFor("the result") { titles(activity) == listOf("Sursock Museum") }

        textViews(activity.window.decorView, R.id.place_title_tv).single().performClick()

        waitFor("the dialog") { dialogText(activity, R.id.place_title_tv) == "Sursock Museum" }
        assertEquals("Beirut, Lebanon", dialogText(activity, R.id.place_subtitle_tv))
        // A result opens the dialog with show_map=1: the small map instead of the media.
        assertEquals(View.VISIBLE, dialogView(activity, R.id.map_card_view).visibility)
        assertEquals(View.GONE, dialogView(activity, R.id.two_posts_layout).visibility)
        waitFor("the counted view") { serverPlace(3, "viewed") == "64" }
    }

    @Test
    fun aMembersFavouriteIsAddedThenRemovedInTheFavouritesList() {
        AppPreferences.memberID = 1
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.fav_place).performClick()
        waitFor("the added favourite") { favouritesOnServer() == listOf(2, 3, 5) }
        activity.navController.popBackStack()
        activity.navController.navigate(R.id.FavoritePlacesFragment)
        val withIt = listOf("Hamra Coffee House", "Jardin du Luxembourg", "Sursock Museum")
        waitFor("the favourites with it") { titles(activity) == withIt }

        // Its title in the list opens the dialog again, now with the favourite on.
        textViews(activity.window.decorView, R.id.place_title_tv).first { it.text == "Sursock Museum" }.performClick()
        waitFor("the dialog") { dialogText(activity, R.id.place_title_tv) == "Sursock Museum" }
        dialogView(activity, R.id.fav_place).performClick()
        waitFor("the removed favourite") { favouritesOnServer() == listOf(2, 5) }
        activity.navController.popBackStack()
        activity.navController.navigate(R.id.FavoritePlacesFragment)

        waitFor("the favourites without it") { titles(activity) == listOf("Hamra Coffee House", "Jardin du Luxembourg") }
    }

    @Test
    fun aGuestsFavouriteTapAsksToLogIn() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.fav_place).performClick()

        assertEquals("Please login to add to Favorite.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheDynamicLinkOfThePlace() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.share).performClick()

        var chooser: Intent? = null
        waitFor("the share intent") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("${server.url}?type=place&id=3", link.getQueryParameter("link"))
        assertEquals("com.prinelix.placebook", link.getQueryParameter("apn"))
        assertEquals("1", link.getQueryParameter("amv"))
    }

    @Test
    fun reportOpensTheContactScreenForThePlace() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.report_place).performClick()

        waitFor("the contact screen") { activity.navController.currentDestination?.id == R.id.ContactFragment }
        assertEquals(3, activity.navController.currentBackStackEntry?.arguments?.getInt("report_place_id"))
    }

    @Test
    fun mainFragmentReloadsItsPlacesForThePickedLocation() {
        val activity = startApp()
        activity.navController.navigate(R.id.MainFragment)
        // With no location the places come in a random order.
        waitFor("the random places") { titles(activity).size == 8 }

        activity.findViewById<View>(R.id.pick_location_btn).performClick()
        waitFor("the picker") { activity.navController.currentDestination?.id == R.id.PickupLocationFragment }
        // The pin stands on the picker's default place in Beirut.
        waitFor("the picker's view") { activity.findViewById<View>(R.id.pick_location_confirm) != null }
        activity.findViewById<View>(R.id.pick_location_confirm).performClick()

        waitFor("the places nearest first") {
            activity.navController.currentDestination?.id == R.id.MainFragment &&
                titles(activity, sorted = false).take(4) == listOf("Sursock Museum", "Hamra Coffee House", "Cedar Grill", "Byblos Old Port Café")
        }
        assertFalse(AppPreferences.isRandomPlaces)
        assertEquals("33.893791", AppPreferences.myLat)
    }

    @Test
    fun aCategoryChipFiltersTheFavourites() {
        AppPreferences.memberID = 1
        val activity = startApp()
        activity.navController.navigate(R.id.FavoritePlacesFragment)
        waitFor("the favourites") { titles(activity) == listOf("Hamra Coffee House", "Jardin du Luxembourg") }
        val chips = activity.findViewById<ChipGroup>(R.id.chip_group)
        waitFor("the chips") { chips.childCount > 1 }

        // Category 4 is Parks.
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.id == 4 }.performClick()

        waitFor("the parks") { titles(activity) == listOf("Jardin du Luxembourg") }
    }

    @Test
    fun theMapScreensOpenWithoutPlayServicesAndShowTheirCategories() {
        AppPreferences.memberID = 1
        val activity = startApp()
        for (screen in listOf(R.id.LocationFragment, R.id.FavoriteMapFragment)) {
            activity.navController.navigate(screen)
            waitFor("the chips") {
                activity.navController.currentDestination?.id == screen &&
                    activity.findViewById<ChipGroup>(R.id.chip_group)?.childCount == 5
            }
        }
    }

    /** MainActivity as the launcher's SplashActivity starts it. */
    private fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    private fun openDialog(activity: MainActivity, placeID: Int) {
        activity.navController.navigate(R.id.PlaceDetailsDialog, bundleOf("placeID" to placeID))
        waitFor("the dialog") { dialogText(activity, R.id.place_title_tv)?.isNotEmpty() == true }
    }

    private fun type(activity: MainActivity, text: String) {
        waitFor("the search box") { activity.findViewById<EditText>(R.id.search_box) != null }
        activity.findViewById<EditText>(R.id.search_box).setText(text)
    }

    private fun dialogView(activity: MainActivity, id: Int): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        return dialog?.dialog?.window?.decorView?.findViewById(id) ?: View(activity)
    }

    private fun dialogText(activity: MainActivity, id: Int) = (dialogView(activity, id) as? TextView)?.text?.toString()

    private fun titles(activity: MainActivity, sorted: Boolean = true) =
        textViews(activity.window.decorView, R.id.place_title_tv).map { it.text.toString() }.let { if (sorted) it.sorted() else it }

    private fun textViews(view: View, id: Int): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it), id) }
        else listOfNotNull((view as? TextView)?.takeIf { it.id == id && it.isShown })

    private fun serverPlace(id: Int, key: String) =
        JsonParser.parseString(URL("${server.url}GetPlaceByID?MemberID=0&Language=1&PlaceID=$id").readText())
            .asJsonObject.getAsJsonArray("places")[0].asJsonObject.get(key).asString

    private fun favouritesOnServer() =
        JsonParser.parseString(URL("${server.url}GetNearByPlaces2?MemberID=1&Language=1&OnlyFavorite=1").readText())
            .asJsonObject.getAsJsonArray("places").map { it.asJsonObject.get("ID").asInt }.sorted()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
