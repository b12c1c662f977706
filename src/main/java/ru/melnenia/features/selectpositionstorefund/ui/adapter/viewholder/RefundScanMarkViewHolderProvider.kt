/*
 * Supplies view holders for the scan-mark row: it accepts only ScanMark items and builds a
 * RefundViewHolderScanMark for them.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import ru.melnenia.features.selectpositionstorefund.R
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class RefundScanMarkViewHolderProvider @Inject constructor() :
    RefundViewHolderProvider {

    /**
     * The layout resource id serves as the view type, so each row kind has its own type number.
     */
    override fun getViewType(): Int = R.layout.adapter_scan_marks

    override fun itemCanBeAccepted(item: RefundPositionUiModel): Boolean =
        item is RefundPositionUiModel.ScanMark

    override fun provideViewHolder(
        parent: ViewGroup
    ): RefundViewHolder<ViewBinding, RefundPositionUiModel> =
        RefundViewHolderScanMark.newInstance(parent)

}
