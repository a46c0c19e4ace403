/*
 * Runs RepositoryImpl over the app's own Koin-provided API against a local JDK HttpServer, with an
 * in-memory Room database behind the DAO. Each test installs one handler, starts the server and
 * builds the repository. tearDown stops the server, closes the database, stops Koin and clears the
 * server setting, so nothing carries into the next test.
 */
package com.prinelix.placebook.repository

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import com.prinelix.placebook.data.database.PlacebookDatabase
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.retrofit.PlacebookResponse
import com.prinelix.placebook.utls.Links
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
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
class RepositoryImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, PlacebookDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Port 0 makes the system pick a free port, which repository() reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
        stopKoin()
        System.clearProperty(Links.SERVER_SETTING)
    }

    /** The app's own network modules, pointed through the Links setting at [server]. */
    private fun repository(): RepositoryImpl {
        System.setProperty(Links.SERVER_SETTING, "127.0.0.1:${server.address.port}")
        val api = GlobalContext.get().get<PlacebookResponse>()
        return RepositoryImpl(api, context, db.placebookDao)
    }

    @Test
    fun offlineCallsFailWithTheNoConnectionTextAndSendNothing() = runBlocking {
        var requests = 0
        // Counts every request and answers 500 with no body, since a length of -1 means no
        // response body.
        server.createContext("/") { requests++; it.sendResponseHeaders(500, -1) }
        server.start()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to the repository.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val result = repository().login("ann@example.org", "pw", "", "", "", "", "", "device")

        assertEquals("No internet connection", (result as AppResult.Error).exception.message)
        // No request at all: the connectivity check comes before any call.
        assertEquals(0, requests)
    }

    @Test
    fun aRefusedRequestReportsTheServersErrorMessage() = runBlocking {
        // Each request takes the next body in order: the JSON one first, then an HTML page.
        val bodies = mutableListOf("""{"message":"Unknown member"}""", "<html>Bad gateway</html>")
        server.createContext("/") {
            val body = bodies.removeAt(0).toByteArray()
            it.sendResponseHeaders(404, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()

        // A 404 whose JSON body has a message field gives an Error that carries that message.
        val result = repository().getUserData("42", "device")

        assertEquals("Unknown member", (result as AppResult.Error).exception.message)
        // An error page that isn't JSON gives the default error, which has no message.
        assertNull((repository().getUserData("42", "device") as AppResult.Error).exception.message)
    }
}
