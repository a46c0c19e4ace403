/*
 * Drives the launched app to each information page and checks what it shows and what reaches the
 * server's ContactMessages table. Each test starts a fresh LaunchedApp for member 1, and tearDown
 * closes it. Text that arrives from the server after a click is checked with waitUntil rather than
 * at once. Plain clicks only need idle.
 */
package com.prinelix.placebook.fragments

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.prinelix.placebook.LaunchedApp
import com.prinelix.placebook.R
import com.prinelix.placebook.dialogs.CountryDialog
import com.prinelix.placebook.utls.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 8: about, contact us, terms and the Instagram page, in the launched app. */
@RunWith(RobolectricTestRunner::class)
class InformationPagesTest {

    private lateinit var app: LaunchedApp

    @Before
    fun setUp() {
        app = LaunchedApp(memberID = 1)
    }

    @After
    fun tearDown() = app.close()

    /**
     * Compares as a String: the view's text is a CharSequence, which need not equal a String
     * literal under ==.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    @Test
    fun aboutShowsTheServerText() {
        app.navigate(R.id.ProfileFragment)
        app.view<TextView>(R.id.settings_about_us).performClick()
        // The title only reads "About Placebook" once the server text is in, so the wait needs
        // both the destination and that title.
        app.waitUntil("the about text") { app.destination == R.id.AboutFragment && text(R.id.about_us_title1_tv) == "About Placebook" }
        assertTrue(text(R.id.about_us_desc1_tv).startsWith("Placebook shows the places around you"))
        // The text shown when nothing is found must be absent from the whole screen.
        assertFalse(app.texts().contains("No AboutInfo found!"))
    }

    /** Fills the contact form: the country through the country dialog. */
    private fun fillContactForm(message: String) {
        app.view<EditText>(R.id.contact_full_name_edit_text).setText("Maya Haddad")
        app.view<EditText>(R.id.contact_email_edit_text).setText("maya@example.com")
        app.view<EditText>(R.id.contact_message_edit_text).setText(message)
        app.view<android.view.View>(R.id.contact_country_spinner).performClick()
        // Lets the country dialog open first, because requireView throws while the dialog has no
        // view.
        app.idle()
        val countries = app.fragment<CountryDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerview_countries)
        // The countries load after the dialog opens; a missing adapter counts as no rows.
        app.waitUntil("the countries") { (countries.adapter?.itemCount ?: 0) > 0 }
        app.clickItem(countries, 0)
        // Choosing row 0 closes the dialog and fills the field: that row is Lebanon, which is
        // stored later as CountryID 1.
        app.waitUntil("the chosen country") { app.destination == R.id.ContactFragment && text(R.id.contact_country_spinner_tv) == "Lebanon" }
    }

    @Test
    fun contactMessageIsCheckedThenSentToTheServer() {
        app.navigate(R.id.ProfileFragment)
        app.view<TextView>(R.id.settings_contact_us).performClick()
        app.waitUntil("the contact info") { app.destination == R.id.ContactFragment && text(R.id.contact_us_title_tv) == "Contact us" }

        // An empty form is refused before anything is sent.
        app.view<MaterialButton>(R.id.contact_us_submit).performClick()
        app.idle()
        // Message, name and country each get an error; the email field is not checked here.
        assertNotNull(app.view<EditText>(R.id.contact_message_edit_text).error)
        assertNotNull(app.view<EditText>(R.id.contact_full_name_edit_text).error)
        assertNotNull(app.view<TextView>(R.id.contact_country_spinner_tv).error)
        // No row proves the refused form was never sent.
        assertEquals(0, app.server.rows("ContactMessages").size)

        fillContactForm("When do you add museums in Tripoli?")
        // Choosing a country clears the error that the empty submit left on that field.
        assertNull(app.view<TextView>(R.id.contact_country_spinner_tv).error)
        app.view<MaterialButton>(R.id.contact_us_submit).performClick()
        app.waitUntil("the stored message") { app.server.rows("ContactMessages").isNotEmpty() }
        val stored = app.server.rows("ContactMessages").single()
        assertEquals("Maya Haddad", stored.get("FullName").asString)
        assertEquals("maya@example.com", stored.get("Email").asString)
        assertEquals(1, stored.get("CountryID").asInt)
        assertEquals("When do you add museums in Tripoli?", stored.get("Message").asString)
        // After a successful send, the app goes back to the profile page.
        app.waitUntil("the way back") { app.destination == R.id.ProfileFragment }
    }

    @Test
    fun reportSendsThePlaceReference() {
        // The place id argument turns the form into a report: the title becomes "Report" and the
        // hint names the place, here #3.
        app.navigate(R.id.ContactFragment, bundleOf("report_place_id" to 3))
        app.waitUntil("the report form") { text(R.id.contact_us_title_tv) == "Report" }
        assertEquals("Report place ref #3", text(R.id.contact_report_message_hint))

        fillContactForm("It is closed for good.")
        app.view<MaterialButton>(R.id.contact_us_submit).performClick()
        app.waitUntil("the stored report") { app.server.rows("ContactMessages").isNotEmpty() }
        // The stored message is the hint, a newline, then the typed text.
        assertEquals("Report place ref #3\nIt is closed for good.", app.server.rows("ContactMessages").single().get("Message").asString)
    }

    @Test
    fun termsShowTheServerPlansAndAcceptingLeadsToBasicInfo() {
        app.navigate(R.id.TermsFragment)
        val plans = app.view<RecyclerView>(R.id.terms_plans_rv)
        // The title and all three plans come from the server, so the wait covers both.
        app.waitUntil("the terms and plans") { text(R.id.terms_title_tv) == "Terms of use" && plans.adapter?.itemCount == 3 }

        // Accepting stores the flag and opens BasicInfo by the time the main looper is idle, with
        // no wait.
        app.view<MaterialButton>(R.id.terms_submit_btn).performClick()
        app.idle()
        assertTrue(AppPreferences.ourTermsAccepted)
        assertEquals(R.id.BasicInfoFragment, app.destination)
    }

    @Test
    fun instagramPageLoadsTheLinkArgument() {
        app.navigate(R.id.InstaWebViewFragment, bundleOf("link" to "cedargrill"))
        // The bare account name in the link argument is appended to the Instagram address. The
        // WebView shadow records the last URL loaded instead of fetching it.
        assertEquals("https://instagram.com/cedargrill", shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
