/*
 * Checks the repository Koin builds under PlacebookApplication against a local PlacebookServer,
 * through login, sign-up, favourites, password reset and uploads. setUp starts the server before
 * asking Koin for the repository. tearDown closes the Koin-held database, stops Koin and then
 * stops the server. Mailed codes are read from the server's outbox. Small helpers unwrap AppResult
 * into its data, the first message text or the single user, and fail the test when a call fails.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.core.PlacebookApplication
import com.prinelix.placebook.data.database.PlacebookDatabase
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetUsers
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.utls.Cipher
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import placebookserver.PlacebookServer

/** The app's repository, as Koin wires it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlacebookApplication::class)
class RepositoryServerTest {

    private lateinit var server: PlacebookServer
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        server = PlacebookServer.start()
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<PlacebookDatabase>().close()
        stopKoin()
        server.stop()
    }

    /**
     * A Success gives its data; anything else is taken as an Error and its exception thrown, so a
     * failed call fails the test with its own cause.
     */
    private fun <T> AppResult<T>.data(): T = (this as? AppResult.Success<T>)?.successData ?: throw (this as AppResult.Error).exception
    /**
     * Gives the first message's text; it throws if the answer has no message list.
     */
    private fun GetMessage.text() = message!![0].webserviceMsg
    /**
     * Exactly one user must come back, or single throws.
     */
    private fun GetUsers.user() = users!!.single()

    /**
     * Returns member 1's favourite count as the server's message text, e.g. "2" in the data the
     * server starts with.
     */
    private fun favouritesCount() = runBlocking {
        repository.getPlacesCount(1, 1, "", "", "", "", "", 1, "", 0, "", "device", "")
    }.data().text()

    @Test
    fun logsInWithTheEncryptedPassword() = runBlocking {
        // The password goes encrypted, as the app sends it; member 1 comes back active.
        val user = repository.login("maya@example.com", Cipher.encrypt("maya12345"), "", "", "", "", "", "device").data().user()
        assertEquals(1, user.ID)
        assertEquals("Active", user.status)

        // A wrong password is not an Error: the call succeeds, and the refusal is in the message
        // text.
        val refused = repository.login("maya@example.com", Cipher.encrypt("maya"), "", "", "", "", "", "device").data()
        assertEquals("Wrong email or password", refused.message!![0].webserviceMsg)
    }

    @Test
    fun signsUpAndIsActivatedWithTheMailedCode() = runBlocking {
        val password = Cipher.encrypt("lina12345")
        // A new account stays in status Email until its mailed code is confirmed.
        val user = repository.signUp("Lina Saad", "lina@example.com", 2, password, "device").data().user()
        assertEquals("Email", user.status)
        // The code goes by mail only: the app gets none to check it against.
        assertEquals("", user.verifyKey ?: "")
        // The latest mail to this address holds the code.
        val code = server.outbox.last { it.to == "lina@example.com" }.code
        // This is any code but the real one: if the mailed code is 1234, 4321 is sent instead.
        val wrong = if (code == "1234") "4321" else "1234"

        // A wrong code is answered with wrongcode and leaves the status at Email; only the right
        // code then activates the account.
        assertEquals("wrongcode", repository.updateUserStatus(user, "Active", "lina@example.com", "device", wrong).data().message!![0].webserviceMsg)
        assertEquals("Email", repository.getUserData(user.ID.toString(), "device").data().user().status)
        repository.updateUserStatus(user, "Active", "lina@example.com", "device", code).data()
        assertEquals("Active", repository.getUserData(user.ID.toString(), "device").data().user().status)
    }

    @Test
    fun loadsTheFavouritePlacesOfACategory() = runBlocking {
        // Parks are Jardin du Luxembourg and Ueno Park; Maya's favourites Hamra Coffee House and Jardin du Luxembourg.
        val data = repository.getPlaces3(1, 1, "", "4", "33.8886", "35.4955", "", 1, "", 0, "", "device", "", "", "").data()
        // Only the park that is also a favourite comes back, and it is marked with isFavorite 1.
        assertEquals(listOf("Jardin du Luxembourg"), data.places!!.map { it.title })
        assertEquals(1, data.places!!.single().isFavorite)
        // Its media are returned with it: three rows for record 5.
        assertEquals(3, data.media!!.count { it.recordID == 5 })
    }

    @Test
    fun addsAndRemovesAFavourite() {
        // Adding place 7 moves the count from 2 to 3, and removing it brings the count back to 2.
        assertEquals("2", favouritesCount())
        assertEquals("success", runBlocking { repository.addPlaceToFavorite(1, 7, "device") }.data().text())
        assertEquals("3", favouritesCount())

        assertEquals("success", runBlocking { repository.removePlaceFromFavorite(1, 7, "device") }.data().text())
        assertEquals("2", favouritesCount())
    }

    @Test
    fun refusesAWrongPasswordResetCode() = runBlocking {
        // Asks for a password code; the server mails it, so outbox.last() is that mail.
        assertEquals("success", repository.sendVerifyCode("password", "maya@example.com", "", "", "", "device").data().text())
        val code = server.outbox.last().code
        val wrong = if (code == "1234") "4321" else "1234"

        // A wrong attempt does not spoil the code: the right one still succeeds after it.
        assertEquals("wrongcode", repository.checkPassVerificationCode("maya@example.com", wrong, "device").data().text())
        assertEquals("success", repository.checkPassVerificationCode("maya@example.com", code, "device").data().text())
    }

    @Test
    fun uploadsAPlaceAndItsImageWhichTheServerServesBack() = runBlocking {
        val image = File.createTempFile("post", ".png").apply {
            // Copies an image the server already serves into a temp file. The path is relative, so
            // the working directory must hold the stubs folder.
            writeBytes(File("stubs/placebookserver/DynamicImages/Places/place2-1.png").readBytes())
        }
        // Creates a place for member 1 first, so the upload has a place ID to attach to.
        val place = repository.addBasicInformation(null, 1, 0, "Maya's Kitchen", 1, "mayaskitchen", "device").data().places!!.single()
        assertEquals("Maya's Kitchen", place.title)

        val media = repository.uploadPost(image, place.ID, 1, 1, "device").data().media!!.single()
        assertEquals(place.ID, media.recordID)
        // The uploaded picture is fetched back by its stored name and must match byte for byte.
        // server.url is joined with no slash, so it must end with one.
        assertTrue(URL("${server.url}DynamicImages/Places/${media.picture}").readBytes().contentEquals(image.readBytes()))
    }
}
