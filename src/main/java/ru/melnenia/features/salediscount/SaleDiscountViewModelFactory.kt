/*
 * Builds SaleDiscountViewModel for the ViewModelProvider from Dagger-injected parts. The sale GUID
 * comes from SaleDiscountModule under SALE_GUID_KEY, and each interactor is handed through
 * unchanged in constructor order. The factory holds no state of its own, so every create call
 * returns a fresh view model that shares these injected instances.
 */
package ru.melnenia.features.salediscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.discounts.ChangeSaleDiscountInteractor
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SaleDiscountViewModelFactory @Inject constructor(
    @Named(SaleDiscountModule.SALE_GUID_KEY) private val _saleGuid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _removeSaleDiscountInteractor: RemoveSaleDiscountInteractor,
    private val _changeSaleDiscountInteractor: ChangeSaleDiscountInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of SaleDiscountViewModel, such as ViewModel
        // itself, so the unchecked cast to T succeeds in each accepted case.
        if (modelClass.isAssignableFrom(SaleDiscountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SaleDiscountViewModel(
                _saleGuid,
                _updateSaleInteractor,
                _readSaleInteractor,
                _removeSaleDiscountInteractor,
                _changeSaleDiscountInteractor,
                _getCurrentOutletInteractor,
                _logEventInteractor
            ) as T
        }
        // Any other class requested through this factory fails here rather than yielding a wrong
        // view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
