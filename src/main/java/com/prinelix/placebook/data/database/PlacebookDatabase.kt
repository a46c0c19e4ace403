/*
 * Binds the thirteen entity classes to one Room database and exposes a single DAO for all access.
 * Converters apply to every entity and query, so Date fields are stored as Long.
 */
package com.prinelix.placebook.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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

/**
 * Any change to these entities needs a higher version, and an existing database then needs a
 * migration or a destructive fallback on the builder, since Room checks the stored schema when it
 * opens the database. exportSchema false writes no schema file.
 */
@Database(
    entities = [Place::class,
        Country::class,
        Category::class,
        User::class,
        MyFavoritePlaces::class,
        NbViews::class,
        PlacesMedia::class,
        AboutInfo::class,
        ContactInfo::class,
        Terms::class,
        Order::class,
        Plan::class,
        CreatePostInfo::class
        ],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class PlacebookDatabase : RoomDatabase() {

    abstract val placebookDao: PlacebookDao

}
