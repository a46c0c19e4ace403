/*
 * Starts the app's dependency injection when the process starts and keeps the Application in a
 * global. INSTANCE is assigned before startKoin, so code that reads it, such as placebookContext,
 * works once onCreate has run.
 */
package com.prinelix.placebook.core

import android.app.Application
import com.prinelix.placebook.di.apiModule
import com.prinelix.placebook.di.databaseModule
import com.prinelix.placebook.di.networkModule
import com.prinelix.placebook.di.repositoryModule
import com.prinelix.placebook.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Reading this before Application.onCreate assigns it throws UninitializedPropertyAccessException.
 */
lateinit var INSTANCE: PlacebookApplication

class PlacebookApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this

        val koinModules = listOf(
            apiModule,
            viewModelModule,
            repositoryModule,
            networkModule,
            databaseModule
        )

        // Initiate koin framework
        startKoin {
            // Log only errors
            androidLogger(Level.ERROR)
            // Reference Android context
            androidContext(this@PlacebookApplication)
            // Load modules
            modules(koinModules)
        }

    }
}
