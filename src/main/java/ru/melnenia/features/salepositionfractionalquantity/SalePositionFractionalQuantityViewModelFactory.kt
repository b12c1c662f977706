/*
 * Builds SalePositionFractionalQuantityViewModel for ViewModelProvider, passing along the
 * interactor and formatter injected into the factory.
 */
package ru.melnenia.features.salepositionfractionalquantity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.QuantityFormatter

class SalePositionFractionalQuantityViewModelFactory @Inject constructor(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor,
    private val _quantityFormatter: QuantityFormatter
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets this
        // view model; unrelated classes throw IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SalePositionFractionalQuantityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            SalePositionFractionalQuantityViewModel(_fillDealPositionFieldsInteractor, _quantityFormatter) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
