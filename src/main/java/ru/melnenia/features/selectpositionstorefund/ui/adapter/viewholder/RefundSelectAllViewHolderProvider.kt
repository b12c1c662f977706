/*
 * Supplies view holders for the select-all row: it accepts only SelectAll items and builds a
 * RefundViewHolderSelectAll for them.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import ru.melnenia.features.selectpositionstorefund.R
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class RefundSelectAllViewHolderProvider @Inject constructor() :
    RefundViewHolderProvider {

    /**
     * The layout resource id serves as the view type, so no separate numbering scheme is needed.
     */
    override fun getViewType(): Int = R.layout.adapter_select_all_refund_positions

    override fun itemCanBeAccepted(item: RefundPositionUiModel): Boolean =
        item is RefundPositionUiModel.SelectAll

    override fun provideViewHolder(
        parent: ViewGroup
    ): RefundViewHolder<ViewBinding, RefundPositionUiModel> =
        RefundViewHolderSelectAll.newInstance(parent)

}
