/*
 * Declares the Room queries the app uses to cache places, their media, favorites, views, users and
 * reference data such as countries, plans and info pages. Room generates the implementation. Apart
 * from updatePlace, every method blocks, so these calls belong on a background thread, since Room
 * rejects main-thread queries unless the builder allows them. Many inserts use REPLACE, so writing
 * a row with an existing primary key overwrites it.
 */
package com.prinelix.placebook.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.MyFavoritePlaces
import com.prinelix.placebook.data.model.NbViews
import com.prinelix.placebook.data.model.Order
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.data.model.User

@Dao
interface PlacebookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlace(place: Place)

    /**
     * The only suspending method here, so Room runs it on its own executor and callers await it
     * from a coroutine.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePlace(place: Place)

    /**
     * Returns the number of rows changed; 0 means no stored user has that primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(user: User):Int

    /**
     * REPLACE, like addPlace: a place's media fetched again overwrites the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlacesMedia(media: PlacesMedia)

    /**
     * Uses the default ABORT strategy, so inserting a row whose key already exists throws instead
     * of overwriting it, unlike addPlaceToFavorite.
     */
    @Insert
    fun addFavoritePlace(myFavoritePlaces: MyFavoritePlaces)

    /**
     * Returns null when no row matches both ids.
     */
    @Query("SELECT * FROM places_table WHERE placeId = :placeId AND userId = :userId")
    fun getSinglePlace(userId: Int, placeId: Int): Place?

    @Query("SELECT * FROM places_table WHERE placeId = :placeId AND userId = :userId AND postState = 'Approved'")
    fun getMyPlaceIfApproved(userId: Int, placeId: Int): Place?

    @Query("SELECT * FROM places_table WHERE placeId = :placeId AND userId = :userId")
    fun getMyPlace(userId: Int, placeId: Int): Place?

    @Query("SELECT * FROM places_media_table WHERE owner_id = :placeId")
    fun getPlaceMedia(placeId: Int): List<PlacesMedia>

    @Query("SELECT * FROM places_media_table")
    fun getAllPlaceMedia(): List<PlacesMedia>


    /**
     * Clears the favorites of every user, not just one.
     */
    @Query("DELETE FROM my_favourite_places_table")
    fun deleteMyFavoritePlaces()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(user: User)


    /**
     * Always writes userId 1. OR IGNORE skips a row that would break a key or unique constraint
     * instead of failing.
     */
    @Query("INSERT OR IGNORE INTO my_favourite_places_table(userId,placeId) VALUES(1,:placeId)")
    fun addPlaceToFavorite2(placeId: Int)

    @Query("DELETE FROM my_favourite_places_table WHERE placeId = :placeId")
    fun removePlaceFromFavorite(placeId: Int)

    /**
     * Flips isFav in place rather than deleting the row: a row at 1 becomes 0, and a second call
     * sets it back to 1.
     */
    @Query("UPDATE my_favourite_places_table SET isFav = NOT isFav WHERE placeId = :placeId")
    fun removePlaceFromFavorite2(placeId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlaceToFavorite(myFavoritePlaces: MyFavoritePlaces)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlaceViews(views: NbViews)

    /**
     * Returns null if no user has that id.
     */
    @Query("SELECT * FROM users_table WHERE userId = :userID")
    fun getSingleUser(userID: Int): User?

    @Query("SELECT * FROM my_favourite_places_table")
    fun getAllMyFavoritePlaces(): List<MyFavoritePlaces>

    /**
     * searchQuery goes straight into LIKE, so the caller adds the wildcards. "%park%" matches any
     * title containing park, while "park" matches only that exact title, ignoring ASCII case.
     */
    @Query(value = "SELECT * FROM places_table WHERE isFav = 1 and userId = :userId AND title LIKE :searchQuery")
    fun getAllFavPlaces(userId: Int, searchQuery: String): List<Place>

    /**
     * Room binds each id in categoryIds as its own parameter inside IN. A place must match one of
     * the categories, the favorite flag, the user and the title pattern.
     */
    @Query(value = "SELECT * FROM places_table WHERE isFav = 1 and userId = :userId AND catId IN (:categoryIds) AND title LIKE :searchQuery")
    fun getAllFavPlacesInCategories(userId: Int, searchQuery: String, categoryIds: List<Int>): List<Place>

    @Query(value = "SELECT * FROM places_table WHERE userId = :userId AND title LIKE :searchQuery")
    fun getAllPlaces(userId: Int, searchQuery: String): List<Place>

    @Query(value = "SELECT * FROM places_table WHERE userId = :userId AND catId IN (:categoryIds) AND title LIKE :searchQuery")
    fun getAllPlacesInCategories(
        userId: Int,
        searchQuery: String,
        categoryIds: List<Int>
    ): List<Place>

    @Query("SELECT * FROM countries_table WHERE userId = :id")
    fun getAllCountries(id: Int): List<Country>

    @Query("SELECT * FROM plans_table WHERE userId = :id")
    fun getAllPlans(id: Int): List<Plan>

    /**
     * Removes the view counts of all places.
     */
    @Query("DELETE FROM places_views_table")
    fun deletePlaceViews()


    @Query("SELECT * FROM categories_table WHERE userId = :id")
    fun getAllCategories(id: Int): List<Category>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCountry(country: Country)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategory(category: Category)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAboutInfo(aboutInfo: AboutInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContactInfo(contactInfo: ContactInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTerms(terms: Terms)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrder(order: Order)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlan(plan: Plan)

    @Query("SELECT * FROM about_us WHERE userId = :id")
    fun getAboutInfo(id: Int): AboutInfo?


    @Query("SELECT * FROM create_post_data")
    fun getCreatePostInfo(id: Int): CreatePostInfo?


    @Query("SELECT * FROM contact_info WHERE userId = :id")
    fun getContactInfo(id: Int): ContactInfo?

    @Query("SELECT * FROM terms_table WHERE userId = :id")
    fun getTerms(id: Int): Terms?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCreatePostInfo(createPostInfo: CreatePostInfo)

}
