/*
 * Builds SalePositionDiscountViewModel for the view model provider from injected values: the sale
 * and deal position identifiers bound by name, plus interactors to read and update the sale,
 * change or remove a position discount, get the current outlet and log events. create hands the
 * same stored values to each view model it builds, and rejects any other requested class with
 * IllegalArgumentException.
 */
package ru.melnenia.features.salepositiondiscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.melnenia.core.interactors.discounts.ChangeDealPositionDiscountInteractor
import ru.melnenia.core.interactors.discounts.RemoveDealPositionDiscountInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SalePositionDiscountViewModelFactory @Inject constructor(
    @Named("sale_guid") private val _saleGuid: String,
    @Named("deal_position_guid") private val _dealPositionGuid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _removeDealPositionDiscountInteractor: RemoveDealPositionDiscountInteractor,
    private val _changeDealPositionDiscountInteractor: ChangeDealPositionDiscountInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because the isAssignableFrom test, not the compiler, shows that T can
     * hold the new instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(SalePositionDiscountViewModel::class.java))
            /**
             * Arguments are positional, so their order must match the view model constructor;
             * swapping the two Strings would still compile but mix up sale and position.
             */
            SalePositionDiscountViewModel(
                _saleGuid,
                _dealPositionGuid,
                _updateSaleInteractor,
                _readSaleInteractor,
                _removeDealPositionDiscountInteractor,
                _changeDealPositionDiscountInteractor,
                _getCurrentOutletInteractor,
                _logEventInteractor
            ) as T else
            throw IllegalArgumentException("Unknown ViewModel class")
}
