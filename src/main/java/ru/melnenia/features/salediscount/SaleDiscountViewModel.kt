/*
 * Lets the user set a whole-sale discount percentage with an on-screen keypad and shows the
 * resulting prices. The init coroutine reads the outlet's maximum allowed percentage, then loads
 * the sale and builds its calculation adapter. Each key press rebuilds the value as a digit
 * string, and updateWithNewDiscountValue checks it against the maximum. When the value is within
 * the limit, it recomputes both price totals and enables saving. Saving removes the discount for
 * zero or applies it otherwise, then logs the event, persists the sale and tells the coordinator
 * it finished.
 */
package ru.melnenia.features.salediscount

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder

import java.math.BigDecimal

import kotlinx.coroutines.launch

import ru.melnenia.api.extensions.common.DiscountTarget
import ru.melnenia.api.extensions.common.DiscountsOutletExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.discounts.ChangeSaleDiscountInteractor
import ru.melnenia.core.interactors.discounts.RemoveSaleDiscountInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView.KeyboardKey
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SaleDiscountViewModel(
    private val _saleGuid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _removeSaleDiscountInteractor: RemoveSaleDiscountInteractor,
    private val _changeSaleDiscountInteractor: ChangeSaleDiscountInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<SaleDiscountFeature.Coordinator>() {

    /**
     * The maximum of 100 applies only when the outlet sets no limit for sale discounts, and the
     * three-digit cap is what lets "100" be typed.
     */
    private companion object {
        private val _DEFAULT_DISCOUNT_VALUE: BigDecimal = BigDecimal.ZERO
        private const val _MAX_SALE_DISCOUNT_PERCENTAGE: Int = 100
        private const val _MAX_DISCOUNT_VALUE_LENGTH: Int = 3
    }

    /**
     * Both are set only in initSaleAdapter, so any key or save command before that coroutine step
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var _sale: Sale
    private lateinit var _saleAdapter: SaleCalculationAdapter

    val saveCommand by asyncCommand(this::onSaveCommand)
    val keyboardKeyCommand = ParameterizedCommand(this::onKeyboardKeyCommand)

    /**
     * Holds the value as a BigDecimal, but key handling edits its string form, so leading zeros
     * vanish: "0" then digit 7 gives "07", which is stored as 7.
     */
    val saleDiscountValue = MutableLiveData(_DEFAULT_DISCOUNT_VALUE)
    val discountState = MutableLiveData(DiscountState.CORRECT_VALUE)
    val discountMaxPercent = MutableLiveData<BigDecimal>()

    val salePriceWithoutSaleDiscount = MutableLiveData<BigDecimal>()
    val salePriceWithAllDiscounts = MutableLiveData<BigDecimal>()
    val saleCurrencySymbol = MutableLiveData("")

    /**
     * The outlet limit is read before the sale is loaded. Both steps post their LiveData values
     * rather than setting them.
     */
    init {
        discountMaxPercent.value = BigDecimal.valueOf(0)
        salePriceWithoutSaleDiscount.value = BigDecimal.valueOf(0)
        salePriceWithAllDiscounts.value = BigDecimal.valueOf(0)
        viewModelScope.launch {
            initMaxDiscountValue()
            initSaleAdapter()
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private suspend fun initSaleAdapter() {
        _sale = requireNotNull(_readSaleInteractor.execute(_saleGuid))
        _saleAdapter = _sale.createCalculationAdapter()
        // A fractional saved percentage is truncated by toLong, so 12.9 starts as 12. No sale
        // discount starts as 0.
        val saleDiscountPercentage = _saleAdapter.getSaleInfo()
            .onlySaleDiscountPercentage?.toLong()?.toBigDecimal() ?: _DEFAULT_DISCOUNT_VALUE
        saleCurrencySymbol.postValue(_sale.totalSum.currency.currencySymbol())
        saleDiscountValue.postValue(saleDiscountPercentage)
        updateWithNewDiscountValue(saleDiscountPercentage.toString())
    }

    private suspend fun initMaxDiscountValue() {
        // Throws if there is no current outlet or it has no "discounts" extension. A present
        // extension with no SALE entry falls back to 100.
        val currentOutlet = requireNotNull(_getCurrentOutletInteractor.execute())
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val discounts = requireNotNull(
            currentOutlet.extensions
                ?.getExtensionsMap(gson)
                ?.get("discounts")
                ?.let { gson.fromJson(it, DiscountsOutletExtension::class.java) }
        )
        discountMaxPercent.postValue(
            discounts.manualDiscountSettings[DiscountTarget.SALE]?.maxValuePercentage?.toInt()?.toBigDecimal()
                ?: BigDecimal(_MAX_SALE_DISCOUNT_PERCENTAGE)
        )
    }

    @VisibleForTesting
    internal fun onKeyboardKeyCommand(key: KeyboardKey) {
        // The current value's string is the base for editing, so the keypad always appends to what
        // is displayed.
        val previousDiscountValue = saleDiscountValue.value.toString()
        val newDiscountValue = getNewDiscountValue(previousDiscountValue, key)
        updateWithNewDiscountValue(newDiscountValue)
    }

    private fun getNewDiscountValue(
        previousDiscountValue: String,
        keyboardKey: KeyboardKey
    ): String {
        var resultDiscountValue = previousDiscountValue
        // Backspace on a single digit leaves an empty string, which becomes "0", so "5" goes to
        // "0" and "0" stays "0".
        if (keyboardKey is KeyboardKey.RemoveKey) {
            resultDiscountValue = resultDiscountValue.dropLast(1)
            if (resultDiscountValue.isBlank()) {
                resultDiscountValue = _DEFAULT_DISCOUNT_VALUE.toString()
            }
        }
        // The length check uses the value before the key, so at most three characters are ever
        // built. For example, "12" plus 3 gives "123".
        if (keyboardKey is KeyboardKey.DigitKey && previousDiscountValue.length < _MAX_DISCOUNT_VALUE_LENGTH) {
            resultDiscountValue = resultDiscountValue.plus(keyboardKey.symbol)
        }
        return resultDiscountValue
    }

    @VisibleForTesting
    internal suspend fun onSaveCommand() {
        // Guards against running while the current value exceeds the limit, since
        // updateWithNewDiscountValue keeps canExecute in step with the state.
        if (saveCommand.canExecute.value == false) {
            return
        }
        val newDiscountValue = requireNotNull(saleDiscountValue.value)
        // Keypad values have scale 0, so zero matches BigDecimal.ZERO here and takes the remove
        // path instead of applying a 0% discount.
        when (saleDiscountValue.value) {
            BigDecimal.ZERO -> _removeSaleDiscountInteractor.execute(_sale)
            else -> _changeSaleDiscountInteractor.execute(_sale, newDiscountValue.toByte())
        }
        _logEventInteractor.execute(SaleDiscountTelemetryEvents.SaleDiscountSaved(_saleGuid, newDiscountValue))
        _updateSaleInteractor.execute(_sale)
        coordinator.completeSuccessfully()
    }

    private fun updateWithNewDiscountValue(newDiscountValue: String) {
        // For example, with a maximum of 100, "123" becomes MORE_THAN_LIMITATION, so prices keep
        // their last valid figures and saving is disabled.
        val newDiscountState = when (BigDecimal(newDiscountValue) > discountMaxPercent.value) {
            true -> DiscountState.MORE_THAN_LIMITATION
            else -> DiscountState.CORRECT_VALUE
        }
        if (newDiscountState == DiscountState.CORRECT_VALUE) {
            // A null total shows as 0. Otherwise movePointLeft(2) turns 12345 into 123.45.
            val saleInfoWithDiscount =
                _saleAdapter.getSaleInfoWithDiscount(BigDecimal(newDiscountValue).toByte())
            // Prices are kept in minor currency units
            salePriceWithoutSaleDiscount.value = BigDecimal
                .valueOf(saleInfoWithDiscount.totalPriceWithOnlyPositionDiscounts?.value ?: 0)
                .movePointLeft(2)
            salePriceWithAllDiscounts.value = BigDecimal
                .valueOf(saleInfoWithDiscount.totalPriceWithAllDiscounts?.value ?: 0)
                .movePointLeft(2)
        }
        // The value is stored even when over the limit, so the user sees what they typed and can
        // delete digits from it.
        saleDiscountValue.value = newDiscountValue.toBigDecimal()
        discountState.value = newDiscountState
        saveCommand.canExecute.value = newDiscountState == DiscountState.CORRECT_VALUE
    }

    /**
     * Drives both the error display and whether saveCommand can run.
     */
    enum class DiscountState {
        CORRECT_VALUE,
        MORE_THAN_LIMITATION
    }
}
