/*
 * Data-binding adapters that forward the `currentPositionState` and
 * `withoutMarkCodeButtonClickListener` XML attributes to the matching setters of
 * MarksScanningBottomSheetView.
 */
package ru.melnenia.features.sales.edit.withcode.views

import androidx.databinding.BindingAdapter
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel

object SelectMarksWithCodeToBeDeletedBindingAdapter {
    @JvmStatic
    @BindingAdapter("currentPositionState")
    fun bindStateToMarksScanningBottomSheetView(
        view: MarksScanningBottomSheetView,
        positionState: SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState?
    ) {
        // A null state, such as one not yet set, leaves the counter text unchanged instead of
        // clearing it.
        positionState?.let { view.setState(it) }
    }

    @JvmStatic
    @BindingAdapter("withoutMarkCodeButtonClickListener")
    fun bindListenerButton(view: MarksScanningBottomSheetView, listener: () -> Unit) {
        // Each call replaces the button's previous click listener.
        view.setWithoutMarkCodeButtonClickListener(listener)
    }
}
