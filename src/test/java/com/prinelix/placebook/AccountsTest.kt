/*
 * Runs each account flow through the real screens of a LaunchedApp that starts as a guest. It taps
 * and types in the data-bound views, then checks where navigation lands, what AppPreferences and
 * the local store hold, and what the server received or mailed. Every step that depends on the
 * app's answer goes through app.waitUntil, with a label naming what it awaits. The helpers chain:
 * logIn reuses openEmailLogIn, which reuses openLogIn and openProfileTab, and binding waits for
 * the current screen before handing back its binding. setUp must register the Facebook provider
 * before the app is built, and tearDown closes the app after every test.
 */
package com.prinelix.placebook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.prinelix.placebook.databinding.DialogCountryBinding
import com.prinelix.placebook.databinding.FragmentChangePasswordBinding
import com.prinelix.placebook.databinding.FragmentEditProfileBinding
import com.prinelix.placebook.databinding.FragmentLoginBinding
import com.prinelix.placebook.databinding.FragmentLoginEmailBinding
import com.prinelix.placebook.databinding.FragmentRegisterBinding
import com.prinelix.placebook.databinding.FragmentSendVerifyCodeBinding
import com.prinelix.placebook.databinding.FragmentSettingsBinding
import com.prinelix.placebook.databinding.FragmentVerifyCodeBinding
import com.prinelix.placebook.dialogs.CountryDialog
import com.prinelix.placebook.utls.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account screens as a user goes through them in the launched app, against the stand-in server:
 * profile tab, email and social log in, sign up, codes, password reset, editing the profile, log out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * Built again in setUp for every test and closed in tearDown, so each test starts from its own
     * launched app.
     */
    private lateinit var app: LaunchedApp

    @Before
    fun setUp() {
        // The platform starts the providers of the merged manifest; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.prinelix.placebook.FacebookInitProvider")
        // memberID 0 starts every test as a guest; the tests expect AppPreferences.memberID to
        // stay 0 until a log in succeeds.
        app = LaunchedApp(memberID = 0)
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aGuestsProfileLeadsToLogInAndSignUp() {
        openProfileTab()

        // binding waits until the settings screen's own binding is current, so the checks below
        // never read the screen that came before.
        val settings = binding<FragmentSettingsBinding>()
        // A guest sees only the not-logged-in block, and its button is the guest's way to the log
        // in page.
        assertEquals(View.GONE, settings.fragmentSettingsLoggedIn.visibility)
        assertEquals(View.VISIBLE, settings.fragmentSettingNotLoggedIn.root.visibility)
        settings.fragmentSettingNotLoggedIn.registerBtn.performClick()
        // Each tap is followed by a wait on the destination, because navigation lands only after
        // the app has handled the click.
        app.waitUntil("log in") { app.destination == R.id.LoginFragment }
        binding<FragmentLoginBinding>().createAccountTv.performClick()
        app.waitUntil("sign up") { app.destination == R.id.SignupFragment }
    }

    @Test
    fun aMembersProfileOffersFavouritesAndTheMenu() {
        // logIn returns once the profile page is the destination, so the page checked below
        // belongs to the member just logged in.
        logIn("maya@example.com", "maya12345")

        val settings = binding<FragmentSettingsBinding>()
        assertEquals(View.VISIBLE, settings.fragmentSettingsLoggedIn.visibility)
        assertEquals(View.GONE, settings.fragmentSettingNotLoggedIn.root.visibility)
        // The page title is the name without its last part.
        app.waitUntil("the title") { app.activity.findViewById<TextView>(R.id.profile_title_tv).text.toString() == "Maya" }
        // The toolbar shows editing and log out only to a member, which is why the guest test
        // leaves the menu alone.
        val menu = toolbarMenu()
        assertTrue(menu.findItem(R.id.action_edit_profile).isVisible)
        assertTrue(menu.findItem(R.id.action_logout).isVisible)
        settings.settingsFavoritePlaces.performClick()
        app.waitUntil("the favourites") { app.destination == R.id.FavoritePlacesFragment }
    }

    @Test
    fun emailLogInOpensTheProfileOfTheMember() {
        logIn("maya@example.com", "maya12345")

        // The server's data has Maya as member 1; a successful log in stores that ID in
        // AppPreferences and her row in the app's local store.
        assertEquals(1, AppPreferences.memberID)
        assertEquals("Maya Haddad", storedUser(1)?.fullName)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        openEmailLogIn()
        val login = binding<FragmentLoginEmailBinding>()
        login.loginEmailEmailEditText.setText("maya@example.com")
        login.loginEmailPasswordEditText.setText("not-her-password")

        login.loginEmailSignInBtn.performClick()

        // The refusal is searched in all the app's texts. The page stays on the email log in, and
        // memberID stays 0, so nothing was stored.
        app.waitUntil("the refusal") { app.texts().contains("Wrong email or password") }
        assertEquals(R.id.LoginEmailFragment, app.destination)
        assertEquals(0, AppPreferences.memberID)
    }

    @Test
    fun signUpVerifiesTheEmailWithItsCode() {
        navigate(R.id.SignupFragment)
        val form = binding<FragmentRegisterBinding>()
        form.registerFullNameEditText.setText("Lina Nasser")
        form.registerEmailEditText.setText("lina@example.com")
        form.registerPasswordEditText.setText("lina12345")
        // Row 0 of the country dialog is expected to be Lebanon, and the next wait checks this on
        // the form's label.
        pickCountry { form.registerCountrySpinner.performClick() }
        app.waitUntil("the picked country") { form.registerCountrySpinnerTv.text.toString() == "Lebanon" }

        form.registerBtn.performClick()

        app.waitUntil("the code page") { app.destination == R.id.CheckVerificationCodeFragment }
        // The code comes from the last mail the server sent to this address, so a mail to someone
        // else can't be read by mistake.
        val code = app.server.outbox.last { it.to == "lina@example.com" }.code
        val check = binding<FragmentVerifyCodeBinding>()
        // Picks a code that surely differs from the real one: if the mail says 1234 this types
        // 4321, and for any other code it types 1234.
        check.checkCodeEmailEditText.setText(if (code == "1234") "4321" else "1234")
        check.checkCodeBtn.performClick()
        // The message ends in a space, which the comparison needs in order to match exactly.
        app.waitUntil("the refused code") { check.checkCodeEmailEditText.error?.toString() == "Wrong Code! " }
        assertEquals(R.id.CheckVerificationCodeFragment, app.destination)
        check.checkCodeEmailEditText.setText(code)
        check.checkCodeBtn.performClick()
        app.waitUntil("the profile") { app.destination == R.id.ProfileFragment }
        // After sign up, memberID holds the ID the server gave Lina, so her stored row is read by
        // that ID rather than by a fixed number.
        val member = storedUser(AppPreferences.memberID)
        assertEquals("Lina Nasser", member?.fullName)
        assertEquals("Lebanon", member?.countryName)
    }

    @Test
    fun signUpRefusesAnInvalidEmail() {
        navigate(R.id.SignupFragment)
        val form = binding<FragmentRegisterBinding>()
        form.registerFullNameEditText.setText("Lina Nasser")
        form.registerEmailEditText.setText("lina-at-example")
        form.registerPasswordEditText.setText("lina12345")

        form.registerBtn.performClick()
        // Nothing should change here, so idle only lets pending work finish before the checks show
        // that the form stayed put and no mail went out.
        app.idle()

        assertEquals("Invalid Email! ", form.registerEmailEditText.error?.toString())
        assertEquals(R.id.SignupFragment, app.destination)
        assertTrue(app.server.outbox.isEmpty())
    }

    @Test
    fun aSocialUserWithoutEmailAddsOneWithItsCode() {
        openLogIn()
        val login = binding<FragmentLoginBinding>()
        login.loginFacebookBtn.performClick()
        // The Facebook button starts FacebookActivity for a result. Taking it here also removes it
        // from the queue, so the request googleAnswers reads next is Google's.
        val facebook = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, facebook.component?.className)
        // The user backs out of Facebook's page, then goes on with Google.
        shadowOf(app.activity).receiveResult(facebook, Activity.RESULT_CANCELED, null)
        login.loginGoogleBtn.performClick()
        // The test expects Google's account for Sami to come without an email, so the app asks for
        // one on the next page.
        googleAnswers("google-token-of-sami")

        app.waitUntil("the add-email page") { app.destination == R.id.SendVerificationCodeFragment }
        val send = binding<FragmentSendVerifyCodeBinding>()
        send.sendVerifyEmailEditText.setText("sami@example.com")
        send.sendVerifyCodeBtn.performClick()
        app.waitUntil("the code page") { app.destination == R.id.CheckVerificationCodeFragment }
        val check = binding<FragmentVerifyCodeBinding>()
        // The resend link is tapped before the wait for a mail to Sami's address; the code is then
        // read from the newest mail.
        check.verificationCodeSendCode.performClick()
        app.waitUntil("the mail") { app.server.outbox.any { it.to == "sami@example.com" } }
        check.checkCodeEmailEditText.setText(app.server.outbox.last().code)
        check.checkCodeBtn.performClick()

        app.waitUntil("the profile") { app.destination == R.id.ProfileFragment }
        assertEquals("sami@example.com", storedUser(AppPreferences.memberID)?.email)
    }

    @Test
    fun aResetPasswordLogsIn() {
        openEmailLogIn()
        binding<FragmentLoginEmailBinding>().forgetPasswordLinkTv.performClick()
        app.waitUntil("the reset page") { app.destination == R.id.SendVerificationCodeFragment }
        val send = binding<FragmentSendVerifyCodeBinding>()
        send.sendVerifyEmailEditText.setText("maya@example.com")
        send.sendVerifyCodeBtn.performClick()
        // Both conditions are awaited together, since the page may change before or after the
        // server records the mail.
        app.waitUntil("the mailed code") { app.destination == R.id.CheckVerificationCodeFragment && app.server.outbox.isNotEmpty() }
        val check = binding<FragmentVerifyCodeBinding>()
        check.checkCodeEmailEditText.setText(app.server.outbox.last().code)
        check.checkCodeBtn.performClick()
        app.waitUntil("the new password page") { app.destination == R.id.ChangePasswordFragment }
        val change = binding<FragmentChangePasswordBinding>()
        change.changePasswordNewPassEditText.setText("maya-new-pass")
        change.changePasswordConfirmPassEditText.setText("maya-new-pass")

        change.changePasswordBtn.performClick()

        // A reset password leads back to the email log in, so logIn below skips its own navigation
        // and only types.
        app.waitUntil("the log in page") { app.destination == R.id.LoginEmailFragment }
        logIn("maya@example.com", "maya-new-pass")
        assertEquals(1, AppPreferences.memberID)
    }

    @Test
    fun aCodeIsMailedAtMostThreeTimes() {
        openEmailLogIn()
        binding<FragmentLoginEmailBinding>().forgetPasswordLinkTv.performClick()
        app.waitUntil("the reset page") { app.destination == R.id.SendVerificationCodeFragment }
        val send = binding<FragmentSendVerifyCodeBinding>()
        send.sendVerifyEmailEditText.setText("maya@example.com")
        send.sendVerifyCodeBtn.performClick()
        app.waitUntil("the first mail") { app.destination == R.id.CheckVerificationCodeFragment && app.server.outbox.size == 1 }
        val check = binding<FragmentVerifyCodeBinding>()

        // resend runs 0, 1 and 2. The first mail makes 1, resend 0 must make 2 and resend 1 must
        // make 3. Resend 2 is awaited only through the disabled link, because a fourth mail must
        // not come.
        repeat(3) { resend ->
            // Resending waits for the answer to a code that was tried.
            check.checkCodeEmailEditText.setText("0000")
            check.checkCodeBtn.performClick()
            app.waitUntil("the refused code") { check.checkCodeEmailEditText.error?.toString() == "Wrong Code! " && check.verificationCodeSendCode.isEnabled }
            // Clearing the error lets the next round's wait see a new refusal rather than the one
            // left over from this round.
            check.checkCodeEmailEditText.error = null
            check.verificationCodeSendCode.performClick()
            // The link turns disabled once it is tapped, and the wait shows the tap was taken
            // before the mail count is checked.
            app.waitUntil("the resend") { !check.verificationCodeSendCode.isEnabled }
            app.idle()
            if (resend < 2) app.waitUntil("mail ${resend + 2}") { app.server.outbox.size == resend + 2 }
        }

        // The pause gives a fourth mail, if the app sent one, time to reach the server before the
        // count.
        Thread.sleep(300)
        app.idle()
        assertEquals(3, app.server.outbox.count { it.to == "maya@example.com" })
    }

    @Test
    fun editingTheProfileSavesItOnTheServerAndInRoom() {
        logIn("maya@example.com", "maya12345")
        selectMenuItem(R.id.action_edit_profile)
        app.waitUntil("the edit page") { app.destination == R.id.EditProfileFragment }
        val form = binding<FragmentEditProfileBinding>()
        // The form is filled from the stored member after it opens. Waiting for the old name keeps
        // that fill from replacing the name typed next.
        app.waitUntil("the stored member") { form.registerFullNameEditText.text.toString() == "Maya Haddad" }
        form.registerFullNameEditText.setText("Maya Haddad Khoury")
        // Row 1 of the country dialog is expected to be France, which the app stores as countryID
        // 2 and the server stores by name.
        pickCountry(1) { form.registerCountrySpinner.performClick() }

        form.registerBtn.performClick()

        app.waitUntil("the profile") { app.destination == R.id.ProfileFragment }
        val stored = storedUser(1)
        assertEquals("Maya Haddad Khoury", stored?.fullName)
        assertEquals(2, stored?.countryID)
        // The server's Users table is read directly, to show the change reached the server and not
        // only the local store.
        assertEquals("France", app.server.rows("Users").first { it.get("ID").asInt == 1 }.get("countryName").asString)
    }

    @Test
    fun logOutForgetsTheMemberAndShowsTheEmailLogIn() {
        logIn("maya@example.com", "maya12345")
        // A Firebase user is signed in as well, so the check below can show that log out signs it
        // out too.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-token-of-maya", null))

        selectMenuItem(R.id.action_logout)

        app.waitUntil("the log in page") { app.destination == R.id.LoginEmailFragment }
        assertEquals(0, AppPreferences.memberID)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aMemberLogsInAgainAfterLoggingOut() {
        logIn("maya@example.com", "maya12345")
        selectMenuItem(R.id.action_logout)
        app.waitUntil("the log in page") { app.destination == R.id.LoginEmailFragment }

        logIn("maya@example.com", "maya12345")

        assertEquals(1, AppPreferences.memberID)
        app.waitUntil("the title") { app.activity.findViewById<TextView>(R.id.profile_title_tv).text.toString() == "Maya" }
    }

    /** The guest's way: profile tab, "Log in or sign up". */
    private fun openLogIn() {
        openProfileTab()
        binding<FragmentSettingsBinding>().fragmentSettingNotLoggedIn.registerBtn.performClick()
        app.waitUntil("log in") { app.destination == R.id.LoginFragment }
    }

    private fun openEmailLogIn() {
        openLogIn()
        binding<FragmentLoginBinding>().loginEmailBtn.performClick()
        app.waitUntil("email log in") { app.destination == R.id.LoginEmailFragment }
    }

    private fun openProfileTab() {
        app.activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.ProfileFragment
        app.waitUntil("the profile") { app.destination == R.id.ProfileFragment }
    }

    private fun logIn(email: String, password: String) {
        // logIn opens the email log in only when the app isn't already there, so it also works
        // after a log out or a reset, which both end on that page.
        if (app.destination != R.id.LoginEmailFragment) openEmailLogIn()
        val login = binding<FragmentLoginEmailBinding>()
        login.loginEmailEmailEditText.setText(email)
        login.loginEmailPasswordEditText.setText(password)
        login.loginEmailSignInBtn.performClick()
        app.waitUntil("the profile") { app.destination == R.id.ProfileFragment }
    }

    /** Opens the country dialog with [open] and picks the row at [index]. */
    private fun pickCountry(index: Int = 0, open: () -> Unit) {
        open()
        // countryDialog is null until the dialog's view exists, and let then yields null. So the
        // wait holds until the list has a row at index.
        app.waitUntil("the countries") { countryDialog()?.let { it.recyclerviewCountries.childCount > index } == true }
        app.clickItem(countryDialog()!!.recyclerviewCountries, index)
        // Waiting for the dialog to close makes sure its pick has reached the form before the
        // caller goes on.
        app.waitUntil("the dialog to close") { countryDialog() == null }
    }

    /**
     * The dialog is found among the app's fragments, and its binding is read from its view. The
     * result is null while the dialog isn't shown or has no view yet.
     */
    private fun countryDialog(): DialogCountryBinding? =
        app.fragments().filterIsInstance<CountryDialog>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding(it) }

    /** What Google's sign-in page gives back for an account whose ID token is [token]. */
    private fun googleAnswers(token: String) {
        // started is the sign-in request the Google button made; the answer is delivered back
        // against that same intent.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa(
            """{"id":"$token","tokenId":"$token","expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"$token","grantedScopes":[]}"""
        )
        // The answer carries the account and a success status under the extra keys the sign-in
        // result is read from.
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, answer)
    }

    private fun toolbarMenu() = app.activity.findViewById<Toolbar>(R.id.activity_main_toolbar).menu

    private fun selectMenuItem(id: Int) {
        // performIdentifierAction runs the item's action as a tap on it would.
        toolbarMenu().performIdentifierAction(id, 0)
    }

    private fun navigate(id: Int) {
        app.navigate(id)
        // The view is awaited as well, because binding needs the new screen's view to read its
        // binding from.
        app.waitUntil("the destination") { app.destination == id && current().view != null }
    }

    /**
     * Pending transactions run first, so the primary navigation fragment is the screen of the
     * latest navigation; the !! fails when there is none.
     */
    private fun current(): Fragment = app.navHost.childFragmentManager.run {
        executePendingTransactions()
        primaryNavigationFragment!!
    }

    private inline fun <reified B : ViewDataBinding> binding(): B {
        // The reified B lets the wait test the binding's class, which only matches once a screen
        // of that type is current and has its view.
        app.waitUntil("the screen") { current().view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is B }
        return DataBindingUtil.getBinding(current().requireView())!!
    }

    /**
     * The member as the app keeps it locally; null when no row has that ID.
     */
    private fun storedUser(id: Int) = app.stored { getSingleUser(id) }
}
