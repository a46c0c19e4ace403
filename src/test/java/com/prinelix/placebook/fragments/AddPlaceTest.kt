/*
 * Walks the add-a-place flow through the real screens. Each test launches the app as a member,
 * drives one step by taps and typed text, and then checks both the screen and the server rows
 * (Places, Media, Orders) the app's requests changed. The steps are the terms gate on the profile
 * entry, the basic info form, the location form, owner editing, a cropped image upload and
 * choosing a plan. Gallery and crop results never come from a real system: the test takes the
 * intent the activity started from its shadow and answers it with a result built around a file it
 * wrote itself.
 */
package com.prinelix.placebook.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.prinelix.placebook.LaunchedApp
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.databinding.FragmentPlaceDetailsBinding
import com.prinelix.placebook.dialogs.CategoryDialog
import com.prinelix.placebook.dialogs.CountryDialog
import com.prinelix.placebook.repository.Repository
import com.prinelix.placebook.utls.AppPreferences
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Issue 9: a member adds a place, from the profile screen to the published order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class])
class AddPlaceTest {

    /**
     * Assigned at the start of every test; tearDown closes it, which also stops Room, Koin and the
     * server.
     */
    private lateinit var app: LaunchedApp

    @After
    fun tearDown() = app.close()

    /**
     * Reads from the top fragment's view, so while a dialog is shown it sees the dialog's views.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /**
     * Throws unless exactly one Places row has this ID.
     */
    private fun place(id: Int) = app.server.rows("Places").single { it.get("ID").asInt == id }

    /** The member's place as the app keeps it in Room, the way its own screens load it. */
    private fun storeMyPlace() = runBlocking {
        // Blocks the test thread until the call returns, so it must run before the navigation that
        // needs the place.
        GlobalContext.get().get<Repository>().getUserPlace(AppPreferences.memberID, 1, "")
    }

    @Test
    fun profileEntryLeadsToTheTermsUntilTheyAreAccepted() {
        app = LaunchedApp(memberID = 1)
        app.navigate(R.id.ProfileFragment)
        app.view<TextView>(R.id.settings_add_place).performClick()
        app.idle()
        assertEquals(R.id.TermsFragment, app.destination)

        app.view<MaterialButton>(R.id.terms_submit_btn).performClick()
        app.idle()
        app.navigate(R.id.ProfileFragment)
        app.view<TextView>(R.id.settings_add_place).performClick()
        app.idle()
        assertEquals(R.id.BasicInfoFragment, app.destination)
    }

