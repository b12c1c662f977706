/*
 * Lists the actions the new sales filter screen can send. Date and sum range bounds arrive as raw
 * strings, and each toggle arrives with its new value. Date tag clicks, saving and resetting the
 * filters are also included.
 */
package ru.melnenia.features.sales.filter

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.features.sales.filter.ui.model.DateFilterEnum

interface SalesFilterViewModelNew {

    fun changeFromDateFilter(value: String)
    fun changeBeforeDateFilter(value: String)

    fun changeFromSumFilter(value: String)
    fun changeBeforeSumFilter(value: String)

    /**
     * Status toggles also carry the DealState, DealPaymentStatus or DealShippingStatus entry that
     * the new value applies to.
     */
    fun changeSaleFilter(newValue: Boolean, dealState: DealState)
    fun changePaymentFilter(newValue: Boolean, paymentStatus: DealPaymentStatus)
    fun changeShippingFilter(newValue: Boolean, shippingStatus: DealShippingStatus)
    fun changeOnlyWorkplaceFilter(newValue: Boolean)
    fun changeOnlyMySalesFilter(newValue: Boolean)
    fun changeWithoutReceiptFilter(newValue: Boolean)

    fun onDateTagClicked(tag: DateFilterEnum)

    fun saveFilters()
    fun resetFilters()
}
