/*
 * Events that refund rows report: two taps that carry no data, selecting a position by guid, and
 * setting a position's whole-number quantity.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import kotlin.jvm.JvmInline

sealed interface RefundViewHolderInteractionEvent {

    object OnScanMark : RefundViewHolderInteractionEvent

    object OnSelectAll : RefundViewHolderInteractionEvent

    @JvmInline
    value class OnSelectPosition(val guid: String) : RefundViewHolderInteractionEvent

    class OnSetPositionQuantity(
        val guid: String, val quantity: Int
    ) : RefundViewHolderInteractionEvent

}
