/*
 * Drives a form that creates or edits one deal position from four user-chosen values: settlement
 * subject, unit of measure, VAT rate and name. The init command seeds the fields from an optional
 * existing position, loads the available free position types and sets which change commands may
 * run. Each change command stores its value and revalidates. Saving turns on per-field error
 * flags, then either updates the stored DealPosition in place or builds a new one, and hands it to
 * the coordinator.
 */
package ru.melnenia.features.salefreeposition

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.interactors.sale.FreePositionTypes
import ru.melnenia.core.interactors.sale.GetFreePositionTypesInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SaleFreePositionViewModel(
    private val _saleGuid: String,
    private val _getFreePositionTypesInteractor: GetFreePositionTypesInteractor,
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<SaleFreePositionFeature.Coordinator>() {

    /**
     * Stays false until the first save attempt, so the per-field flags do not show errors while
     * the form is first being filled. Once true, every field change refreshes the flags.
     */
    private var _saveTouched = false

    /**
     * When non-null, saving mutates this same object instead of creating a new one, and no
     * creation event is logged.
     */
    var dealPosition: DealPosition? = null
        private set

    val freePositionTypes = MutableLiveData<FreePositionTypes?>()
    val settlementSubject = MutableLiveData<SettlementSubjects?>()
    val uom = MutableLiveData<Uom?>()
    val valueAddedTaxRates = MutableLiveData<ValueAddedTaxRates?>()
    val name = MutableLiveData<String?>()
    /**
     * These flags start true so that no field shows an error before a save is attempted.
     */
    val goodTypeValidated = MutableLiveData<Boolean?>(true)
    val uomValidated = MutableLiveData<Boolean?>(true)
    val taxValidated = MutableLiveData<Boolean?>(true)
    val nameValidated = MutableLiveData<Boolean?>(true)

    val saveCommand = Command(::onSaveCommand)
    val settlementSubjectChangedCommand = ParameterizedCommand(::onSettlementSubjectChangedCommand)
    val uomChangedCommand = ParameterizedCommand(::onUomChangedCommand)
    val taxChangedCommand = ParameterizedCommand(::onTaxChangedCommand)
    val nameChangedCommand = ParameterizedCommand(::onNameChangedCommand)

    val initCommand: AsyncParameterizedCommand<SaleFreePositionFeature.Params> by asyncParameterizedCommand(::onInitCommand)

    fun onNameChangedCommand(name: String) {
        this.name.value = name
        validate()
    }

    fun onUomChangedCommand(uom: Uom) {
        this.uom.value = uom
        validate()
    }

    fun onTaxChangedCommand(taxRate: ValueAddedTaxRates) {
        this.valueAddedTaxRates.value = taxRate
        validate()
    }

    fun onSettlementSubjectChangedCommand(settlementSubjects: SettlementSubjects) {
        this.settlementSubject.value = settlementSubjects
        validate()
    }

    /**
     * Requires all three choices to be set and a non-blank name. For example, a name of "  " makes
     * the result false and, after a save attempt, sets nameValidated to false.
     */
    private fun validate(): Boolean {
        val validationResult = settlementSubject.value != null
                && uom.value != null
                && valueAddedTaxRates.value != null
                && !name.value.isNullOrBlank()

        if (_saveTouched == false) {
            return validationResult
        }

        goodTypeValidated.value = settlementSubject.value != null
        uomValidated.value = uom.value != null
        taxValidated.value = valueAddedTaxRates.value != null
        nameValidated.value = name.value.isNullOrBlank().not()

        return validationResult
    }

    fun onSaveCommand() {
        _saveTouched = true
        if (validate().not()) return

        // These elvis returns only repeat what validate has already checked. The trimming means
        // that " Tea " is stored as "Tea".
        val positionAttributes = name.value?.trim() ?: return
        val settlementSubject = settlementSubject.value ?: return
        val uom = uom.value ?: return
        val tax = valueAddedTaxRates.value ?: return

        if (dealPosition == null) {
            _logEventInteractor.execute(SaleFreePositionEvents.DealPositionCreatedAsFree(_saleGuid))
        }

        // Mutating in place keeps the same instance that init stored. A new position starts at
        // zero price and zero total in RUB, with quantity 0.0 for a fractional unit and 1.0
        // otherwise.
        dealPosition = dealPosition?.apply {
            this.settlementSubject = settlementSubject
            this.name = positionAttributes
            this.uom = uom
            this.tax = tax
        } ?: DealPosition(
            settlementSubject = settlementSubject,
            name = positionAttributes,
            uom = uom,
            tax = tax,
            salePrice = Money(0L, CurrencyCodes.RUB),
            quantity = if (uom.isFractional) 0.0 else 1.0,
            totalSum = Money(0L, CurrencyCodes.RUB),
            guid = createGuid(),
        )

        // Both branches above assign dealPosition, so the non-null assertion holds here.
        coordinator.completedSuccessfully(dealPosition!!)
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * The incoming position passes through the fill interactor before its fields are read. A uom
     * that is not a Uom becomes null through as?, which fails validation until the user picks one.
     */
    private suspend fun onInitCommand(params: SaleFreePositionFeature.Params) {
        val dealPosition = params.dealPosition
            ?.let { _fillDealPositionFieldsInteractor.execute(it) }
            ?.also { this.dealPosition = it }

        settlementSubject.value = dealPosition?.settlementSubject
        name.value = dealPosition?.name
        uom.value = dealPosition?.uom as? Uom
        valueAddedTaxRates.value = dealPosition?.tax

        freePositionTypes.value = _getFreePositionTypesInteractor.execute()
        // This resets the flags to true, but _saveTouched keeps its value, so after an earlier
        // save the next field change re-derives them.
        goodTypeValidated.value = true
        uomValidated.value = true
        taxValidated.value = true
        nameValidated.value = true
        // Each change command is enabled or disabled separately from the params.
        nameChangedCommand.canExecute.value = params.canEditName
        settlementSubjectChangedCommand.canExecute.value = params.canEditSettlementSubject
        uomChangedCommand.canExecute.value = params.canEditUom
        taxChangedCommand.canExecute.value = params.canEditTax
    }
}
