/*
 * Computes spacing for payment position rows. Each row gets fixed horizontal insets on both sides
 * and a small gap above it, except the first row. A row gets a gap below it only when the next row
 * is also a payment position.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.feature.moneyoperationfinalizationnew.R

class PaymentPositionsItemDecorationDelegate @Inject constructor(
    resources: Resources,
) : ConcatItemDecoration.ConcatItemDecorationDelegate {

    private val marginHorizontal by lazy {
        resources.getDimensionPixelOffset(R.dimen.margin_default_medium)
    }

    private val betweenItemsMargin by lazy {
        resources.getDimensionPixelOffset(R.dimen.margin_default_ultra_small)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        // NO_POSITION becomes null, which can happen while a child is being removed; such a row
        // still gets the top gap and falls back to a zero bottom gap.
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }

        val marginTop = if (position == 0) {
            0
        } else {
            betweenItemsMargin
        }

        val marginBottom = position?.let {

            // The count comes from the state, which can differ from the adapter's count during
            // layout, but the next row's type is still read from the adapter.
            val totalCount = state.itemCount
            val lastPosition = totalCount - 1

            // For example, with 3 items and position 1, lastPosition is 2, so the type at position
            // 2 is read; if no adapter is attached, the type is null and the bottom gap is 0.
            val nextViewType = if (it < lastPosition) {
                parent.adapter?.getItemViewType(it + 1)
            } else {
                null
            }

            // Only a following payment position (view type 0) gets a gap below this item
            if (it == lastPosition || nextViewType == null) {
                0
            } else when (nextViewType) {
                0 -> betweenItemsMargin
                else -> 0
            }

        } ?: 0

        outRect.set(
            marginHorizontal,
            marginTop,
            marginHorizontal,
            marginBottom
        )
    }
}
