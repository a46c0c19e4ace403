/*
 * Registers one shared implementation of the PlacebookResponse interface, generated by the
 * Retrofit singleton of the network module.
 */
package com.prinelix.placebook.di

import com.prinelix.placebook.retrofit.PlacebookResponse
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module {
    single<PlacebookResponse> { get<Retrofit>().create(PlacebookResponse::class.java) }
}
