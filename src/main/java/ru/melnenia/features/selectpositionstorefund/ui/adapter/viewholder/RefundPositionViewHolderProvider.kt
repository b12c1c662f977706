/*
 * Supplies view holders for ordinary refund position rows: it accepts only Position items and
 * builds a RefundViewHolderPosition for them.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import ru.melnenia.features.selectpositionstorefund.R
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class RefundPositionViewHolderProvider @Inject constructor() :
    RefundViewHolderProvider {

    /**
     * The row's layout resource id doubles as the view type, which keeps it distinct from the
     * other row kinds.
     */
    override fun getViewType(): Int = R.layout.adapter_refund_position

    override fun itemCanBeAccepted(item: RefundPositionUiModel): Boolean =
        item is RefundPositionUiModel.Position

    override fun provideViewHolder(
        parent: ViewGroup
    ): RefundViewHolder<ViewBinding, RefundPositionUiModel> =
        RefundViewHolderPosition.newInstance(parent)

}
