/*
 * Builds the screen's view model from the injected Params and four interactors, so the fragment's
 * viewModels delegate can create a view model that needs constructor arguments.
 */
package ru.melnenia.features.salepostprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor

class SalePostProcessingViewModelFactory @Inject constructor(
        private val params: SalePostProcessingViewModel.Params,
        private val getSaleSessionInteractor: IGetSaleSessionInteractor,
        private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
        private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
        private val updateSaleInteractor: UpdateSaleInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException for any requested class that SalePostProcessingViewModel
        // cannot be assigned to.
        require(modelClass.isAssignableFrom(SalePostProcessingViewModel::class.java)) { "Unknown ViewModel class" }
        // The unchecked cast holds after the check above; the constructor takes the list
        // interactor before the get interactor, which differs from the field order.
        return SalePostProcessingViewModel(params, listSaleSessionsInteractor, getSaleSessionInteractor, updateSaleSessionInteractor, updateSaleInteractor) as T
    }
}
