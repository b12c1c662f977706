/*
 * Lets layouts bind a positionsState attribute on MarksScanningBottomSheetView, passing non-null
 * states to setState; a null state leaves the view as it was.
 */
package ru.melnenia.features.scanmarkstorefund.ui.views

import androidx.databinding.BindingAdapter
import ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState

object ScanMarksToRefundBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        "positionsState"
    )
    fun bindStateToMarksScanningBottomSheetView(
        view: MarksScanningBottomSheetView,
        state: PositionsState?
    ) {
        state?.let { view.setState(state) }
    }

}