    @Test
    fun basicInfoIsSavedAndAMissingNameRefused() {
        app = LaunchedApp(memberID = 1)
        // The categories the app syncs on its main screen
        runBlocking { GlobalContext.get().get<Repository>().getPlacesCategories(1, 1, "", "") }
        app.navigate(R.id.BasicInfoFragment)
        // Counted before any submit, so the refused submits can be shown to add no row.
        val places = app.server.rows("Places").size
        app.view<MaterialButton>(R.id.basic_info_submit_btn).performClick()
        app.idle()
        assertNotNull(app.view<TextView>(R.id.basic_info_category_spinner_tv).error)

        app.view<android.view.View>(R.id.basic_info_category_spinner).performClick()
        app.idle()
        val categories = app.fragment<CategoryDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview_categories)
        app.waitUntil("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        app.clickItem(categories, 0)
        app.waitUntil("the chosen category") { app.destination == R.id.BasicInfoFragment && text(R.id.basic_info_category_spinner_tv) == "Restaurants" }
        assertNull(app.view<TextView>(R.id.basic_info_category_spinner_tv).error)
        // Cleared by hand, so the next check sees an error set by the next submit rather than an
        // older one.
        app.view<EditText>(R.id.basic_info_name_edit_text).error = null

        app.view<MaterialButton>(R.id.basic_info_submit_btn).performClick()
        app.idle()
        assertNotNull(app.view<EditText>(R.id.basic_info_name_edit_text).error)

        // An Instagram account another place uses is refused by the server.
        app.view<EditText>(R.id.basic_info_name_edit_text).setText("Maya's Bakery")
        app.view<EditText>(R.id.basic_info_instagram_edit_text).setText("cedargrill")
        app.view<MaterialButton>(R.id.basic_info_submit_btn).performClick()
        app.waitUntil("the refused account") { app.view<EditText>(R.id.basic_info_instagram_edit_text).error == "Instagram account already used" }
        // The refused account must not have created a place on the server.
        assertEquals(places, app.server.rows("Places").size)

        // The logo, from the gallery
        app.view<ImageView>(R.id.basic_info_logo_img).performClick()
        val logo = File(app.activity.cacheDir, "logo.jpg")
        // A 200×200 JPEG is written to the cache and returned below as the picked image's Uri.
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", logo)
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // The gallery intent the app started is answered with RESULT_OK and the file's Uri, as a
        // picker returns a choice.
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(logo)))
        app.idle()
        app.view<EditText>(R.id.basic_info_instagram_edit_text).setText("mayasbakery")
        app.view<MaterialButton>(R.id.basic_info_submit_btn).performClick()
        app.waitUntil("the location step") { app.destination == R.id.SelectYourLocationFragment }
        assertEquals(places + 1, app.server.rows("Places").size)
        val created = app.server.rows("Places").last()
        assertEquals("Maya's Bakery", created.get("title").asString)
        assertEquals(1, created.get("createdBy").asInt)
        assertEquals(1, created.get("categoryID").asInt)
        assertEquals("mayasbakery", created.get("instagram").asString)
        assertEquals(200, ImageIO.read(URL(app.server.url + "DynamicImages/Places/" + created.get("thumbnail").asString)).width)
        // The current back stack entry is the location screen, so its placeID argument must be the
        // ID the server gave the new row.
        assertEquals(created.get("ID").asInt, app.activity.navController.currentBackStackEntry!!.arguments!!.getInt("placeID"))
    }

    @Test
    fun locationIsSavedThenThePlaceDetailsOpen() {
        // Omar owns the Musée Rodin (place 6).
        app = LaunchedApp(memberID = 2)
        // Opened directly with placeID 6; the city field fills from the address the server has
        // stored for that place.
        app.navigate(R.id.SelectYourLocationFragment, bundleOf("placeID" to 6))
        app.waitUntil("the stored location") { text(R.id.select_country_city_edit_text) == "Paris" }

        app.view<android.view.View>(R.id.select_country_spinner).performClick()
        app.idle()
        val countries = app.fragment<CountryDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview_countries)
        app.waitUntil("the countries") { (countries.adapter?.itemCount ?: 0) > 0 }
        app.clickItem(countries, 0)
        app.waitUntil("the chosen country") { app.destination == R.id.SelectYourLocationFragment && text(R.id.select_country_spinner_tv) == "Lebanon" }
        app.view<EditText>(R.id.select_country_city_edit_text).setText("Beirut")
        app.view<EditText>(R.id.select_country_street_edit_text).setText("Gouraud Street")
        app.view<MaterialButton>(R.id.select_country_submit_btn).performClick()

        app.waitUntil("the place details") { app.destination == R.id.PlaceDetailsFragment }
        assertEquals("Beirut", place(6).get("city").asString)
        assertEquals("Gouraud Street", place(6).get("street").asString)
        assertEquals(1, place(6).get("countryID").asInt)
        // Country ID 1 is the first row tapped in the country list.
        assertEquals("33.8938", place(6).get("latitude").asString)

        // A place with no country in its address shows no "null" for it.
        val details = DataBindingUtil.getBinding<FragmentPlaceDetailsBinding>(app.fragment<PlaceDetailsFragment>().requireView())!!
        // Binding a hand-made Place checks the layout's address expression directly, with no
        // server round trip.
        details.place = Place().apply { street = "Gouraud Street"; city = "Beirut"; countryTitle = null }
        details.executePendingBindings()
        // The separator after the city stays, and the null country shows as empty text.
        assertEquals("Gouraud Street, Beirut, ", details.placeAddressTv.text.toString())
    }

    @Test
    fun ownerEditsThePhoneAndDescriptionAsTyped() {
        app = LaunchedApp(memberID = 2)
        storeMyPlace()
        app.navigate(R.id.PlaceDetailsFragment, bundleOf("placeID" to 6))
        // The same Menu object is checked and acted on throughout, so later visibility checks see
        // the rebuilt items.
        val menu = app.activity.findViewById<Toolbar>(R.id.activity_main_toolbar).menu
        app.waitUntil("the owner's edit item") { text(R.id.place_title_tv) == "Musée Rodin" && menu.findItem(R.id.action_edit).isVisible }

        // Fires the item as a tap would, through the activity's item handling.
        menu.performIdentifierAction(R.id.action_edit, 0)
        app.idle()
        // The menu prepared again while editing keeps the save item.
        app.activity.invalidateOptionsMenu()
        // frames() rather than idle(), because the menu is rebuilt on a frame.
        app.frames()
        assertTrue(menu.findItem(R.id.action_save).isVisible)
        app.view<EditText>(R.id.phone_number_value_txt).setText("+33 1 44 18 61 10")
        app.view<EditText>(R.id.description_txt).setText("Sculptures & gardens by Rodin.")
        menu.performIdentifierAction(R.id.action_save, 0)
        // The exact checks show the typed text, including its & and spaces, reaches the server
        // unchanged.
        app.waitUntil("the saved description") { place(6).get("longDescription").asString.startsWith("Sculptures") }
        assertEquals("Sculptures & gardens by Rodin.", place(6).get("longDescription").asString)
        assertEquals("+33 1 44 18 61 10", place(6).get("phone").asString)

        // and goes on to the post
        app.view<android.view.View>(R.id.create_post_card_view).performClick()
        app.idle()
        assertEquals(R.id.CreatePostFragment, app.destination)
    }

    /** Opens the post screen of Omar's place, as its details screen does. */
    private fun openCreatePost() {
        app = LaunchedApp(memberID = 2)
        storeMyPlace()
        app.navigate(R.id.CreatePostFragment, bundleOf("placeID" to 6))
    }

    @Test
    fun pickedImageIsCroppedAndUploadedAsMedia() {
        openCreatePost()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val picked = File(app.activity.cacheDir, "picked.jpg")
        ImageIO.write(BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB), "jpg", picked)
        val images = app.view<RecyclerView>(R.id.post_images_rv)
        app.waitUntil("the screen's text and its five slots") {
            text(R.id.create_post_title_tv) == "Show your place" && images.adapter?.itemCount == 5
        }
        // Counted before the pick, so the upload must add exactly one row.
        val media = app.server.rows("Media").size

        // The third slot, from the gallery
        app.clickItem(images, 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        app.idle()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // This confirms that list item 0 of the slot's dialog is the gallery choice.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        app.idle()

        val crop = shadowOf(app.activity).nextStartedActivityForResult
        // UCropActivity really runs on the crop intent, and the result code and intent it sets are
        // handed back as the crop's result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(app.activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        app.waitUntil("the uploaded image") { app.server.rows("Media").size == media + 1 }

        val uploaded = app.server.rows("Media").last()
        assertEquals(6, uploaded.get("recordID").asInt)
        // Priority is the slot's 1-based number, so index 2 gives 3.
        assertEquals(3, uploaded.get("Priority").asInt)
        // The stand-in cropped it to the 1.6:1 the screen asks for.
        val image = ImageIO.read(URL(app.server.url + "DynamicImages/Places/" + uploaded.get("picture").asString))
        assertEquals(800, image.width)
        // An 800×800 pick cropped to 1.6:1 keeps its full width: 800 / 1.6 = 500 px high.
        assertEquals(500, image.height)
    }

    @Test
    fun chosenPlanIsPublishedAsAnOrder() {
        openCreatePost()
        // Back from another screen, the view is made again with its five slots.
        app.waitUntil("the five slots") { app.view<RecyclerView>(R.id.post_images_rv).adapter?.itemCount == 5 }
        app.navigate(R.id.SearchFragment)
        app.activity.navController.popBackStack()
        app.frames()
        // The destination changes before the recreated view exists, so the wait needs both.
        app.waitUntil("the post screen again") { app.destination == R.id.CreatePostFragment && app.fragments().last().view != null }
        assertEquals(5, app.view<RecyclerView>(R.id.post_images_rv).adapter?.itemCount)
        val plans = app.view<RecyclerView>(R.id.plans_post_recycler_view)
        app.waitUntil("the plans") { plans.adapter?.itemCount == 3 }
        val orders = app.server.rows("Orders").size

        // Row index 1 is the second plan, which the order must record as PlanID 2.
        app.clickItem(plans, 1)
        app.view<MaterialButton>(R.id.create_post_submit_btn).performClick()
        app.waitUntil("the order") { app.server.rows("Orders").size == orders + 1 }
        val order = app.server.rows("Orders").last()
        assertEquals(6, order.get("PlaceID").asInt)
        assertEquals(2, order.get("PlanID").asInt)

        // The order's success sets hideCreatePost, so the wait ends once the popup has been
        // handled.
        app.waitUntil("the success popup") { AppPreferences.hideCreatePost }
        // The popup is a PopupWindow, not a fragment, so it is taken from the application's
        // shadow.
        val popup = shadowOf(app.activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("Thank you!", popup.contentView.findViewById<TextView>(R.id.title_popup).text.toString())
        popup.contentView.findViewById<ImageView>(R.id.close_popup).performClick()
        app.idle()
        // Closing the popup leaves the flow for the main screen.
        assertEquals(R.id.MainFragment, app.destination)
    }
}
