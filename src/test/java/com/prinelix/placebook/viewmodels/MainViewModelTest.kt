/*
 * Runs MainViewModel.login over a real RepositoryImpl whose local HttpServer answers every request
 * with one fixed JSON body. It checks the LiveData the view model publishes and the user saved in
 * an in-memory Room database. await idles the main looper and sleeps between tries until the
 * LiveData holds a value.
 */
package com.prinelix.placebook.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.prinelix.placebook.data.database.PlacebookDatabase
import com.prinelix.placebook.repository.RepositoryImpl
import com.prinelix.placebook.retrofit.PlacebookResponse
import com.prinelix.placebook.utls.Links
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PlacebookDatabase::class.java).allowMainThreadQueries().build()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
        stopKoin()
        System.clearProperty(Links.SERVER_SETTING)
    }

    /** A view model over the app's repository, whose server answers every request with [json]. */
    private fun viewModel(json: String): MainViewModel {
        // The root context matches every path, so whichever endpoint login calls gets the same
        // body.
        server.createContext("/") {
            val body = json.toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()
        // The setting is made after start, using the port the system chose.
        System.setProperty(Links.SERVER_SETTING, "127.0.0.1:${server.address.port}")
        val api = GlobalContext.get().get<PlacebookResponse>()
        return MainViewModel(RepositoryImpl(api, context, db.placebookDao))
    }

    private fun <T> LiveData<T>.await(): T? {
        // At most 500 rounds of 10 ms each, about 5 seconds; null comes back if no value arrives
        // in that time.
        repeat(500) {
            // Runs whatever has been posted to the main looper, so a posted value is delivered
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return value
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun aSignedInUserIsPublishedAndStored() {
        val viewModel = viewModel("""{"users":[{"ID":7,"fullName":"Ann","status":"Active"}],"message":[]}""")

        viewModel.login("ann@example.org", "pw", "", "", "", "", "", "device")

        assertEquals("Ann", viewModel.userData.await()?.fullName)
        // The progress flag is off by the time the user is published.
        assertEquals(false, viewModel.progressBar.value)
        // The signed-in user is also stored in Room under its ID, 7.
        assertEquals("Ann", db.placebookDao.getSingleUser(7)?.fullName)
    }

    @Test
    fun aServerMessageIsPublishedAsTheErrorAndNoUser() {
        val viewModel = viewModel("""{"message":[{"webserviceMsg":"wrong password"}]}""")

        viewModel.login("ann@example.org", "bad", "", "", "", "", "", "device")

        // A message without users becomes the error text, and no user is published.
        assertEquals("wrong password", viewModel.errorText.await())
        assertNull(viewModel.userData.value)
    }
}
