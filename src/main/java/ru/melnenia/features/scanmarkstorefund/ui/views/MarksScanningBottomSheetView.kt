/*
 * A FrameLayout that inflates its bottom-sheet layout into itself and renders a PositionsState in
 * one of two modes: a single position with a title and selected and available quantities, or a
 * list of positions shown through ScannedPositionsAdapter. setState picks the mode and toggles the
 * two view groups so only one is visible. The click-listener setters forward button taps to caller
 * lambdas and work independently of setState.
 */
package ru.melnenia.features.scanmarkstorefund.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.melnenia.coreui.extentions.themeColorForegroundAlpha12
import ru.melnenia.coreui.extentions.themeColorGreen
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.scanmarkstorefund.databinding.ScanMarksToRefundBottomSheetBinding
import ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState

class MarksScanningBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view during construction, so every binding
     * view exists before any setter runs.
     */
    private val binding = ScanMarksToRefundBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A state that is neither subtype changes nothing, so the previous display stays on screen.
     */
    fun setState(state: PositionsState) {
        if (state is PositionsState.SinglePositionState)
            displaySinglePosition(state)
        else if (state is PositionsState.MultiplePositionsState)
            displayMultiplePositions(state)
    }

    private fun displaySinglePosition(state: PositionsState.SinglePositionState) {
        binding.singlePositionGroup.visible(true)
        binding.multiplePositionsGroup.visible(false)
        binding.titleTextView.text = state.title
        setQuantity(state)
    }

    private fun setQuantity(state: PositionsState.SinglePositionState) {
        binding.selectedQuantityTextView.text = state.selectedQuantity
        // The quantity is compared as text, so only the exact string "0" gets the faded color;
        // "00" or "0.0" would be shown green.
        if (state.selectedQuantity == QUANTITY_SELECTED_NONE) {
            binding.selectedQuantityTextView.setTextColor(context.themeColorForegroundAlpha12())
        } else {
            binding.selectedQuantityTextView.setTextColor(context.themeColorGreen())
        }
        binding.availableQuantityTextView.text = state.availableQuantity
    }

    private fun displayMultiplePositions(state: PositionsState.MultiplePositionsState) {
        binding.singlePositionGroup.visible(false)
        binding.multiplePositionsGroup.visible(true)
        // A new adapter is created on every call, so the whole list is rebound rather than updated
        // in place.
        binding.positionsRecyclerView.adapter = ScannedPositionsAdapter(state.positions)
    }

    fun setCantScanButtonClickListener(cantScanButtonClickListener: () -> Unit) {
        binding.cantScanButton.setOnClickListener { cantScanButtonClickListener.invoke() }
    }

    /**
     * Both complete buttons, one per mode, share the same callback, so finishing behaves the same
     * in either mode.
     */
    fun setCompleteButtonClickListener(completeButtonClickListener: () -> Unit) {
        binding.completeButton.setOnClickListener { completeButtonClickListener.invoke() }
        binding.multipleCompleteButton.setOnClickListener { completeButtonClickListener.invoke() }
    }

    companion object {
        const val QUANTITY_SELECTED_NONE = "0"
    }

}
