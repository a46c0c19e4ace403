/*
 * Goes through the browsing screens of an app launched the way SplashActivity starts it, as a
 * guest or as member 1, and checks the lists against what the server returns. The helpers read
 * places through their title views via app.textViews. They reach the place dialog's views through
 * the window of the last open DialogFragment. They query the server's URLs directly to see
 * favourites and view counts as the server stores them. openDialog navigates straight to the
 * dialog with a placeID and waits until its title has text, so the checks after it see a filled
 * dialog.
 */
package com.prinelix.placebook

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonParser
import com.prinelix.placebook.utls.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * Browsing places in the launched app against the stand-in server: search, the place dialog,
 * favourites, and the older list home with its location picker. Maya (member 1) has the
 * favourites Hamra Coffee House and Jardin du Luxembourg in the server's starting data.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsingPlacesTest {
    /**
     * Set by startApp in each test and closed in tearDown.
     */
    private lateinit var app: LaunchedApp

    @After
    fun tearDown() = app.close()

    @Test
    fun searchListsTheMatchingPlacesOrSaysThereAreNone() {
        // A guest, since startApp defaults to member 0.
        val activity = startApp()
        // The bottom bar's search tab.
        activity.findViewById<View>(R.id.SearchFragment).performClick()
        app.waitUntil("the search screen") { app.destination == R.id.SearchFragment }

        // type waits for the search box, then sets its text; the screen searches as that text
        // changes.
        type(activity, "tokyo")
        // titles are sorted, so the order the server gives doesn't matter here.
        app.waitUntil("two places") { titles() == listOf("Tsukiji Sushi Bar", "Ueno Park") }
        assertFalse(activity.findViewById<View>(R.id.no_places_found2).isShown)

        // Scrolled to the end, the next page (empty here) is appended; a blank box then empties the list.
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler_view)
        // The flag is set by the adapter's removal notice, which the wait below takes as the sign
        // that the next page came.
        var appended = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { appended = true }
        })
        list.smoothScrollBy(0, 1000)
        app.waitUntil("the next page") { appended }
        type(activity, " ")
        app.waitUntil("the emptied list") { titles().isEmpty() }

        type(activity, "zzz")
        // For a search with no match, the empty view must show and the list must stay empty.
        app.waitUntil("no places") { activity.findViewById<View>(R.id.no_places_found2).isShown }
        assertEquals(emptyList<String>(), titles())
    }

    @Test
    fun searchFromTheFavouritesFindsOnlyFavourites() {
        val activity = startApp(memberID = 1)
        // Navigating straight to the favourites skips the profile page.
        app.navigate(R.id.FavoritePlacesFragment)
        app.waitUntil("the favourites") { titles() == listOf("Hamra Coffee House", "Jardin du Luxembourg") }

        // The search item is clicked through the activity's shadow, as a tap on the toolbar would
        // do.
        shadowOf(activity).clickMenuItem(R.id.action_search)
        app.waitUntil("the search screen") { app.destination == R.id.SearchFragment }
        // Paris has the Jardin du Luxembourg and the Musée Rodin; only the first is a favourite.
        type(activity, "paris")

        app.waitUntil("the favourite") { titles() == listOf("Jardin du Luxembourg") }
    }

    @Test
    fun aTappedResultOpensThePlaceDialogWhichCountsTheView() {
        val activity = startApp(memberID = 1)
        app.navigate(R.id.SearchFragment)
        type(activity, "sursock")
        app.waitUntil("the result") { titles() == listOf("Sursock Museum") }

        // single fails unless exactly one title is on screen.
        app.textViews(R.id.place_title_tv).single().performClick()

        app.waitUntil("the dialog") { dialogText(activity, R.id.place_title_tv) == "Sursock Museum" }
        // The subtitle joins the city and the country with a comma.
        assertEquals("Beirut, Lebanon", dialogText(activity, R.id.place_subtitle_tv))
        // A result opens the dialog with show_map=1: the small map instead of the media.
        assertEquals(View.VISIBLE, dialogView(activity, R.id.map_card_view).visibility)
        assertEquals(View.GONE, dialogView(activity, R.id.two_posts_layout).visibility)
        // serverPlace asks the server itself, so the wait ends only once opening the dialog has
        // brought the viewed count to 64.
        app.waitUntil("the counted view") { serverPlace(3, "viewed") == "64" }
    }

    @Test
    fun aMembersFavouriteIsAddedThenRemovedInTheFavouritesList() {
        val activity = startApp(memberID = 1)
        openDialog(activity, 3)

        dialogView(activity, R.id.fav_place).performClick()
        // Maya's favourites on the server are places 2 and 5, and the tap adds 3, giving 2, 3, 5.
        app.waitUntil("the added favourite") { favouritesOnServer() == listOf(2, 3, 5) }
        // Popping the back stack closes the dialog before the favourites are opened.
        activity.navController.popBackStack()
        app.navigate(R.id.FavoritePlacesFragment)
        val withIt = listOf("Hamra Coffee House", "Jardin du Luxembourg", "Sursock Museum")
        app.waitUntil("the favourites with it") { titles() == withIt }

        // Its title in the list opens the dialog again, now with the favourite on.
        app.textViews(R.id.place_title_tv).first { it.text == "Sursock Museum" }.performClick()
        app.waitUntil("the dialog") { dialogText(activity, R.id.place_title_tv) == "Sursock Museum" }
        dialogView(activity, R.id.fav_place).performClick()
        // The second tap removes 3 and leaves 2 and 5.
        app.waitUntil("the removed favourite") { favouritesOnServer() == listOf(2, 5) }
        activity.navController.popBackStack()
        app.navigate(R.id.FavoritePlacesFragment)

        app.waitUntil("the favourites without it") { titles() == listOf("Hamra Coffee House", "Jardin du Luxembourg") }
    }

    @Test
    fun theHeartShowsTheFavouriteWhenTheDialogIsOpenedAgain() {
        val activity = startApp(memberID = 1)
        openDialog(activity, 3)
        assertEquals(R.drawable.ic_fav_off, heart(activity))

        dialogView(activity, R.id.fav_place).performClick()
        // The wait covers both the server and the local store, so the dialog opened next sees the
        // new state wherever it reads it from.
        app.waitUntil("the added favourite") { favouritesOnServer() == listOf(2, 3, 5) && storedFavourite(3) == 1 }
        activity.navController.popBackStack()
        openDialog(activity, 3)
        // heart reads which drawable resource the heart image was created from.
        assertEquals(R.drawable.ic_fav_on, heart(activity))

        dialogView(activity, R.id.fav_place).performClick()
        app.waitUntil("the removed favourite") { favouritesOnServer() == listOf(2, 5) && storedFavourite(3) == 0 }
        activity.navController.popBackStack()
        openDialog(activity, 3)
        assertEquals(R.drawable.ic_fav_off, heart(activity))
    }

    @Test
    fun aGuestsFavouriteTapAsksToLogIn() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.fav_place).performClick()

        assertEquals("Please login to add to Favorite.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheDynamicLinkOfThePlaceWhichOpensIt() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.share).performClick()

        var chooser: Intent? = null
        // nextStartedActivity removes each started intent from the queue, so the first one found
        // is kept in chooser.
        app.waitUntil("the share intent") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT))
        // The inner link is the server's URL with the place's type and ID in its query.
        assertEquals("${app.server.url}?type=place&id=3", link.getQueryParameter("link"))
        assertEquals("com.prinelix.placebook", link.getQueryParameter("apn"))
        assertEquals("1", link.getQueryParameter("amv"))

        // The link, tapped, opens MainActivity (the manifest's link domain), which opens the place.
        val view = Intent(Intent.ACTION_VIEW, link)
        // Resolving the view intent shows that the manifest sends this link to MainActivity.
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        // A second MainActivity is built on the link, separate from the one app holds.
        val opened = Robolectric.buildActivity(MainActivity::class.java, view).setup().get()
        app.waitUntil("the place dialog") { opened.navController.currentDestination?.id == R.id.PlaceDetailsDialog }
        assertEquals(3, opened.navController.currentBackStackEntry?.arguments?.getInt("placeID"))
    }

    @Test
    fun reportOpensTheContactScreenForThePlace() {
        val activity = startApp()
        openDialog(activity, 3)

        dialogView(activity, R.id.report_place).performClick()

        app.waitUntil("the contact screen") { app.destination == R.id.ContactFragment }
        // The contact screen receives the place's ID under report_place_id.
        assertEquals(3, activity.navController.currentBackStackEntry?.arguments?.getInt("report_place_id"))
    }

    @Test
    fun mainFragmentReloadsItsPlacesForThePickedLocation() {
        val activity = startApp()
        app.navigate(R.id.MainFragment)
        // With no location the places come in a random order.
        app.waitUntil("the random places") { titles().size == 8 }

        activity.findViewById<View>(R.id.pick_location_btn).performClick()
        app.waitUntil("the picker") { app.destination == R.id.PickupLocationFragment }
        // The pin stands on the picker's default place in Beirut.
        app.waitUntil("the picker's view") { activity.findViewById<View>(R.id.pick_location_confirm) != null }
        val menu = activity.findViewById<Toolbar>(R.id.activity_main_toolbar).menu
        // Neither member item shows on the picker's toolbar.
        assertFalse(menu.findItem(R.id.action_edit_profile).isVisible || menu.findItem(R.id.action_logout).isVisible)
        // Confirming takes the pin's place as the location and returns to the list.
        activity.findViewById<View>(R.id.pick_location_confirm).performClick()

        // titles(sorted = false) keeps the list's own order, which here must be nearest first.
        app.waitUntil("the places nearest first") {
            app.destination == R.id.MainFragment &&
                titles(sorted = false).take(4) == listOf("Sursock Museum", "Hamra Coffee House", "Cedar Grill", "Byblos Old Port Café")
        }
        assertFalse(AppPreferences.isRandomPlaces)
        // The picked latitude is stored as text.
        assertEquals("33.893791", AppPreferences.myLat)
    }

    @Test
    fun aCategoryChipFiltersTheFavourites() {
        val activity = startApp(memberID = 1)
        app.navigate(R.id.FavoritePlacesFragment)
        app.waitUntil("the favourites") { titles() == listOf("Hamra Coffee House", "Jardin du Luxembourg") }
        val chips = activity.findViewById<ChipGroup>(R.id.chip_group)
        app.waitUntil("the chips") { chips.childCount > 1 }

        // Category 4 is Parks.
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.id == 4 }.performClick()

        // Of Maya's two favourites, only Jardin du Luxembourg is a park.
        app.waitUntil("the parks") { titles() == listOf("Jardin du Luxembourg") }
    }

    @Test
    fun theMapScreensOpenWithoutPlayServicesAndShowTheirCategories() {
        val activity = startApp(memberID = 1)
        // Both map screens must open and show their five category chips.
        for (screen in listOf(R.id.LocationFragment, R.id.FavoriteMapFragment)) {
            app.navigate(screen)
            app.waitUntil("the chips") {
                app.destination == screen &&
                    activity.findViewById<ChipGroup>(R.id.chip_group)?.childCount == 5
            }
        }
    }

    /** MainActivity as the launcher's SplashActivity starts it, for a guest unless a member is given. */
    private fun startApp(memberID: Int = 0): MainActivity {
        // The intent the splash started is the one app launches MainActivity with.
        app = LaunchedApp(memberID, shadowOf(LaunchedApp.splash()).nextStartedActivity)
        return app.activity
    }

    private fun openDialog(activity: MainActivity, placeID: Int) {
        // The placeID argument chooses the place, and navigating there directly skips the screens
        // that would lead to it.
        app.navigate(R.id.PlaceDetailsDialog, bundleOf("placeID" to placeID))
        app.waitUntil("the dialog") { dialogText(activity, R.id.place_title_tv)?.isNotEmpty() == true }
    }

    private fun type(activity: MainActivity, text: String) {
        app.waitUntil("the search box") { activity.findViewById<EditText>(R.id.search_box) != null }
        activity.findViewById<EditText>(R.id.search_box).setText(text)
    }

    /**
     * Views are looked up in the window of the last DialogFragment. When none is found, a new
     * empty View comes back, so callers need no null checks and dialogText gives null.
     */
    private fun dialogView(activity: MainActivity, id: Int): View {
        val dialog = app.fragments().filterIsInstance<DialogFragment>().lastOrNull()
        return dialog?.dialog?.window?.decorView?.findViewById(id) ?: View(activity)
    }

    private fun dialogText(activity: MainActivity, id: Int) = (dialogView(activity, id) as? TextView)?.text?.toString()

    /**
     * Sorted by default, so the checks don't depend on the order the list shows.
     */
    private fun titles(sorted: Boolean = true) =
        app.textViews(R.id.place_title_tv).map { it.text.toString() }.let { if (sorted) it.sorted() else it }

    /**
     * Asks the server as a guest in language 1 and returns the first place's field as text.
     */
    private fun serverPlace(id: Int, key: String) =
        JsonParser.parseString(URL("${app.server.url}GetPlaceByID?MemberID=0&Language=1&PlaceID=$id").readText())
            .asJsonObject.getAsJsonArray("places")[0].asJsonObject.get(key).asString

    private fun heart(activity: MainActivity) = shadowOf((dialogView(activity, R.id.like_button_view) as ImageView).drawable).createdFromResId

    /**
     * The place's isFavorite flag as the local store holds it; null when no row is found.
     */
    private fun storedFavourite(id: Int) = app.stored { getSinglePlace(id, 1)?.isFavorite }

    /**
     * Member 1's favourites as the server lists them, as IDs in ascending order.
     */
    private fun favouritesOnServer() =
        JsonParser.parseString(URL("${app.server.url}GetNearByPlaces2?MemberID=1&Language=1&OnlyFavorite=1").readText())
            .asJsonObject.getAsJsonArray("places").map { it.asJsonObject.get("ID").asInt }.sorted()
}
