/*
 * Runs the repository's store and read functions against an in-memory Room database, so rows go
 * through the generated DAO without touching disk. Instead of network replies, each test hands
 * ready-made response objects to the store functions. It then reads back through the repository's
 * DB getters and the DAO directly. JUnit makes a new instance per test, so every test gets a fresh
 * database, which is closed after it.
 */
package com.prinelix.placebook.data

import androidx.room.Room
import com.prinelix.placebook.data.database.PlacebookDatabase
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.model.WebserviceMsg
import com.prinelix.placebook.data.request.GetCountries
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.data.request.GetPlans
import com.prinelix.placebook.data.request.GetUsers
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.RepositoryImpl
import com.prinelix.placebook.repository.loadLoginUsers
import com.prinelix.placebook.repository.loadPlans
import com.prinelix.placebook.repository.storeAllCountries
import com.prinelix.placebook.repository.storePlaceToFavorite
import com.prinelix.placebook.repository.storePlaces
import com.prinelix.placebook.retrofit.PlacebookResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Room through PlacebookDao_Impl, fed and read the way the repository does it. */
@RunWith(RobolectricTestRunner::class)
class PlacebookDaoTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Without allowMainThreadQueries, Room refuses the direct DAO calls the tests make from their
     * own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PlacebookDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Retrofit requires a base URL ending in '/'. The service built here only fills the
     * repository's constructor.
     */
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(PlacebookResponse::class.java)
    private val repository = RepositoryImpl(api, context, db.placebookDao)

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    /**
     * Every helper place is language 1, which the reads below ask for. A rating of 4.5 checks that
     * the decimal value survives storage.
     */
    private fun place(id: Int, title: String, category: Int, favorite: Int) =
        Place(ID = id, language = 1, title = title, categoryID = category, isFavorite = favorite, rating = 4.5)

    @Test
    fun placesAreStoredWithTheirMediaAndReadByCategoryAndTitle() = runBlocking {
        val media = listOf(PlacesMedia(ID = 1, recordID = 5, picture = "a.png"), PlacesMedia(ID = 2, recordID = 6, picture = "b.png"))
        // Media attach by recordID: a.png belongs to place 5 and b.png to place 6, so place 5
        // reads back with a.png only.
        storePlaces(GetPlaces2(listOf(place(5, "Blue Cafe", 2, 0), place(6, "Park", 3, 0)), media), repository)

        val single = (repository.getSinglePlaceWithDataDB(5, 1) as AppResult.Success).successData
        assertEquals("Blue Cafe", single.place?.title)
        assertEquals(4.5, single.place?.rating)
        assertEquals(listOf("a.png"), single.placesMedia?.map { it.picture })
        // The title filter is a LIKE pattern: '%cafe%' matches "Blue Cafe" without regard to ASCII
        // case. The category list [2, 4] leaves out the park, which is category 3.
        val found = (repository.getPlacesWithDataDB(1, "%cafe%", listOf(2, 4), false, null) as AppResult.Success).successData
        assertEquals(listOf(5), found.map { it.place?.ID })
        // Asking for the same place with 3 instead of 1 as the second argument finds nothing.
        assertNull(db.placebookDao.getSinglePlace(5, 3))
    }

    @Test
    fun favouritesAreRecordedOnlyOnSuccessAndListedFromThePlaces() = runBlocking {
        storePlaces(GetPlaces2(listOf(place(5, "Blue Cafe", 2, 1), place(6, "Park", 3, 0))), repository)
        // The 'wrongcode' reply must leave the favourites table untouched; only the 'success'
        // reply after it records place 6.
        storePlaceToFavorite(GetMessage(listOf(WebserviceMsg("wrongcode"))), repository, 6)
        storePlaceToFavorite(GetMessage(listOf(WebserviceMsg("success"))), repository, 6)

        assertEquals(listOf(6), db.placebookDao.getAllMyFavoritePlaces().map { it.PlaceID })
        // Both places come back here: place 5 was stored already flagged isFavorite = 1, and place
        // 6 was flagged by the successful reply. The favourites table holds only 6, so this list
        // also goes by the places' own flag.
        val favorites = (repository.getPlacesWithDataDB(1, "%", null, true, null) as AppResult.Success).successData
        assertEquals(listOf(5, 6), favorites.map { it.place?.ID })
        // Both removal queries are run. Afterwards the favourites table is empty and place 6's own
        // flag is back to 0.
        db.placebookDao.removePlaceFromFavorite(6)
        db.placebookDao.removePlaceFromFavorite2(6)
        assertTrue(db.placebookDao.getAllMyFavoritePlaces().isEmpty())
        assertEquals(0, db.placebookDao.getSinglePlace(6, 1)?.isFavorite)
    }

    @Test
    fun aUserCountriesAndPlansAreStoredAndReadByLanguage() = runBlocking {
        repository.loadLoginUsers(GetUsers(listOf(User(ID = 7, fullName = "Ann", email = "ann@example.org"))))
        // Two rows share ID 1 in different languages; reading language 1 must return just the
        // language-1 title.
        storeAllCountries(GetCountries(listOf(Country(ID = 1, language = 1, title = "France", countryCode = "FR"),
            Country(ID = 1, language = 3, title = "فرنسا", countryCode = "FR"))), repository)
        repository.loadPlans(GetPlans(listOf(Plan(ID = 2, language = 1, title = "Month", isSelected = true))))

        assertEquals("Ann", (repository.getSingleUserFromDB(7) as AppResult.Success).successData.fullName)
        // An ID with no stored user gives AppResult.Error rather than a success holding null.
        assertTrue(repository.getSingleUserFromDB(8) is AppResult.Error)
        assertEquals(listOf("France"), (repository.getAllCountriesDB(1) as AppResult.Success).successData.map { it.title })
        val plan = (repository.getPlansDB(1) as AppResult.Success).successData.single()
        assertEquals("Month" to true, plan.title to plan.isSelected)
    }
}
