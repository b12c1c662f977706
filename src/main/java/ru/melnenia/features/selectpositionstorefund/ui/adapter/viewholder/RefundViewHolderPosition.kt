/*
 * Draws one refundable position row and turns its taps and stepper changes into interaction
 * events. bind fills every view from the UI model and stores its guid, and applyPayloads later
 * redraws only the checkbox and the refund quantity. The listeners attached in setEventCommand
 * read the stored guid when they fire, so they send nothing before the first bind. Quantity text
 * comes from formatQuantity, which uses the shared DecimalFormat.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.melnenia.core.tools.extentions.retailLiteModeSymbol
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.customview.StepperView
import ru.melnenia.features.selectpositionstorefund.R
import ru.melnenia.features.selectpositionstorefund.databinding.AdapterRefundPositionBinding
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel

class RefundViewHolderPosition private constructor(
    binding: AdapterRefundPositionBinding
) : RefundViewHolder<AdapterRefundPositionBinding, RefundPositionUiModel.Position>(binding) {

    /**
     * Null until the first bind; while it is null the listeners send no events.
     */
    private var guid: String? = null

    /**
     * Keeps at most two fractional digits, rounding half up, and groups thousands with a space.
     * For example, 1234.567 becomes "1 234.57" and 2.0 becomes "2". The decimal separator follows
     * the default locale.
     */
    private val decimalFormatter = DecimalFormat("0.##").apply {
        decimalFormatSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
        groupingSize = 3
        isGroupingUsed = true
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Any payload that is not a Payload is ignored. The stepper's visibility is checked against
     * the maxValue from the last bind.
     */
    override fun applyPayloads(payload: Any?) {
        if (payload is Payload) {
            val checked = payload.checked
            val quantity = payload.quantity
            displayCheckBoxState(checked)
            displayRefundQuantity(quantity, checked)
        }
    }

    override fun bind(uiModel: RefundPositionUiModel.Position) {
        guid = uiModel.guid
        // The unit symbol is not shown when it is the retail-lite mode placeholder
        val uomSymbol = uiModel.uom
            ?.let { uom -> uom.takeUnless { uom.symbol == uom.retailLiteModeSymbol } }
            ?.symbol

        binding.titleTextView.text = uiModel.title
        // When the barcode is null the text stays null, and the view is hidden further down.
        binding.barcodeTextView.text = uiModel.barcode?.let { barcode ->
            itemView.resources.getString(R.string.select_positions_to_refund_barcode, barcode)
        }
        binding.priceTextView.text = uiModel.price.toReadableString()
        binding.quantityWithUomTextView.text =
            formatQuantity(uiModel.quantity, uiModel.packageOf, uomSymbol)
        binding.totalSumTextView.text = uiModel.totalSum.toReadableString()
        binding.discountTextView.text = uiModel.discount?.toReadableString()
        binding.numberOfRefundsView.value = uiModel.refundedQuantity
        binding.numberOfRefundsView.valueOf = uiModel.packageOf
        binding.numberOfRefundsView.uom = uomSymbol
        // When the quantity can't be changed, both bounds are 0, so displayCheckBoxState keeps the
        // stepper hidden.
        binding.quantityStepperView.minValue = if (uiModel.refundQuantityChangeable) 1 else 0
        binding.quantityStepperView.maxValue = if (uiModel.refundQuantityChangeable) {
            // Rounds down to an integer: 2.5 available allows up to 2, and 2.4 allows up to 2.
            uiModel.availableQuantity.toInt()
        } else {
            0
        }
        binding.refundQuantityNumberOfRefundsView.value = uiModel.refundQuantity
        binding.refundQuantityNumberOfRefundsView.valueOf = uiModel.packageOf
        binding.refundQuantityNumberOfRefundsView.uom = uomSymbol
        binding.refundQuantityNumberOfRefundsView.isVisible = uiModel.selected
        binding.qrCodeAppCompatImageView.setVisibility(
            calculateQrCodeVisibility(uiModel.isMarkable)
        )

        binding.selectionCheckBox.isVisible = uiModel.selectable
        binding.barcodeTextView.isVisible = uiModel.barcode != null
        binding.discountTextView.isVisible = uiModel.discount != null
        // Both checks use the near-zero threshold. For example, a refundedQuantity of 0.000001
        // hides the view, and an availableQuantity of 0.000001 disables it.
        binding.numberOfRefundsView.isVisible =
            uiModel.refundedQuantity > QuantityEmptyDelta
        binding.numberOfRefundsView.isEnabled =
            uiModel.availableQuantity > QuantityEmptyDelta
        binding.root.isEnabled = uiModel.selectable
        binding.qrCodeAppCompatImageView.isEnabled = uiModel.selectable
        binding.titleTextView.isEnabled = uiModel.selectable
        // This must come after maxValue is set above, because the stepper's visibility depends on
        // it.
        displayCheckBoxState(uiModel.selected)
        displayRefundQuantity(uiModel.refundQuantity, uiModel.selected)
    }

    /**
     * Each listener reads guid when it fires, so a recycled holder reports the position from its
     * latest bind.
     */
    override fun setEventCommand(eventCommand: ParameterizedCommand<RefundViewHolderInteractionEvent>) {
        super.setEventCommand(eventCommand)
        binding.root.setOnClickListener {
            guid?.let { positionGuid ->
                sendEvent(RefundViewHolderInteractionEvent.OnSelectPosition(positionGuid))
            }
        }
        // Tapping the checkbox sends the same selection event as tapping the row.
        binding.selectionCheckBox.setOnClickListener {
            guid?.let { positionGuid ->
                sendEvent(RefundViewHolderInteractionEvent.OnSelectPosition(positionGuid))
            }
        }
        binding.quantityStepperView.eventListener = object :
            StepperView.StepperEventListener {
            override fun onValueChanged(value: Int) {
                guid?.let { guid ->
                    sendEvent(RefundViewHolderInteractionEvent.OnSetPositionQuantity(guid, value))
                }
            }
        }
    }

    /**
     * After this call, sendEvent does nothing because the command is null. The row click and
     * stepper listeners are removed as well.
     */
    override fun releaseEventCommand() {
        super.releaseEventCommand()
        binding.root.setOnClickListener(null)
        binding.quantityStepperView.eventListener = null
    }

    /**
     * The stepper shows only for a checked row whose max is above 1. With 3 available it appears;
     * with 1 available it stays hidden, since 1 is the only possible value.
     */
    private fun displayCheckBoxState(checked: Boolean) {
        binding.selectionCheckBox.isChecked = checked
        binding.quantityStepperView.isVisible =
            binding.quantityStepperView.maxValue > 1 && checked
    }

    /**
     * The stepper receives the quantity truncated to an int, so 2.7 shows as 2. The refund view
     * receives the exact value and is visible only when the row is checked.
     */
    private fun displayRefundQuantity(quantity: Double, checked: Boolean) {
        binding.quantityStepperView.value = quantity.toInt()
        binding.refundQuantityNumberOfRefundsView.value = quantity
        binding.refundQuantityNumberOfRefundsView.isVisible = checked
    }

    /**
     * Returns null for quantities within 1e-5 of zero. Otherwise it picks the template that
     * matches which of packageOf and uomSymbol are present; for example, 12.5 with packageOf 6 and
     * a unit symbol uses the package-and-unit template.
     */
    private fun formatQuantity(quantity: Double, packageOf: Int?, uomSymbol: String?): String? {
        if (abs(quantity) < QuantityEmptyDelta) return null

        val quantityFormatted = decimalFormatter.format(quantity)

        return when {
            packageOf != null && uomSymbol != null -> {
                itemView.resources.getString(
                    R.string.select_positions_to_refund_quantity_with_package_of_and_uom,
                    quantityFormatted,
                    packageOf,
                    uomSymbol
                )
            }

            packageOf != null -> {
                itemView.resources.getString(
                    R.string.select_positions_to_refund_quantity_with_package_of,
                    quantityFormatted,
                    packageOf
                )
            }

            uomSymbol != null -> {
                itemView.resources.getString(
                    R.string.select_positions_to_refund_quantity_with_uom,
                    quantityFormatted,
                    uomSymbol
                )
            }

            else -> {
                itemView.resources.getString(
                    R.string.select_positions_to_refund_quantity,
                    quantityFormatted
                )
            }
        }
    }

    private fun calculateQrCodeVisibility(hasMark: Boolean): Int {
        return if (hasMark) VISIBLE else GONE
    }

    /**
     * Carries only the selection state and the refund quantity, which applyPayloads applies.
     */
    data class Payload(val checked: Boolean, val quantity: Double)

    companion object {
        /**
         * The unchecked cast gives every provider the same return type. bind must therefore
         * receive only Position models, which are the only items RefundPositionViewHolderProvider
         * accepts.
         */
        @Suppress("UNCHECKED_CAST")
        fun newInstance(
            parent: ViewGroup
        ): RefundViewHolder<ViewBinding, RefundPositionUiModel> {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = AdapterRefundPositionBinding.inflate(inflater, parent, false)
            return RefundViewHolderPosition(binding) as RefundViewHolder<ViewBinding, RefundPositionUiModel>
        }

        // Quantities smaller than this are treated as zero
        private const val QuantityEmptyDelta = 1e-5
    }

}
