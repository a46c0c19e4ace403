/*
 * Supplies the MainViewModel as a function: each invoke asks Koin for the view model scoped to the
 * given ViewModelStoreOwner and passes the optional qualifier and lazily supplied parameters
 * through unchanged.
 */
package com.prinelix.placebook.fragments.nav

import androidx.lifecycle.ViewModelStoreOwner
import com.prinelix.placebook.viewmodels.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    private val thisViewModel: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel
{
    override fun invoke(): MainViewModel {
        return thisViewModel.getViewModel(qualifier = qualifier, parameters = parameters)
    }
}
