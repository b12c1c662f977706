/*
 * Builds ImportOrderViewModel instances for ViewModelProvider, passing along the three interactors
 * it receives by injection, and rejects any other requested class.
 */
package ru.melnenia.features.importorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor
import ru.melnenia.features.importorder.interactor.ImportSaleInteractor

class ImportOrderViewModelFactory @Inject constructor(
    private val importSaleInteractor: ImportSaleInteractor,
    private val createSaleInteractor: CreateSaleInteractor,
    private val createOrUpdateUomsInteractor: CreateOrUpdateUomsInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ImportOrderViewModel, e.g. ViewModel itself,
        // so the unchecked cast to T holds for those too.
        if (modelClass.isAssignableFrom(ImportOrderViewModel::class.java)) {
            return ImportOrderViewModel(
                importSaleInteractor,
                createSaleInteractor,
                createOrUpdateUomsInteractor
            ) as T
        }
        // Reached for any unrelated class.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
