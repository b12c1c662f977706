/*
 * Holds the price-per-unit editing state for one deal position. The init command loads the
 * position through the interactor, shows its sale price and sets the allowed price range. Each
 * keypad command edits the price string and then re-checks whether saving is allowed. Save writes
 * the new unit price and the recomputed total back into the position and passes it to the
 * coordinator. _needToClearPrice starts true and is set true again on save and on back, so the
 * next keystroke replaces the shown price instead of extending it.
 */
package ru.melnenia.features.salepositionpriceperunit

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.PriceFormatter
import ru.melnenia.core.tools.PriceTypeFormatter
import ru.melnenia.core.tools.extentions.roundToLongHalfUp
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.extentions.Separators
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SalePositionPricePerUnitViewModel(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : BaseViewModel<SalePositionPricePerUnitFeature.Coordinator>() {

    val dealPosition = MutableLiveData<DealPosition>()

    val price = MutableLiveData<String>()

    val saveEnabled = MutableLiveData<Boolean>(false)

    val editPriceEnabled = MutableLiveData(true)

    /**
     * These defaults accept any positive value until init narrows them; they are compared with
     * localizedToPriceValue results, in the same units as Money.value.
     */
    private var _minPrice = 0L
    private var _maxPrice = Long.MAX_VALUE

    /**
     * Если true, цена будет сброшена перед следующим вводом, а потом станет false
     */
    private var _needToClearPrice = true

    val keyboardAppendCommand = ParameterizedCommand(this::onKeyboardAppendCommand)

    val keyboardDeleteCommand = Command(this::onKeyboardDeleteCommand)

    val keyboardSeparatorCommand = Command(this::onKeyboardSeparatorCommand)

    val saveCommand = Command(this::onSaveCommand)

    val exitCommand = Command(this::onExitCommand)

    val initCommand: AsyncParameterizedCommand<SalePositionPricePerUnitFeature.Params> by asyncParameterizedCommand(this::onInitCommand)

    private fun onKeyboardSeparatorCommand() {
        onKeyboardAppendCommand(Separators.separator)
    }

    private fun onExitCommand() {
        coordinator.exit()
    }

    override fun onGoBackCommand() {
        _needToClearPrice = true
        coordinator.goBack()
    }

    private fun onKeyboardDeleteCommand() {
        // On the first edit, delete does not shorten the shown price; it resets the price to "0".
        if (_needToClearPrice) {
            _needToClearPrice = false
            price.value = "0"
        } else {
            price.value?.let { price.value = PriceTypeFormatter.deleteLastFrom(it) }
        }

        updateSaveButtonState()
    }

    private fun onKeyboardAppendCommand(value: String) {
        if (_needToClearPrice) {
            _needToClearPrice = false
            // A leading separator becomes "0" followed by the separator, so the text still reads
            // as a number.
            if (value == Separators.separator) {
                price.value = "0${Separators.separator}"
            } else {
                price.value = value
            }
        } else {
            price.value?.let { price.value = PriceTypeFormatter.append(it, value) }
        }

        updateSaveButtonState()
    }

    private fun isValueValid(value: Long) : Boolean {
        // Zero is rejected even when _minPrice is 0, so with the default bounds any value from 1
        // upward passes.
        return value in _minPrice.._maxPrice && value > 0L
    }

    private fun updateSaveButtonState() {
        // A missing price counts as 0, which keeps save disabled.
        val localizedPrice = price.value?.localizedToPriceValue() ?: 0L

        saveEnabled.value = isValueValid(localizedPrice)
    }

    private fun onSaveCommand() {
        _needToClearPrice = true

        // This relies on init having run, because both price and dealPosition are forced non-null
        // here.
        val newPrice = Money(price.value!!.localizedToPriceValue(), dealPosition.value!!.salePrice.currency)

        // Unit value times quantity, rounded half up; for example, 1001 × 1.5 = 1501.5, which
        // becomes 1502.
        val totalSum = Money(
            (newPrice.value * dealPosition.value!!.quantity).roundToLongHalfUp(),
            dealPosition.value!!.salePrice.currency
        )

        // apply changes the existing object, and the reassignment notifies dealPosition observers.
        dealPosition.value = dealPosition.value!!.apply {
            this.salePrice = newPrice
            this.totalSum = totalSum
        }

        coordinator.completedSuccessfully(dealPosition.value!!)
    }

    private suspend fun onInitCommand(params: SalePositionPricePerUnitFeature.Params) {
        val position = _fillDealPositionFieldsInteractor.execute(params.dealPosition)
        dealPosition.value = position

        price.value = PriceFormatter.format(position.salePrice.value)

        editPriceEnabled.value = params.canEditSalePrice
        _minPrice = params.allowedMinSalePrice?.value ?: 0L
        // Missing bounds fall back to 0 and Long.MAX_VALUE, leaving positivity as the only limit.
        _maxPrice = params.allowedMaxSalePrice?.value ?: Long.MAX_VALUE

        // This runs last so the check uses the bounds that were just set.
        updateSaveButtonState()
    }
}
