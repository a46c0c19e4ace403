/*
 * Provides one Room database file for the application context. Its placebookDao is registered as a
 * singleton taken from that same instance, so every caller shares one DAO.
 */
package com.prinelix.placebook.di

import androidx.room.Room
import com.prinelix.placebook.data.database.PlacebookDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    single { Room.databaseBuilder(androidApplication(), PlacebookDatabase::class.java, "placebook_database").build() }
    single { get<PlacebookDatabase>().placebookDao }
}
