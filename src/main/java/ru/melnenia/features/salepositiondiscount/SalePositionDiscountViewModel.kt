/*
 * A view model for editing the discount on one position of a sale, either as a percentage or as an
 * absolute amount typed on a digital keyboard. On creation a coroutine loads the sale and a
 * calculation adapter, fills the LiveData fields with the position's price, current discount and
 * discounted price, then reads the outlet's maximum manual discount. Each key press or type switch
 * builds new text that updateWithNewDiscountValue checks against the outlet limit and the price,
 * and that check also enables or disables saveCommand. Saving removes or changes the position
 * discount, then updates the sale and closes the screen.
 */
package ru.melnenia.features.salepositiondiscount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import java.math.BigDecimal

import kotlinx.coroutines.launch

import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.extensions.common.DiscountTarget
import ru.melnenia.api.extensions.common.DiscountsOutletExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.discounts.ChangeDealPositionDiscountInteractor
import ru.melnenia.core.interactors.discounts.RemoveDealPositionDiscountInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.SaleCalculationAdapter
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SalePositionDiscountViewModel(
    private val _saleGuid: String,
    private val _dealPositionGuid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _removeDealPositionDiscountInteractor: RemoveDealPositionDiscountInteractor,
    private val _changeDealPositionDiscountInteractor: ChangeDealPositionDiscountInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<SalePositionDiscountFeature.Coordinator>() {
    /**
     * Set by the first keyboard press and never cleared; once true, switching type always resets
     * the text to "0" instead of restoring the initial value.
     */
    private var _discountValueChangeAttemptedByUser = false
    /**
     * These two hold the type and text shown when the screen opened, and are assigned only in
     * initSaleAndSaleAdapter, so commands run before loading finishes would throw on access.
     */
    private lateinit var _initialDiscountTypeSelected: DiscountAmountTypeSelected
    private lateinit var _initialDiscountValue: String

    /**
     * Assigned in the init coroutine; onSaveCommand passes this same instance to the remove,
     * change and update interactors.
     */
    private lateinit var _sale: Sale
    private lateinit var _saleAdapter: SaleCalculationAdapter

    val saveCommand: AsyncCommand by asyncCommand(::onSaveCommand)

    val keyboardKeyCommand =
        ParameterizedCommand<NewDigitalKeyboardView.KeyboardKey>(::onKeyboardKeyCommand)

    /**
     * Text as typed, with a comma as the decimal separator, e.g. "12,5"; every parse swaps the
     * comma for a dot first.
     */
    val discountValue = MutableLiveData("0")
    val discountAmountTypeSelected = MutableLiveData(DiscountAmountTypeSelected.PERCENTAGE)
    val discountState = MutableLiveData(DiscountState.CORRECT_VALUE)
    /**
     * Stays null when the outlet sets no DEAL_POSITION limit, and then the limit checks in
     * updateWithNewDiscountValue are skipped.
     */
    val discountMaxPercent = MutableLiveData<BigDecimal>()
    val discountMaxValue = MutableLiveData<BigDecimal>()
    /**
     * Prices here are in currency units, i.e. stored kopecks moved two places left.
     */
    val salePositionPrice = MutableLiveData<BigDecimal>()
    val salePositionPriceWithDiscount = MutableLiveData<BigDecimal>()
    val salePositionName = MutableLiveData("")
    val salePositionCurrencySymbol = MutableLiveData("")

    val percentsValueTypeSelectedCommand: Command = Command(::onPercentsValueTypeSelectedCommand)
    val absoluteValueTypeSelectedCommand: Command = Command(::onAbsoluteValueTypeSelectedCommand)

    init {
        // Zero start values keep the requireNotNull reads of salePositionPrice from failing before
        // the sale is loaded.
        salePositionPrice.value = BigDecimal.valueOf(0)
        salePositionPriceWithDiscount.value = BigDecimal.valueOf(0)

        // Order matters: initMaxDiscountValue multiplies the percent limit by salePositionPrice,
        // which initSaleAndSaleAdapter must set first.
        viewModelScope.launch {
            initSaleAndSaleAdapter()
            initMaxDiscountValue()
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private suspend fun initSaleAndSaleAdapter() {
        _sale = requireNotNull(_readSaleInteractor.execute(_saleGuid))
        // If no position matches, the currency symbol and name are posted as null.
        val salePosition = _sale.positions.findLast { it.guid == _dealPositionGuid }
        salePositionCurrencySymbol.postValue(salePosition?.salePrice?.currency?.currencySymbol())
        salePositionName.postValue(salePosition?.name)

        _saleAdapter = _sale.createCalculationAdapter()
        // With no existing discount, a zero discount of the selected type (PERCENTAGE at start) is
        // passed so the adapter can still compute the position info.
        val positionDiscountAmount: DiscountAmount =
            _saleAdapter.getPositionDiscountAmount(_dealPositionGuid) ?: DiscountAmount(
                requireNotNull(discountAmountTypeSelected.value).toDiscountAmountType(), 0
            )

        val salePositionInfoWithDiscount = _saleAdapter.getPositionInfoWithDiscount(
            positionGuid = _dealPositionGuid,
            salePriceDiscount = positionDiscountAmount
        )
        salePositionPrice.value =
            priceToDisplayPrice(salePositionInfoWithDiscount.pricePerUnit.value)

        // Throws if the adapter reports no position discount amount.
        val discountAmount = requireNotNull(salePositionInfoWithDiscount.onlyPositionDiscountAmount)
        val discountAmountTypeSelected = discountAmount.type.toSelected()
        this.discountAmountTypeSelected.value = discountAmountTypeSelected
        _initialDiscountTypeSelected = discountAmountTypeSelected

        // Absolute amounts are kopecks shown in units with a comma, e.g. 1250 becomes "12,50";
        // percentages are shown as the stored whole number.
        val discountValue = when (discountAmount.type) {
            DiscountAmountType.ABSOLUTE -> priceToDisplayPrice(discountAmount.amount).toString()
                .replace(".", ",")
            DiscountAmountType.PERCENTAGE -> discountAmount.amount.toString()
        }

        this.discountValue.value = discountValue
        _initialDiscountValue = discountValue

        salePositionPriceWithDiscount.value =
            priceToDisplayPrice(salePositionInfoWithDiscount.pricePerUnitWithOnlyPositionDiscount.value)
    }

    private suspend fun initMaxDiscountValue() {
        // Throws if there is no current outlet or if its extensions lack a "discounts" entry.
        val outlet: Outlet = requireNotNull(_getCurrentOutletInteractor.execute())
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val extensionsMap: Map<String, JsonElement>? = outlet.extensions?.getExtensionsMap(gson)
        val discountsOutletExtension = requireNotNull(
            extensionsMap?.get("discounts")?.let { gson.fromJson(it, DiscountsOutletExtension::class.java) }
        )
        // Example: a 30 percent limit on a price of 250.00 gives 0.30 × 250.00 = 75.0000 as
        // discountMaxValue, in currency units.
        val maxDiscountPercent =
            discountsOutletExtension.manualDiscountSettings[DiscountTarget.DEAL_POSITION]?.maxValuePercentage?.let { BigDecimal.valueOf(it.toLong()) }
        discountMaxPercent.postValue(maxDiscountPercent)
        discountMaxValue.postValue(maxDiscountPercent?.movePointLeft(2)
            ?.let { it.multiply(requireNotNull(salePositionPrice.value)) })
    }

    /**
     * View-side copy of DiscountAmountType; toSelected and toDiscountAmountType map between them
     * one to one.
     */
    enum class DiscountAmountTypeSelected {
        PERCENTAGE, ABSOLUTE
    }

    /**
     * The limit check runs before the price check, so a value exceeding both reports
     * MORE_THAN_LIMITATION.
     */
    enum class DiscountState {
        CORRECT_VALUE, MORE_THAN_LIMITATION, MORE_THAN_SALE_PRICE
    }

    internal fun onPercentsValueTypeSelectedCommand() {
        onValueTypeSelected(DiscountAmountTypeSelected.PERCENTAGE)
    }

    internal fun onAbsoluteValueTypeSelectedCommand() {
        onValueTypeSelected(DiscountAmountTypeSelected.ABSOLUTE)
    }

    private fun onValueTypeSelected(discountAmountTypeSelectedNow: DiscountAmountTypeSelected) {
        // Set before validating because formDiscountAmountWithDiscountValue reads the selected
        // type to interpret the text.
        discountAmountTypeSelected.value = discountAmountTypeSelectedNow
        // The initial text is restored only when returning to the initial type before any key
        // press; otherwise the text becomes "0".
        if (_discountValueChangeAttemptedByUser || _initialDiscountTypeSelected != discountAmountTypeSelectedNow) {
            updateWithNewDiscountValue(
                _DEFAULT_DISCOUNT_VALUE
            )
        } else {
            updateWithNewDiscountValue(
                _initialDiscountValue
            )
        }
    }

    internal fun onKeyboardKeyCommand(key: NewDigitalKeyboardView.KeyboardKey) {
        // Any key press, even RemoveKey, marks the value as user-edited.
        _discountValueChangeAttemptedByUser = true
        updateWithNewDiscountValue(
            getNewDiscountValue(
                requireNotNull(discountValue.value), key
            )
        )
    }

    internal suspend fun onSaveCommand() {
        // canExecute is false whenever the last validation was not CORRECT_VALUE.
        if (saveCommand.canExecute.value == false) return

        val discountValueText = requireNotNull(discountValue.value)
        val discountValueBigDecimal =
            discountValueText.replace(",", ".")
                .let { BigDecimal(it) }
        // Used to choose between removing and changing, and for telemetry; for PERCENTAGE it is
        // the truncated percent, not kopecks, so "0,5" percent gives 0 and takes the remove
        // branch.
        val discountAbsoluteValueInKopecks = if (discountAmountTypeSelected.value == DiscountAmountTypeSelected.ABSOLUTE) discountValueBigDecimal.movePointRight(2).toLong() else discountValueBigDecimal.toLong()
        if (discountAbsoluteValueInKopecks == 0L) {
            _removeDealPositionDiscountInteractor.execute(_sale, _dealPositionGuid)
        } else {
            val discountAmount = discountValueText.formDiscountAmountWithDiscountValue()
            _changeDealPositionDiscountInteractor.execute(
                _sale,
                _dealPositionGuid,
                discountAmount
            )
            _logEventInteractor.execute(
                SalePositionDiscountTelemetryEvents.SalePositionDiscountSaved(
                    _saleGuid = _saleGuid,
                    _dealPositionGuid = _dealPositionGuid,
                    _discountAmount = discountAbsoluteValueInKopecks,
                    _discountAmountType = discountAmount.type.toString()
                )
            )
        }
        // Runs in both branches, so the sale is updated before the coordinator completes.
        _updateSaleInteractor.execute(_sale)
        coordinator.completeSuccessfully()
    }

    /**
     * Validates the text for the selected type, recomputes the discounted price only when the
     * value is valid, so an invalid entry leaves the last valid discounted price on screen, and
     * then publishes text, state and save availability.
     */
    private fun updateWithNewDiscountValue(newDiscountValue: String) {
        val newDiscountAmountWithDiscountValue =
            newDiscountValue.formDiscountAmountWithDiscountValue()

        val discountState = when (newDiscountAmountWithDiscountValue.type) {
            DiscountAmountType.ABSOLUTE -> {
                // Kopecks are moved back to units for comparison, e.g. "80" gives 8000, then
                // 80.00, which exceeds a 75.0000 limit and yields MORE_THAN_LIMITATION.
                if (discountMaxValue.value?.let { BigDecimal.valueOf(newDiscountAmountWithDiscountValue.amount).movePointLeft(2) > it } == true) {
                    DiscountState.MORE_THAN_LIMITATION
                } else if (BigDecimal.valueOf(newDiscountAmountWithDiscountValue.amount)
                        .movePointLeft(2) > requireNotNull(salePositionPrice.value)
                ) {
                    DiscountState.MORE_THAN_SALE_PRICE
                } else {
                    DiscountState.CORRECT_VALUE
                }
            }
            DiscountAmountType.PERCENTAGE -> {
                if (discountMaxPercent.value?.let {
                        BigDecimal.valueOf(
                            newDiscountAmountWithDiscountValue.amount
                        ) > it
                    } == true) {
                    DiscountState.MORE_THAN_LIMITATION
                } else if (newDiscountAmountWithDiscountValue.amount > 100) {
                    DiscountState.MORE_THAN_SALE_PRICE
                } else {
                    DiscountState.CORRECT_VALUE
                }
            }
        }

        if (discountState == DiscountState.CORRECT_VALUE) {
            salePositionPriceWithDiscount.value =
                calculateSalePriceWithDiscount(newDiscountValue)
        }

        this.discountValue.value = newDiscountValue
        this.discountState.value = discountState
        saveCommand.canExecute.value = discountState == DiscountState.CORRECT_VALUE
    }

    /**
     * Builds the next text from a key: RemoveKey drops the last character, DigitKey appends,
     * DotKey adds a comma once.
     */
    private fun getNewDiscountValue(
        previousDiscountValue: String,
        key: NewDigitalKeyboardView.KeyboardKey
    ): String {
        var newDiscountValue = previousDiscountValue

        if (key is NewDigitalKeyboardView.KeyboardKey.RemoveKey) {
            newDiscountValue = newDiscountValue.dropLast(1)
            // Removing the last character falls back to "0" rather than empty text, which
            // BigDecimal could not parse.
            if (newDiscountValue.isBlank()) newDiscountValue = _DEFAULT_DISCOUNT_VALUE
        }

        if (key is NewDigitalKeyboardView.KeyboardKey.DigitKey) {
            // At most two digits are allowed after the decimal comma
            if (newDiscountValue.contains(",") && (newDiscountValue.length - newDiscountValue.indexOf(
                    ","
                )) > 2
            ) {
                return previousDiscountValue
            }

            // Replaces the lone "0" so typing 5 gives "5" rather than "05"; "0," differs from "0"
            // and becomes "0,5".
            if (newDiscountValue == _DEFAULT_DISCOUNT_VALUE) newDiscountValue = ""
            if (discountAmountTypeSelected.value == DiscountAmountTypeSelected.PERCENTAGE) {
                // Percentage text is capped at three characters, e.g. "100"; a comma counts toward
                // the cap, so "1,5" is also full.
                if (newDiscountValue.length < _MAX_PERCENT_DISCOUNT_VALUE_LENGTH) newDiscountValue += key.symbol
            } else {
                newDiscountValue += key.symbol
            }
        }

        if (key is NewDigitalKeyboardView.KeyboardKey.DotKey) {
            // A comma may be added in either mode, so percentage text can hold a fraction that the
            // toLong conversions later drop.
            if (!newDiscountValue.contains(",")) newDiscountValue += ","
        }

        return newDiscountValue
    }

    private fun calculateSalePriceWithDiscount(newDiscountValue: String): BigDecimal {
        // Reuses the adapter built at load and asks it for the price with only this position's
        // discount applied.
        return priceToDisplayPrice(
            _saleAdapter.getPositionInfoWithDiscount(
                positionGuid = _dealPositionGuid,
                salePriceDiscount = newDiscountValue.formDiscountAmountWithDiscountValue()
            ).pricePerUnitWithOnlyPositionDiscount.value
        )
    }

    /**
     * ABSOLUTE is converted to kopecks, e.g. "12,5" gives 1250. For PERCENTAGE, toLong() drops
     * any fraction, so "12,5" gives 12.
     */
    private fun String.formDiscountAmountWithDiscountValue(): DiscountAmount {
        val discountAmountValueNumeric = BigDecimal(replace(",", "."))
        val typeSelected = requireNotNull(discountAmountTypeSelected.value)
        return when (typeSelected) {
            DiscountAmountTypeSelected.ABSOLUTE -> DiscountAmount(
                DiscountAmountType.ABSOLUTE,
                discountAmountValueNumeric.movePointRight(2).toLong()
            )
            DiscountAmountTypeSelected.PERCENTAGE -> DiscountAmount(
                DiscountAmountType.PERCENTAGE, discountAmountValueNumeric.toLong()
            )
        }
    }

    private fun DiscountAmountType.toSelected(): DiscountAmountTypeSelected {
        return when (this) {
            DiscountAmountType.ABSOLUTE -> DiscountAmountTypeSelected.ABSOLUTE
            DiscountAmountType.PERCENTAGE -> DiscountAmountTypeSelected.PERCENTAGE
        }
    }

    private fun DiscountAmountTypeSelected.toDiscountAmountType(): DiscountAmountType {
        return when (this) {
            DiscountAmountTypeSelected.PERCENTAGE -> DiscountAmountType.PERCENTAGE
            DiscountAmountTypeSelected.ABSOLUTE -> DiscountAmountType.ABSOLUTE
        }
    }

    /**
     * Converts kopecks to currency units, e.g. 1999 becomes 19.99.
     */
    private fun priceToDisplayPrice(price: Long) =
        BigDecimal.valueOf(price).movePointLeft(_ABSOLUTE_FRACTIONS_MAX_PLACES)

    private companion object {
        // Three characters allow up to "100" for percentages; "0" is both the reset text and the
        // value replaced by the first typed digit.
        private const val _MAX_PERCENT_DISCOUNT_VALUE_LENGTH = 3
        private const val _DEFAULT_DISCOUNT_VALUE = "0"
        private const val _ABSOLUTE_FRACTIONS_MAX_PLACES = 2
    }
}
