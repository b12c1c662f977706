/*
 * Creates SalesFilterViewModel for ViewModelProvider, passing in the injected outlet interactor
 * and filter data source.
 */
package ru.melnenia.features.sales.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.features.sales.SalesFilterDataSource

class SalesFilterViewModelFactory @Inject constructor(
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val salesFilterDataSource: SalesFilterDataSource
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is SalesFilterViewModel or one of its
        // supertypes, such as ViewModel. Any other class throws.
        if (!modelClass.isAssignableFrom(SalesFilterViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return SalesFilterViewModel(getCurrentOutletInteractor, salesFilterDataSource) as T
    }
}
