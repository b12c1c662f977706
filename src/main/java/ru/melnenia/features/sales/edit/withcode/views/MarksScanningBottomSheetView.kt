/*
 * Provides a FrameLayout that builds the marks-scanning bottom sheet inside itself and lets
 * callers update it. The layout is inflated once, when the view is constructed. The counter text
 * is set from a position state, and the without-mark-code button can be shown, hidden or given a
 * click handler.
 */
package ru.melnenia.features.sales.edit.withcode.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel
import ru.melnenia.features.sales.edit.withcode.databinding.BottomSheetForMarksScanningBinding

class MarksScanningBottomSheetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this
     * FrameLayout during construction.
     */
    private val _binding =
        BottomSheetForMarksScanningBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWithoutMarkCodeButtonVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        _binding.withoutMarkCodeButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setState(state: SelectMarksWithCodeToBeDeletedViewModel.CurrentPositionState) {
        // Only the indicator string is read from the state; the view keeps no other part of it.
        _binding.counterTextView.text = state.indicator
    }

    fun setWithoutMarkCodeButtonClickListener(withoutMarkCodeButtonClickListener: () -> Unit) {
        _binding.withoutMarkCodeButton.setOnClickListener { withoutMarkCodeButtonClickListener.invoke() }
    }

}
