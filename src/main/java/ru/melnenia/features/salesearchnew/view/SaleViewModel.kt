/*
 * Display state for one sale in search results. It holds the sale, its sessions, whether it came
 * from online search, and precomputed indicator and state flags.
 */
package ru.melnenia.features.salesearchnew.view

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.createCalculationAdapter

data class SaleViewModel(
    val sale: Sale,

    val sessions: List<ISaleSession>,
    val isFromOnline: Boolean,

    val paymentsIndicator: IndicatorStatuses,
    val refundsIndicator: IndicatorStatuses,
    val hasCommentIndicator: Boolean,
    val hasCustomerIndicator: Boolean,

    val isCancelledState: Boolean,
    val isOpenState: Boolean,
    val isInProgressState: Boolean,
    val isCompleteState: Boolean,
    val needUserActionIndicator: Boolean,
    val needNoReceiptIndicator: Boolean,
    val shippingIndicator: IndicatorStatuses,
    val returnIndicator: IndicatorStatuses,

    val customerName: String?,
    val comment: String?
) {

    val id: String
        get() = sale.guid

    /**
     * Runtime simple class name, which gives uniqueKey values such as SaleViewModel_ followed by
     * the sale guid.
     */
    val type: String
        get() = this@SaleViewModel::class.java.simpleName

    val uniqueKey: String
        get() = "${type}_$id"

    /**
     * Built once per instance from sale. copy() runs the constructor again, so the copy gets a new
     * adapter from its own sale.
     */
    val discountAdapter: SaleCalculationAdapter = sale.createCalculationAdapter()
}
