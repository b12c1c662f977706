/*
 * A RecyclerView adapter over a fixed list of single-position states, one row per position. Each
 * row shows the title and the scanned and total quantities, and shows either a divider or an
 * only-full-refund label depending on isOnlyFullRefund.
 */
package ru.melnenia.features.scanmarkstorefund.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.coreui.extentions.themeColorGreen
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundPositionBinding
import ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState

/**
 * The list is held as given and no method here replaces it, so new data needs a new adapter.
 */
class ScannedPositionsAdapter(
    private val items: List<PositionsState.SinglePositionState>
) : RecyclerView.Adapter<GoodsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GoodsViewHolder(
            ScanMarksToRefundPositionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val state = items[position]
        holder.binding.apply {
            titleTextView.text = state.title
            scannedQuantityTextView.text = state.selectedQuantity
            // Unlike the single-position view, the scanned count is green even when it is "0".
            scannedQuantityTextView.setTextColor(scannedQuantityTextView.context.themeColorGreen())
            totalQuantityTextView.text = state.availableQuantity
            // The divider and the label get opposite flags, so exactly one of them is visible in
            // each row.
            dividerTextView.visible(!state.isOnlyFullRefund)
            onlyFullRefundTextView.visible(state.isOnlyFullRefund)
        }
    }

    override fun getItemCount() = items.size

}
