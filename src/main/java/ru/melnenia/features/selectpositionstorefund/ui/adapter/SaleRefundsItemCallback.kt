/*
 * Tells DiffUtil how to match refund list rows and what partial update to send when a row changes.
 * SelectAll and ScanMark rows are matched by class and Position rows by guid. The payloads
 * returned here reach the adapter's payload bind, which passes the last one to applyPayloads.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderPosition
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class SaleRefundsItemCallback @Inject constructor() : DiffUtil.ItemCallback<RefundPositionUiModel>() {

    /**
     * A different subtype never matches, because the class check fails or a non-Position newItem
     * yields a null guid.
     */
    override fun areItemsTheSame(oldItem: RefundPositionUiModel, newItem: RefundPositionUiModel): Boolean {
        return when (oldItem) {
            is RefundPositionUiModel.SelectAll -> oldItem.javaClass == newItem.javaClass
            is RefundPositionUiModel.Position -> oldItem.guid == (newItem as? RefundPositionUiModel.Position)?.guid
            is RefundPositionUiModel.ScanMark -> oldItem.javaClass == newItem.javaClass
        }
    }

    override fun areContentsTheSame(oldItem: RefundPositionUiModel, newItem: RefundPositionUiModel): Boolean {
        return when (oldItem) {
            is RefundPositionUiModel.SelectAll -> {
                oldItem.state == (newItem as? RefundPositionUiModel.SelectAll)?.state
            }
            is RefundPositionUiModel.Position -> {
                val newModel = (newItem as? RefundPositionUiModel.Position)

                // Requires both full equality and the same selected flag, and a null newModel
                // fails both.
                oldItem == newModel
                && oldItem.selected == newModel?.selected
            }
            is RefundPositionUiModel.ScanMark -> {
                oldItem.isEnabled == (newItem as? RefundPositionUiModel.ScanMark)?.isEnabled
            }
        }
    }

    override fun getChangePayload(oldItem: RefundPositionUiModel, newItem: RefundPositionUiModel): Any? {
        // Rows of different classes get no payload, which also makes the casts below safe.
        if (oldItem.javaClass != newItem.javaClass) return null

        return when (oldItem) {
            is RefundPositionUiModel.SelectAll -> {
                newItem as RefundPositionUiModel.SelectAll
                // The payload is the new state, or null when the state is unchanged.
                newItem.state.takeIf { oldItem.state != newItem.state }
            }
            is RefundPositionUiModel.Position -> {
                newItem as RefundPositionUiModel.Position
                // For example, old selected=false, refundQuantity=1 and new selected=true,
                // refundQuantity=1 give Payload(checked=true, quantity=1). If neither field
                // changed, null is returned.
                if (oldItem.selected != newItem.selected || oldItem.refundQuantity != newItem.refundQuantity) {
                    RefundViewHolderPosition.Payload(
                        checked = newItem.selected,
                        quantity = newItem.refundQuantity
                    )
                } else {
                    null
                }
            }
            is RefundPositionUiModel.ScanMark -> {
                newItem as RefundPositionUiModel.ScanMark
                // The payload is the new isEnabled Boolean, given only when the flag flipped.
                newItem.isEnabled.takeIf { oldItem.isEnabled != newItem.isEnabled }
            }
        }
    }
}
