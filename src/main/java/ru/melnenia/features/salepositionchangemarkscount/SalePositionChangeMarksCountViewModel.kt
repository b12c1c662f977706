/*
 * Lets a user set how many marks a sale position carries, using a numeric keyboard, then applies
 * the change. onInitCommand must run first: it loads the filled position, takes the current mark
 * count as the quantity, and fixes the min and max bounds. The keyboard commands then edit
 * quantity within those bounds, and each one recomputes saveEnabled. On save, a higher count
 * appends single-unit marks and reports success, while a lower count hands the position to the
 * coordinator so the user can choose which marks to delete.
 */
package ru.melnenia.features.salepositionchangemarkscount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlin.math.max
import kotlin.math.min

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.extentions.getAllowedMaxQuantityOfMarkedPackage
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SalePositionChangeMarksCountViewModel(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : BaseViewModel<SalePositionChangeMarksCountFeature.Coordinator>() {

    companion object {

        /**
         * Upper bound used when neither the params nor the marked-package limit supplies one.
         */
        private const val DEFAULT_MAX_QUANTITY = 999999
    }

    /**
     * While true, the next append replaces the quantity with the typed digits and the next delete
     * sets it to 0; either action clears the flag. It starts true, and a keyboard switch, save or
     * back sets it again.
     */
    private var _needToClearQuantity = true

    private var _minQuantity: Int = 0

    private var _maxQuantity: Int = DEFAULT_MAX_QUANTITY

    val quantity = MutableLiveData<Int>()

    val uom = MutableLiveData<Uom>()

    val dealPosition = MutableLiveData<DealPosition>()

    val saveEnabled = MutableLiveData<Boolean>(false)

    val editQuantityEnabled = MutableLiveData<Boolean>(true)

    /**
     * Recomputed from dealPosition, so it follows whatever position onInitCommand stores.
     */
    val allowedMaxQuantityOfMarkedPackage = dealPosition.map { it.getAllowedMaxQuantityOfMarkedPackage() }

    val keyboardAppendCommand = ParameterizedCommand(this::onKeyboardAppendCommand)

    val keyboardDeleteCommand = Command(this::onKeyboardDeleteCommand)

    val keyboardIncrementCommand = Command(this::onKeyboardIncrementCommand)

    val keyboardDecrementCommand = Command(this::onKeyboardDecrementCommand)

    val saveCommand = Command(this::onSaveCommand)

    val keyboardChangedToDigitsCommand = Command(this::onKeyboardChangedToDigitsCommand)

    val exitCommand = Command(this::onExitCommand)

    val initCommand by asyncParameterizedCommand(this::onInitCommand)

    internal fun onKeyboardChangedToDigitsCommand() {
        _needToClearQuantity = true
    }

    internal fun onExitCommand() {
        coordinator.exit()
    }

    override fun onGoBackCommand() {
        _needToClearQuantity = true
        coordinator.goBack()
    }

    /**
     * A null quantity is left as is, but the save state is still refreshed; with a max of 5,
     * incrementing 5 stays at 5.
     */
    internal fun onKeyboardIncrementCommand() {
        quantity.value?.let {
            quantity.value = min(_maxQuantity, it + 1)
        }
        updateSaveButtonState()
    }

    internal fun onKeyboardDecrementCommand() {
        quantity.value?.let {
            quantity.value = max(_minQuantity, it - 1)
        }
        updateSaveButtonState()
    }

    internal fun onKeyboardDeleteCommand() {
        if (_needToClearQuantity) {
            _needToClearQuantity = false
            quantity.value = 0
        } else {
            quantity.value?.let {
                // Removes the last decimal digit: 123 becomes 12, and 7 becomes an empty string,
                // which maps to 0.
                var builder = it.toString()
                if (builder.isNotEmpty()) {
                    builder = builder.substring(0, builder.length - 1)
                }

                quantity.value = if (builder.isNotEmpty()) {
                    Integer.parseInt(builder)
                } else {
                    0
                }
            }
        }
        updateSaveButtonState()
    }

    internal fun onKeyboardAppendCommand(value: String) {
        if (_needToClearQuantity) {
            // The typed text replaces the value and is capped, so typing 9 with a max of 5 gives
            // 5.
            quantity.value = value.toInt().coerceAtMost(_maxQuantity)
            _needToClearQuantity = false
        } else {
            quantity.value?.let {
                try {
                    // Concatenates the decimal text, so 12 plus "3" gives 123 before the cap; if
                    // the text exceeds Int range, toInt throws and the quantity keeps its old
                    // value.
                    quantity.value = (it.toString() + value).toInt().coerceAtMost(_maxQuantity)
                } catch (ignored: Exception) {
                    // На случай переполнения
                }
            }
        }
        updateSaveButtonState()
    }

    internal fun onSaveCommand() {
        _needToClearQuantity = true
        // Needs dealPosition to have been set by onInitCommand, since the !! operator throws on
        // null.
        modifyDealPosition(dealPosition.value!!)
    }

    // TODO Изначально предполагается, что по каждой марке приходит 1 единица товара.
    //  Если же в какой-то каске где-то на бэке будет вернется по марке другое количество,
    //  то придется дополнительно изменить код!
    // Asuming, that quantity of any mark is 1 (one)
    private fun modifyDealPosition(position: DealPosition) {
        val newQuantity = quantity.value ?: 0
        // Compares against the current mark count. With 3 marks, a new value of 5 gives diff 2 and
        // adds two marks, while a new value of 1 goes to mark selection. When the values are
        // equal, nothing happens and the coordinator is not called.
        val diff = newQuantity - position.extractQuantityValue()

        if (diff > 0) {
            // Only the increase path writes position.quantity; the decrease path leaves it to the
            // coordinator flow.
            position.quantity = newQuantity.toDouble()
            increaseQuantity(position, diff)
        }
        if (diff < 0) {
            decreaseQuantity(position, newQuantity)
        }
    }

    private fun increaseQuantity(position: DealPosition, diff: Int) {
        // Copies the existing marks so that the new ones are appended after them.
        val marks = position.markingAttributes?.marks?.toMutableList() ?: mutableListOf<Mark>()

        for (i in 1..diff) {
            marks.add(Mark(forQuantity = 1.0))
        }

        position.markingAttributes?.marks = marks

        coordinator.completedSuccessfully(position)
    }

    private fun decreaseQuantity(position: DealPosition, quantityCount: Int) {
        coordinator.selectMarksToDelete(
            position = position,
            newCount = quantityCount
        )
    }

    private fun isValueValid(value: Int): Boolean {
        // Because of the value > 0 check, zero never enables save, even when the minimum is 0.
        return (value >= _minQuantity) && (value <= _maxQuantity) && (value > 0)
    }

    private fun updateSaveButtonState() {
        val value = quantity.value ?: 0
        saveEnabled.value = isValueValid(value)
    }

    internal suspend fun onInitCommand(params: SalePositionChangeMarksCountFeature.Params) {
        val item = _fillDealPositionFieldsInteractor.execute(params.dealPosition)
        dealPosition.value = item

        val itemUom = item.uom as Uom
        quantity.value = item.extractQuantityValue()
        uom.value = itemUom

        editQuantityEnabled.value = params.canEditQuantity

        // A missing minimum means decrement can go down to 0.
        _minQuantity = params.allowedMinQuantity ?: 0

        // Keeps the tighter of the two limits: params 10 and package 6 give 6. If only one limit
        // exists, that one is used.
        var maxQuantity = params.allowedMaxQuantity
        item.getAllowedMaxQuantityOfMarkedPackage()?.let {
            maxQuantity = if (maxQuantity == null) it else minOf(maxQuantity!!, it)
        }
        _maxQuantity = maxQuantity ?: DEFAULT_MAX_QUANTITY

        updateSaveButtonState()
    }

    private fun DealPosition.extractQuantityValue(): Int {
        // Quantity is the number of marks, not the position's stored quantity field; with no
        // marking attributes the count is 0.
        return markingAttributes?.marks?.size ?: 0
    }
}
