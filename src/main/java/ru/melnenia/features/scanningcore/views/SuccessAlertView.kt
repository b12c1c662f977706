/*
 * Shows a deal position's name, its total sum as readable text and its quantity formatted with its
 * unit of measure; the layout is inflated once at construction and bind fills it.
 */
package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.scanningcore.databinding.ViewSuccessAlertForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SuccessAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding: ViewSuccessAlertForScanningCoreBinding =
        ViewSuccessAlertForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(dealPosition: DealPosition) {
        _binding.goodNameTextView.text = dealPosition.name
        _binding.priceTextView.text = dealPosition.totalSum.toReadableString()
        // A QuantityFormatter is created from this view's resources on every call rather than kept
        // in a field, and it receives the quantity and the unit together.
        _binding.uomTextView.text = QuantityFormatter(resources).format(
            dealPosition.quantity,
            dealPosition.uom as Uom
        )
    }
}
