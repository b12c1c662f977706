/*
 * Shows a sale's position count as a plural-aware phrase and its total sum as readable text; bind
 * may be called repeatedly to refresh the layout inflated at construction.
 */
package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.scanningcore.R
import ru.melnenia.features.scanningcore.databinding.ViewInformationForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding =
        ViewInformationForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)


    fun bind(sale: Sale?) {
        // The size goes in twice, once to pick the plural form and once as the format argument, so
        // 3 positions picks the form for 3 and prints 3; a null sale or null positions clears the
        // text.
        _binding.positionsCountTextView.text = sale?.positions?.let {
            resources.getQuantityString(
                R.plurals.scanning_core_positions_count_format,
                it.size,
                it.size
            )
        }
        _binding.priceTextView.text = sale?.totalSum?.toReadableString()
    }
}
