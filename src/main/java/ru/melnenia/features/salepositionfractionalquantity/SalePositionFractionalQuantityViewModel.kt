/*
 * Backs a keypad screen for entering a fractional quantity of a deal position. onInitCommand loads
 * the position through the interactor, publishes it with its formatted quantity and unit, and sets
 * the allowed range. Each keypad command then edits the quantity text and re-evaluates
 * saveEnabled. onSaveCommand writes the parsed value back into the position and passes it to the
 * coordinator. The _needToClearQuantity flag makes the first keystroke after init, save or back
 * replace the shown value instead of extending it.
 */
package ru.melnenia.features.salepositionfractionalquantity

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.core.tools.extentions.Separators
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SalePositionFractionalQuantityViewModel(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor,
    private val _quantityFormatter: QuantityFormatter
) : BaseViewModel<SalePositionFractionalQuantityFeature.Coordinator>() {

    /**
     * Quantity is held as the typed text, with Separators.separator as the decimal mark, and is
     * parsed only for validation and saving.
     */
    val quantity = MutableLiveData<String>()
    val uom = MutableLiveData<Uom>()
    val dealPosition = MutableLiveData<DealPosition>()
    val saveEnabled = MutableLiveData(false)
    val editQuantityEnabled = MutableLiveData(true)

    val keyboardAppendCommand = ParameterizedCommand(::onKeyboardAppendCommand)
    val keyboardDeleteCommand = Command(::onKeyboardDeleteCommand)
    val keyboardPointCommand = Command(::onKeyboardPointCommand)
    val saveCommand = Command(::onSaveCommand)
    val exitCommand = Command(::onExitCommand)

    val initCommand by this.asyncParameterizedCommand(::onInitCommand)

    private var _minQuantity = 0.0
    private var _maxQuantity = DEFAULT_MAX_QUANTITY

    /**
     * True while the shown value is a preset rather than typed input; the append, point and delete
     * commands each consume it on first use.
     */
    private var _needToClearQuantity = true

    internal fun onKeyboardPointCommand() {
        val quantityValue = quantity.value.orEmpty()

        // A second separator is refused, but while a clear is pending the separator is let through
        // and the append turns it into "0" followed by the separator.
        if (quantityValue.contains(Separators.separator).not() || _needToClearQuantity) onKeyboardAppendCommand(Separators.separator)
    }

    internal fun onExitCommand() {
        coordinator.exit()
    }

    override fun onGoBackCommand() {
        _needToClearQuantity = true
        coordinator.goBack()
    }

    internal fun onKeyboardDeleteCommand() {
        if (_needToClearQuantity) {
            _needToClearQuantity = false
            // Delete on a preset value resets it to "0" instead of trimming the formatted text.
            quantity.value = "0"
        } else {
            // Trimming "5" leaves an empty string, which is shown as "0".
            quantity.value?.let { quantity.value = it.dropLast(1).ifEmpty { "0" } }
        }
        updateSaveButtonState()
    }

    internal fun onKeyboardAppendCommand(value: String) {
        if (_needToClearQuantity) {
            _needToClearQuantity = false
            if (value == Separators.separator) quantity.value = "0" + Separators.separator
            else quantity.value = value
        } else {
            quantity.value?.let {
                try {
                    var appendedValue = it + value
                    // A lone zero is replaced by the next digit, so "0" then "7" gives "7"; a
                    // separator is still placed after the zero.
                    if (it.toDoubleLocalized() == 0.0 && !it.contains(Separators.separator) && value != Separators.separator) {
                        appendedValue = value
                    } else if (it.contains(Separators.separator) && it.split(Separators.separator).let { split ->
                            split.size > 1 && split[1].length >= 3
                        })
                        // At most three fraction digits are kept: "12", separator, "345" followed
                        // by "6" stays unchanged.
                        appendedValue = it

                    // Input above the maximum is dropped; the return skips the save-button update,
                    // which cannot change because the quantity did not.
                    if (appendedValue.toDoubleLocalized() > _maxQuantity) return

                    quantity.value = appendedValue
                } catch (ex: Exception) {
                    //Nothing to do...
                }
            }
        }
        updateSaveButtonState()
    }

    internal fun onSaveCommand() {
        _needToClearQuantity = true
        // Requires onInitCommand to have set dealPosition, otherwise the !! throws; a missing
        // quantity is saved as 0.0.
        dealPosition.value!!.apply {
            val updatedQuantity = this@SalePositionFractionalQuantityViewModel.quantity.value?.toDoubleLocalized() ?: 0.0
            quantity = updatedQuantity
            markingAttributes?.marks?.let {
                // Only the first mark, if there is one, receives the new quantity.
                it.firstOrNull()?.forQuantity = updatedQuantity
            }
            this@SalePositionFractionalQuantityViewModel.dealPosition.value = this
            coordinator.completedSuccessfully(this)
        }
    }

    /**
     * Zero is never valid, even when the minimum is 0.0, so save stays disabled for "0".
     */
    private fun isValueValid(value: Double) = value >= _minQuantity && value <= _maxQuantity && value > 0

    private fun updateSaveButtonState() {
        saveEnabled.value = quantity.value?.toDoubleLocalized().let { isValueValid(it ?: 0.0) }
    }

    internal suspend fun onInitCommand(params: SalePositionFractionalQuantityFeature.Params) {
        _fillDealPositionFieldsInteractor.execute(params.dealPosition).apply {
            this@SalePositionFractionalQuantityViewModel.dealPosition.value = this
            // The cast throws if the position's uom is not a Uom.
            this@SalePositionFractionalQuantityViewModel.quantity.value = _quantityFormatter.formatWithoutUomSymbol(this.quantity, this.uom as Uom)
            this@SalePositionFractionalQuantityViewModel.uom.value = this.uom as Uom
        }
        params.apply {
            editQuantityEnabled.value = params.canEditQuantity
            // Bounds are set before the final updateSaveButtonState, so the initial save state
            // uses the caller's range; missing bounds fall back to 0.0 and DEFAULT_MAX_QUANTITY.
            _minQuantity = allowedMinQuantity ?: 0.0
            _maxQuantity = allowedMaxQuantity ?: DEFAULT_MAX_QUANTITY
        }
        updateSaveButtonState()
    }

    private companion object {
        private const val DEFAULT_MAX_QUANTITY = 999999.999
    }
}
