/*
 * Sets the spacing around each RecyclerView item by reading the child's view holder type and
 * handing the offset request to one of two injected delegates. Both delegates implement the nested
 * interface, so the chosen delegate writes its offsets straight into the outRect that RecyclerView
 * passes in.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class ConcatItemDecoration @Inject constructor(
    private val paymentPositionsItemDecorationDelegate: PaymentPositionsItemDecorationDelegate,
    private val qrCodesConcatItemDecorationDelegate: QrCodesConcatItemDecorationDelegate,
) : RecyclerView.ItemDecoration() {

    /**
     * Mirrors the ItemDecoration signature, so each delegate fills the same outRect without any
     * conversion.
     */
    interface ConcatItemDecorationDelegate {
        fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        // The choice depends only on the holder's view type and not on its adapter position, so it
        // still works for a row whose position is NO_POSITION.
        val viewHolderType = parent.getChildViewHolder(view).itemViewType

        // View type 1 is a QR code item; every other type is decorated as a payment position
        when (viewHolderType) {
            1 -> qrCodesConcatItemDecorationDelegate.getItemOffsets(
                outRect,
                view,
                parent,
                state
            )
            else -> paymentPositionsItemDecorationDelegate.getItemOffsets(
                outRect,
                view,
                parent,
                state
            )
        }
    }
}
