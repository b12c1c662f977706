/*
 * Drives a cash-out screen. On init it looks up the default fiscal registrar, checks that it
 * supports cash management, reads its cash balance when it can, and moves state to INPUT or to one
 * of the INITIAL_ERROR values. Keypad commands edit the amount string in cashToWithdraw, and after
 * each edit withdrawCashCommand is enabled only while the amount lies between 1 and the known
 * balance (or MAX_CASH_AMOUNT). Withdrawal registers the amount with the registrar, logs the
 * outcome and ends in SUCCESS or ERROR. Continue and back hand control to the coordinator.
 */
package ru.melnenia.features.cashout

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.PriceTypeFormatter.appendWithMaxPrice
import ru.melnenia.core.tools.PriceTypeFormatter.deleteLastFrom
import ru.melnenia.core.tools.extentions.Separators
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

class CashOutViewModel(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<CashOutFeature.Coordinator>() {

    companion object {
        // Upper bound for the amount when the cash balance is unknown
        private const val MAX_CASH_AMOUNT = 9999999999999L
    }

    /**
     * IN_PROGRESS is both the starting value and the value while a withdrawal runs; the
     * INITIAL_ERROR values are set only by init, and ERROR and SUCCESS only by the withdrawal.
     */
    enum class State {
        IN_PROGRESS,
        INITIAL_ERROR_NO_REGISTRAR,
        INITIAL_ERROR_OPERATION_NOT_SUPPORTED,
        INITIAL_ERROR_CANT_GET_BALANCE,
        INPUT,
        ERROR,
        SUCCESS
    }

    val state = MutableLiveData<State>(State.IN_PROGRESS)

    val availableCash = MutableLiveData<Money>()
    /**
     * The amount is kept as the typed string, starting at "0", and is parsed only when checked or
     * sent.
     */
    val cashToWithdraw = MutableLiveData("0")

    val initCommand by asyncCommand(::onInitCommand)

    val continueCommand = Command(::onContinueCommand)

    val appendDigitCommand = ParameterizedCommand<String>(::onAppendDigitCommand)
    val deleteKeyCommand = Command(::onDeleteKeyCommand)
    val appendSeparatorCommand = Command(::onAppendSeparatorCommand)
    /**
     * Its canExecute is set by updateWithdrawState after each keypad edit.
     */
    val withdrawCashCommand by asyncCommand(::onWithdrawCashCommand, false)

    // Set once init has run: a view created again must not reset the state to INPUT.
    private var _initExecuted = false

    private suspend fun onInitCommand() {
        if (_initExecuted) return
        _initExecuted = true

        val registrar = _getDefaultFiscalRegistrarInteractor.execute()

        if (registrar == null) {
            state.value = State.INITIAL_ERROR_NO_REGISTRAR

            _logEventInteractor.execute(
                CashOutEvents.CashOutFailure(
                errorCode = "INITIAL_ERROR_NO_REGISTRAR"
            ))

            return
        }

        if (registrar !is ISupportsCashManagement) {
            state.value = State.INITIAL_ERROR_OPERATION_NOT_SUPPORTED

            _logEventInteractor.execute(
                CashOutEvents.CashOutFailure(
                errorCode = "INITIAL_ERROR_OPERATION_NOT_SUPPORTED"
            ))

            return
        }

        // If the registrar cannot report its balance, or throws FiscalRegistrarExceptionBase, the
        // balance stays null and no failure is logged. Input is still allowed, capped by
        // MAX_CASH_AMOUNT instead.
        val cashBalance = try {
            if (registrar is ISupportsGettingOfCashBalance) {
                registrar.getCashBalance()
            } else {
                null
            }
        } catch (e: FiscalRegistrarExceptionBase) {
            null
        }

        availableCash.value = cashBalance?.let { Money(value = it, currency = CurrencyCodes.RUB) }

        state.value = State.INPUT
    }

    private suspend fun onWithdrawCashCommand() {
        state.value = State.IN_PROGRESS

        // The registrar is fetched again rather than kept from init. A null or unsupported one
        // here ends in ERROR without a log event.
        val registrar = _getDefaultFiscalRegistrarInteractor.execute()

        // A null amount string counts as 0.
        val cashToWithdraw = cashToWithdraw.value?.localizedToPriceValue() ?: 0

        if (registrar !is ISupportsCashManagement) {
            state.value = State.ERROR
            return
        }

        try {
            registrar.registerCashWithdraw(cashToWithdraw)
            state.value = State.SUCCESS

            _logEventInteractor.execute(CashOutEvents.CashOutSuccess(amount = cashToWithdraw))
        } catch (e: FiscalRegistrarExceptionBase) {
            // A null code or message becomes an empty string in the failure event.
            _logEventInteractor.execute(
                CashOutEvents.CashOutFailure(
                errorCode = e.code.orEmpty(),
                errorMessage = e.message.orEmpty(),
                amount = cashToWithdraw
            ))

            state.value = State.ERROR
        }
    }

    private fun onAppendSeparatorCommand() {
        // The separator goes through the same append path, so the same cap and state update apply.
        onAppendDigitCommand(Separators.separator)
    }

    private fun onDeleteKeyCommand() {
        cashToWithdraw.value?.let {
            this.cashToWithdraw.value = deleteLastFrom(it)
        }
        this.updateWithdrawState()
    }

    private fun onAppendDigitCommand(key: String) {
        cashToWithdraw.value?.let {
            // The cap is the known balance, or MAX_CASH_AMOUNT when the balance is unknown.
            this.cashToWithdraw.value = appendWithMaxPrice(it, char = key, maxPrice = availableCash.value?.value ?: MAX_CASH_AMOUNT)
        }
        this.updateWithdrawState()
    }

    private fun updateWithdrawState() {
        val cashToWithdraw = cashToWithdraw.value?.localizedToPriceValue() ?: 0
        val availableCash = availableCash.value?.value ?: MAX_CASH_AMOUNT
        // With a balance of 500, amounts of 0 or 600 disable withdrawal, while 1 through 500
        // enable it.
        withdrawCashCommand.canExecute.value = cashToWithdraw in 1..availableCash
    }

    private fun onContinueCommand() {
        coordinator.completeSuccessfully()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

}
