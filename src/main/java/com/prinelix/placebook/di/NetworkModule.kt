/*
 * Registers Gson, an OkHttpClient and Retrofit as Koin singletons. Retrofit takes the client and
 * the Gson instance through get(), so every API created from it shares one connection setup and
 * one JSON configuration.
 */
package com.prinelix.placebook.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prinelix.placebook.utls.Links
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * OkHttp and Retrofit for the server that Links names. Koin builds them on first use, so the
 * server setting is read when the first request is prepared.
 */
val networkModule = module {
    single<Gson> { GsonBuilder().create() }
    single {
        // Connecting and reading each give up after 30 seconds, and the call then fails with a
        // timeout.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(Links.protocolRelease.link + Links.domainNameRelease.link + "/")
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
}
