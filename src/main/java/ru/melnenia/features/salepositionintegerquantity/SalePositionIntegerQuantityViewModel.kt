/*
 * Backs a numeric keypad screen for editing the whole-number quantity of a deal position. The init
 * command loads and fills the position, then sets the shown quantity and the lower and upper
 * bounds. Keypad commands edit the quantity, and each ends by recomputing whether saving is
 * allowed. Save writes the quantity back into the position and hands it to the coordinator. The
 * clear flag makes the first key press after init, save, going back or switching to digits replace
 * the value rather than edit it.
 */
package ru.melnenia.features.salepositionintegerquantity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.extentions.getAllowedMaxQuantityOfMarkedPackage
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature.Params
import kotlin.math.max
import kotlin.math.min

internal class SalePositionIntegerQuantityViewModel(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : BaseViewModel<SalePositionIntegerQuantityFeature.Coordinator>() {

    /**
     * Bounds are set by the init command. Increment and decrement keep the quantity inside them,
     * while typing only caps it at the maximum.
     */
    private var _minQuantity: Int = 0
    private var _maxQuantity: Int = DEFAULT_MAX_QUANTITY
    // When set, the next key press replaces the shown quantity instead of editing it
    private var _needToClearQuantity: Boolean = true

    val quantity: MutableLiveData<Int?> = MutableLiveData()
    val uom: MutableLiveData<Uom?> = MutableLiveData()
    val dealPosition: MutableLiveData<DealPosition?> = MutableLiveData()
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val editQuantityEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Recomputed each time dealPosition is assigned, which happens in init and in save.
     */
    val allowedMaxQuantityOfMarkedPackage: LiveData<Int?> = dealPosition.map { it!!.getAllowedMaxQuantityOfMarkedPackage() }

    val keyboardAppendCommand: ParameterizedCommand<String> = ParameterizedCommand(this::onKeyboardAppendCommand)
    val keyboardDeleteCommand: Command = Command(this::onKeyboardDeleteCommand)
    val keyboardIncrementCommand: Command = Command(this::onKeyboardIncrementCommand)
    val keyboardDecrementCommand: Command = Command(this::onKeyboardDecrementCommand)
    val saveCommand: Command = Command(this::onSaveCommand)
    val keyboardChangedToDigitsCommand: Command = Command(this::onKeyboardChangedToDigitsCommand)
    val exitCommand: Command = Command(this::onExitCommand)
    val initCommand: AsyncParameterizedCommand<Params> by asyncParameterizedCommand(this::onInitCommand)


    private fun onKeyboardChangedToDigitsCommand() {
        _needToClearQuantity = true
    }

    private fun onExitCommand() {
        coordinator.exit()
    }

    override fun onGoBackCommand() {
        _needToClearQuantity = true
        coordinator.goBack()
    }

    private fun onKeyboardIncrementCommand() {
        // A null quantity is left as it is, and the result is capped at the maximum.
        quantity.value?.let { quantity.value = min(_maxQuantity, it + 1) }
        updateSaveButtonState()
    }

    private fun onKeyboardDecrementCommand() {
        quantity.value?.let { quantity.value = max(_minQuantity, it - 1) }
        updateSaveButtonState()
    }

    private fun onKeyboardDeleteCommand() {
        // The first delete after a clear resets the quantity to 0. Later deletes drop the last
        // digit, so 125 becomes 12 and 7 becomes 0.
        if (_needToClearQuantity) {
            _needToClearQuantity = false
            quantity.value = 0
        } else quantity.value?.let {
            quantity.value = it.toString().dropLast(1).run {
                if (isEmpty()) 0 else toInt()
            }
        }
        updateSaveButtonState()
    }

    private fun onKeyboardAppendCommand(value: String) {
        if (_needToClearQuantity) {
            // Typing "7" after a clear with a maximum of 5 shows 5.
            quantity.value = value.toInt().coerceAtMost(_maxQuantity)
            _needToClearQuantity = false
        } else quantity.value?.let {
            try {
                // With a quantity of 4 and a maximum of 50, typing "7" gives 47 and then "9" gives
                // 479, which is capped to 50. A digit string too long for Int throws, is
                // swallowed, and leaves the old value.
                quantity.value = "$it$value"
                    .toInt()
                    .coerceAtMost(_maxQuantity)
            } catch (_: Exception) {
            }
        }
        updateSaveButtonState()
    }

    /**
     * Zero is never valid, even when the minimum is 0.
     */
    private fun isValueValid(value: Int): Boolean = (value >= _minQuantity) && (value <= _maxQuantity) && (value > 0)

    private fun updateSaveButtonState() {
        // A null quantity counts as 0, which disables save.
        saveEnabled.value = isValueValid(quantity.value ?: 0)
    }

    private fun onSaveCommand() {
        _needToClearQuantity = true
        val newPosition = dealPosition.value!!
        // Both the position's quantity and its first mark's forQuantity get the same value.
        val savedQuantity = quantity.value?.toDouble() ?: 0.0
        newPosition.quantity = savedQuantity
        newPosition.markingAttributes?.marks?.firstOrNull()
            ?.let { it.forQuantity = savedQuantity }
        dealPosition.value = newPosition
        coordinator.completedSuccessfully(newPosition)
    }

    private suspend fun onInitCommand(params: Params) {
        val newDealPosition =
            _fillDealPositionFieldsInteractor.execute(params.dealPosition)

        dealPosition.value = newDealPosition
        val newQuantity = newDealPosition.quantity
        val newUom = newDealPosition.uom as Uom

        // Conversion to Int truncates, so 2.9 is shown as 2.
        quantity.value = newQuantity.toInt()
        uom.value = newUom
        editQuantityEnabled.value = params.canEditQuantity
        _minQuantity = params.allowedMinQuantity ?: 0
        var minimalMaxQuantity = params.allowedMaxQuantity
        val quantityOfPackage =
            newDealPosition.getAllowedMaxQuantityOfMarkedPackage()

        // The maximum is the smaller of the given limit and the marked-package limit. For example,
        // 10 and 6 give 6. If neither limit is present, DEFAULT_MAX_QUANTITY is used.
        quantityOfPackage?.let {
            minimalMaxQuantity =
                minimalMaxQuantity?.let { min(it, quantityOfPackage) } ?: quantityOfPackage
        }
        _maxQuantity = minimalMaxQuantity ?: DEFAULT_MAX_QUANTITY
        updateSaveButtonState()
    }

    companion object {
        private const val DEFAULT_MAX_QUANTITY = 999999
    }
}
