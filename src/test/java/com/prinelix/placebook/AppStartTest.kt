/*
 * Starts the app as a user would, after startServer has written a copy of the seed data into a
 * fresh folder and pointed the server setting at the new server. The test may change that copy
 * first. startApp must come second, because the app reads the setting when it builds its requests.
 * The expected lists are worked out from the same seed file through seed and seedPlaces, so the
 * checks follow the data rather than fixed names. pickCountry and home then reach into
 * MainNewFragment's binding to read the list and the count its bottom sheet shows.
 */
package com.prinelix.placebook

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prinelix.placebook.databinding.FragmentMainNewBinding
import com.prinelix.placebook.fragments.nav.MainNewFragment
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Links
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import placebookserver.PlacebookServer
import java.io.File
import java.net.URLEncoder
import java.nio.file.Files

/**
 * The app as its users start it (SplashActivity handing over to MainActivity) against the
 * stand-in server: the country picker, home's feed of the picked country, and the deep link.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by startServer, which every test calls before startApp.
     */
    private lateinit var server: PlacebookServer
    /**
     * Set by startApp. tearDown closes it, so every test must start the app.
     */
    private lateinit var app: LaunchedApp

    @After
    fun tearDown() = app.close()

    @Test
    fun firstStartShowsThePickerWithTheServersCountries() {
        startServer()
        startApp()

        app.waitUntil("the countries") { texts(R.id.country_title_tv).isNotEmpty() }

        assertEquals(R.id.CountriesFragment, app.destination)
        // The server offers the countries that have places.
        val expected = seed("Countries").filter { seedPlaces(it).isNotEmpty() }.map { it.get("title").asString }
        // The comparison is of lists, so the picker must also keep the seed's order.
        assertEquals(expected, texts(R.id.country_title_tv))
    }

    @Test
    fun aServerWithoutCountriesSaysSoInsteadOfLoading() {
        // Replacing the Places table with an empty array leaves no country with places, so the
        // server has none to offer.
        startServer { add("Places", JsonArray()) }
        startApp()

        app.waitUntil("the no-results view") { app.activity.findViewById<View>(R.id.no_result_countries).isShown }
        // The progress view must be gone once the empty answer has come, not left beside the
        // message.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.progress_countries).visibility)
    }

    @Test
    fun pickingACountryOpensHomeWithItsPlacesAndTheirCount() {
        startServer()
        startApp()
        // The first country in the seed is the one in the picker's row 0, and the one startServer
        // adds extra places to.
        val lebanon = seed("Countries").first()

        pickCountry(0)

        // Both sides are sorted, since the order of home's list isn't what this test checks.
        val expected = seedPlaces(lebanon).map { it.get("title").asString }.sorted()
        assertEquals(R.id.MainNewFragment, app.destination)
        assertEquals(expected, texts(R.id.place_title_tv).sorted())
        // The sheet's count is compared, as text, with the number of Lebanon's places.
        assertEquals(expected.size.toString(), home().binding().mainBottomSheet.placesListWebCount)
        assertEquals(lebanon.get("ID").asInt, AppPreferences.countryID)

        // Random: the map centre has no address here, and the places of every country come all the same.
        home().requireView().findViewById<View>(R.id.pick_location_random_btn).performClick()
        // all counts the active places of every country, which is the number the random list must
        // reach.
        val all = seed("Countries").sumOf { seedPlaces(it).size }
        app.waitUntil("the random places") { home().binding().mainBottomSheet.mainRecyclerView.adapter?.itemCount == all }
        assertEquals("", AppPreferences.countryCode)

        // My location, with approximate location alone: the app asks for the precise one it needs.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The earlier request is kept so the check can tell, by identity, that the tap made a new
        // one.
        val before = shadowOf(app.activity).lastRequestedPermission
        home().requireView().findViewById<View>(R.id.my_location_btn).performClick()
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertTrue(asked !== before && Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
    }

    @Test
    fun aCategoryChipFiltersTheList() {
        startServer()
        startApp()
        val lebanon = seed("Countries").first()
        pickCountry(0)
        val chips = home().binding().chipGroup
        app.waitUntil("the category chips") { chips.childCount > 1 }
        // A chip's ID is a category ID. The chip picked has exactly two of Lebanon's places, so
        // the filter must shrink the list to those two.
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
            .first { c -> seedPlaces(lebanon).count { it.get("categoryID").asInt == c.id } == 2 }

        chip.performClick()

        val expected = seedPlaces(lebanon).filter { it.get("categoryID").asInt == chip.id }.map { it.get("title").asString }
        app.waitUntil("the filtered list") { texts(R.id.place_title_tv).sorted() == expected.sorted() }
        assertEquals(expected.size.toString(), home().binding().mainBottomSheet.placesListWebCount)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // Lebanon gets more places than one page holds.
        val extra = PlacebookServer.PAGE_SIZE + 3
        // startServer adds PAGE_SIZE + 3 copies of a Lebanese place, so three rows past a full
        // extra page must come with a later answer.
        startServer(extraPlacesInFirstCountry = extra)
        startApp()
        // total is the seed's places of Lebanon plus the copies.
        val total = seedPlaces(seed("Countries").first()).size + extra
        // The first answer holds one page, so pickCountry waits for PAGE_SIZE rows rather than the
        // seed's count.
        pickCountry(0, rows = PlacebookServer.PAGE_SIZE)
        val list = home().binding().mainBottomSheet.mainRecyclerView

        // A scroll far past the end reaches the last row, which is what should bring the next
        // page.
        list.smoothScrollBy(0, 1_000_000)

        app.waitUntil("the second page") { (list.adapter?.itemCount ?: 0) == total }
        // Each row is scrolled to and bound before its title is read, since the list only holds
        // views for rows on screen.
        val titles = (0 until total).map { position ->
            list.scrollToPosition(position)
            app.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.place_title_tv).text
        }
        // As many distinct titles as rows shows that no page came twice; the copies' titles differ
        // by their number.
        assertEquals(total, titles.distinct().size)
    }

    @Test
    fun aPlaceLinkOpensThePlaceDialogsDestination() {
        startServer()
        val link = "https://placebook.example/place?type=place&id=3"
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://placebook.page.link/?link=" + URLEncoder.encode(link, "UTF-8")))

        // Given an intent, startApp opens MainActivity on it directly and skips the splash.
        val activity = startApp(intent)

        app.waitUntil("the place dialog") { app.destination == R.id.PlaceDetailsDialog }
        // The dialog's placeID argument is 3, the id taken from the inner link.
        assertEquals(3, activity.navController.currentBackStackEntry?.arguments?.getInt("placeID"))
    }

    @Test
    fun aPlaceLinkWhoseIdIsNoNumberOpensNothing() {
        startServer()
        val link = "https://placebook.example/place?type=place&id=3x"
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://placebook.page.link/?link=" + URLEncoder.encode(link, "UTF-8")))

        val activity = startApp(intent)

        // The app goes on to the country picker instead of closing, as the next two checks show.
        app.waitUntil("the countries") { texts(R.id.country_title_tv).isNotEmpty() }
        assertFalse(activity.isFinishing)
        assertEquals(R.id.CountriesFragment, app.destination)
    }

    @Test
    fun anOfflineStartShowsTheNoInternetError() {
        startServer()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the app starts as if offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val activity = startApp()

        val message = context.getString(R.string.no_internet_connection)
        // The message is looked for in every TextView of the window, so the check doesn't depend
        // on which view shows it.
        app.waitUntil("the error") { allTexts(activity.window.decorView).contains(message) }
        assertFalse(activity.isFinishing)
        assertEquals(R.id.CountriesFragment, app.destination)
    }

    private fun startServer(extraPlacesInFirstCountry: Int = 0, change: JsonObject.() -> Unit = {}) {
        val dir = Files.createTempDirectory("placebook-data").toFile()
        val data = JsonParser.parseString(seedFile().readText()).asJsonObject
        val places = data.getAsJsonArray("Places")
        // The first place of the first seed country is the model each extra place is copied from.
        val first = places.first { it.asJsonObject.get("countryID").asInt == seed("Countries").first().get("ID").asInt }
        for (i in 1..extraPlacesInFirstCountry) {
            // Each copy is deep, so its new ID and title leave the model unchanged; the first copy
            // gets ID 1001 and title "Extra place 1".
            places.add(first.deepCopy().asJsonObject.apply {
                addProperty("ID", 1000 + i)
                addProperty("title", "Extra place $i")
            })
        }
        // The test's change runs after the copies are added, so it can replace even the grown
        // Places table.
        data.change()
        File(dir, PlacebookServer.DATA_FILE).writeText(data.toString())
        // The new server's address goes into the setting Links reads on every use.
        server = PlacebookServer(0, dir).also { System.setProperty(Links.SERVER_SETTING, it.address) }
    }

    /** The launcher's SplashActivity, then the MainActivity it starts; a link opens MainActivity itself. */
    private fun startApp(link: Intent? = null): MainActivity {
        // Without a link, the splash is launched and must finish at once; the intent it started
        // becomes the one MainActivity opens with.
        val intent = link ?: LaunchedApp.splash().let {
            assertTrue(it.isFinishing)
            shadowOf(it).nextStartedActivity
        }
        app = LaunchedApp(memberID = 0, intent, server)
        return app.activity
    }

    private fun pickCountry(index: Int, rows: Int? = null) {
        val countries = app.activity.findViewById<RecyclerView>(R.id.recyclerview_country)
        app.waitUntil("the countries") { countries != null && countries.childCount > index }
        app.clickItem(countries, index)
        // Home's sheet counts as ready once MainNewFragment is the only fragment and the sheet's
        // root is on screen.
        app.waitUntil("home's sheet") {
            (app.fragments().singleOrNull() as? MainNewFragment)?.binding()?.mainBottomSheet?.root?.isShown == true
        }
        // The collapsed sheet shows only its header: reselecting the home tab expands it.
        app.activity.findViewById<View>(R.id.MainNewFragment).performClick()
        // rows sets the expected count when the server pages the answer; otherwise it is the
        // seed's count for that row's country.
        val expected = rows ?: seedPlaces(seed("Countries")[index]).size
        // The count must also be set before the caller reads it.
        app.waitUntil("home's places") {
            texts(R.id.place_title_tv).size == expected &&
                home().binding().mainBottomSheet.placesListWebCount != null
        }
    }

    /**
     * Once a country is picked, home is the first fragment that app.fragments returns.
     */
    private fun home() = app.fragments()[0] as MainNewFragment

    private fun MainNewFragment.binding() =
        DataBindingUtil.getBinding<FragmentMainNewBinding>(requireView())!!

    private fun texts(id: Int) = app.textViews(id).map { it.text.toString() }

    /**
     * Walks the view tree, keeping the text of every TextView and nothing from other views.
     */
    private fun allTexts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun seedFile() = File(PlacebookServer.DATA_DIR, PlacebookServer.DATA_FILE)

    /**
     * The seed file is parsed on each call. Rows with a language field are kept only for language
     * 1.
     */
    private fun seed(table: String): List<JsonObject> =
        JsonParser.parseString(seedFile().readText()).asJsonObject.getAsJsonArray(table).map { it.asJsonObject }
            .filter { !it.has("language") || it.get("language").asInt == 1 }

    /**
     * A place counts when it belongs to the country, is active and isn't marked deleted; a missing
     * deleted field counts as 0.
     */
    private fun seedPlaces(country: JsonObject) = seed("Places").filter {
        it.get("countryID").asInt == country.get("ID").asInt && it.get("active").asInt == 1 && (it.get("deleted")?.asInt ?: 0) == 0
    }
}
