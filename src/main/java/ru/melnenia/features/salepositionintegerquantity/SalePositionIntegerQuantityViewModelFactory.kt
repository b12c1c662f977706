/*
 * Lets ViewModelProvider build SalePositionIntegerQuantityViewModel with the injected
 * FillDealPositionFieldsInteractor.
 */
package ru.melnenia.features.salepositionintegerquantity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor

class SalePositionIntegerQuantityViewModelFactory @Inject constructor(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for this class or any supertype of it, ViewModel included, gets a new
        // instance; any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SalePositionIntegerQuantityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            SalePositionIntegerQuantityViewModel(_fillDealPositionFieldsInteractor) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
