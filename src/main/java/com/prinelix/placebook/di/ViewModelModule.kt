/*
 * Lets fragments obtain MainViewModel through Koin's viewModel delegate, with its constructor
 * argument resolved by Koin.
 */
package com.prinelix.placebook.di

import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { MainViewModel(get()) }
}
