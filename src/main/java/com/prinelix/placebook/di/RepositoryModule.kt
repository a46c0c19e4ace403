/*
 * Binds Repository to a single RepositoryImpl. It is built with the Android context placed between
 * two dependencies that Koin resolves by the constructor's parameter types.
 */
package com.prinelix.placebook.di

import com.prinelix.placebook.repository.Repository
import com.prinelix.placebook.repository.RepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    single<Repository> { RepositoryImpl(get(), androidContext(), get()) }
}
