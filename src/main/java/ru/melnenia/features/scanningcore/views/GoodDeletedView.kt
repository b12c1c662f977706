/*
 * Its layout is inflated into this view when the view is built. bind then fills four text views
 * from one removed position and the sale totals, and it can be called again for each later
 * removal.
 */
package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.scanningcore.R
import ru.melnenia.features.scanningcore.databinding.ViewDeletedItemForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Shows the position that was removed from the sale and what the sale holds afterwards.
 */
@PublicApi
class GoodDeletedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding: ViewDeletedItemForScanningCoreBinding =
        ViewDeletedItemForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * totalSum and positionsCount come from the sale, while the name and the price come only from
     * dealPosition.
     */
    fun bind(totalSum: Money, positionsCount: Int, dealPosition: DealPosition) {
        _binding.goodNameTextView.text = dealPosition.name
        // Shows the position's totalSum rather than a unit price, so a position of 3 × 50 shows
        // 150.
        _binding.priceTextView.text = dealPosition.totalSum.toReadableString()
        // positionsCount is passed twice: once to choose the plural form and once as the format
        // argument, so 1 and 5 can take different word forms.
        _binding.positionsCountTextView.text = resources.getQuantityString(
            R.plurals.scanning_core_positions_count_format,
            positionsCount,
            positionsCount
        )
        _binding.totalSumTextView.text = totalSum.toReadableString()
    }
}
