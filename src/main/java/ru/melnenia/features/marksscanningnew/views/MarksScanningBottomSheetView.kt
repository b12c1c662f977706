/*
 * Inflates the scanning bottom sheet layout into this FrameLayout and fills it from a view model's
 * current position state: bind sets the position name, the formatted quantity and the counter,
 * then wires the two buttons to the given callbacks.
 */
package ru.melnenia.features.marksscanningnew.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.melnenia.features.marksscanningnew.MarksScanningViewModel
import ru.melnenia.features.marksscanningnew.R
import ru.melnenia.features.marksscanningnew.databinding.ViewMarksScanningBottomSheetForMarksScanningNewBinding

class MarksScanningBottomSheetView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewMarksScanningBottomSheetForMarksScanningNewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        state: MarksScanningViewModel.CurrentPositionState,
        skipAllListener: () -> Unit,
        skipCurrentListener: () -> Unit,
    ) {
        binding.positionNameTextView.text = state.markedPositionModel.dealPosition.name

        binding.positionQuantityTextView.text = state.formattedQuantity

        // The format string receives currentIndex first and totalCount second, so position 2 of 5
        // passes 2 then 5.
        binding.counterTextView.text =
            resources.getString(
                R.string.marks_scanning_new_current_position_format,
                state.currentIndex,
                state.totalCount,
            )

        // Calling bind again replaces both click listeners, so only the latest callbacks fire.
        binding.addAllButton.setOnClickListener { skipAllListener() }

        binding.addPositionButton.setOnClickListener { skipCurrentListener() }
    }
}
