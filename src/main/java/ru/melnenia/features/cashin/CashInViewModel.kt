/*
 * Drives the cash deposit screen by moving the view through State values. On init it looks up the
 * default fiscal registrar and checks that it supports cash management. It may also read the
 * registrar's cash balance, then moves to INPUT or to one of the initial error states. Keypad
 * commands edit the amount text in cashToDeposit through PriceTypeFormatter, and the deposit
 * command is enabled only while the parsed amount is above zero. Depositing registers the parsed
 * amount with the registrar, sets SUCCESS or ERROR, and logs telemetry events; continue and back
 * hand control to the coordinator.
 */
package ru.melnenia.features.cashin

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.PriceTypeFormatter
import ru.melnenia.core.tools.extentions.Separators
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

class CashInViewModel internal constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<CashInFeature.Coordinator>() {

    enum class State {
        IN_PROGRESS,
        INITIAL_ERROR_NO_REGISTRAR,
        INITIAL_ERROR_OPERATION_NOT_SUPPORTED,
        INPUT,
        ERROR,
        SUCCESS
    }

    /**
     * Starts as IN_PROGRESS so the view shows progress until initCommand sets INPUT or an initial
     * error.
     */
    val state = MutableLiveData(State.IN_PROGRESS)
    val availableCash = MutableLiveData<Money>()
    /**
     * Holds the amount as the text typed on the keypad; it is parsed with localizedToPriceValue
     * only when checked or deposited.
     */
    val cashToDeposit = MutableLiveData("0")

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    val continueCommand: Command =
        Command(::onContinueCommand)

    val appendDigitCommand: ParameterizedCommand<String> =
        ParameterizedCommand(::onAppendDigitCommand)

    val deleteKeyCommand: Command =
        Command(::onDeleteKeyCommand)

    val appendSeparatorCommand: Command =
        Command(::onAppendSeparatorCommand)

    /**
     * Whether this can run is set only by updateDepositState after each keypad edit.
     */
    val depositCashCommand: AsyncCommand by asyncCommand(::onDepositCashCommand, false)

    private suspend fun onInitCommand() {
        val registrar = _getDefaultFiscalRegistrarInteractor.execute()

        if (registrar == null) {
            state.value = State.INITIAL_ERROR_NO_REGISTRAR
            _logEventInteractor.execute(
                CashInEvents.CashInFailure(
                    amount = 0,
                    errorCode = "INITIAL_ERROR_NO_REGISTRAR",
                    errorMessage = ""
                )
            )
            return
        }

        if (registrar is ISupportsCashManagement) {
            // The balance is read only when the registrar also supports it; otherwise
            // availableCash keeps no value.
            if (registrar is ISupportsGettingOfCashBalance) {
                try {
                    availableCash.value = Money(registrar.getCashBalance(), CurrencyCodes.RUB)
                } catch (e: FiscalRegistrarExceptionBase) {
                    // Balance is optional; input remains available without it
                    availableCash.value = null
                }
            }
            state.value = State.INPUT
        } else {
            state.value = State.INITIAL_ERROR_OPERATION_NOT_SUPPORTED
            _logEventInteractor.execute(
                CashInEvents.CashInFailure(
                    amount = 0,
                    errorCode = "INITIAL_ERROR_OPERATION_NOT_SUPPORTED",
                    errorMessage = ""
                )
            )
        }
    }

    private suspend fun onDepositCashCommand() {
        state.value = State.IN_PROGRESS

        // The registrar is fetched again rather than kept from init, so the capability check below
        // is repeated.
        val registrar = _getDefaultFiscalRegistrarInteractor.execute()
        // Null amount text is treated as 0.
        val cash = cashToDeposit.value?.localizedToPriceValue() ?: 0

        if (registrar is ISupportsCashManagement) {
            try {
                registrar.registerCashDeposit(cash)
                state.value = State.SUCCESS
                _logEventInteractor.execute(CashInEvents.CashInSuccess(cash))
            } catch (e: FiscalRegistrarExceptionBase) {
                // A missing code or message on the exception is logged as an empty string.
                _logEventInteractor.execute(
                    CashInEvents.CashInFailure(
                        cash,
                        e.code ?: "",
                        e.message ?: ""
                    )
                )
                state.value = State.ERROR
            }
        } else {
            // This branch sets ERROR without logging a telemetry event.
            state.value = State.ERROR
        }
    }

    private fun onAppendSeparatorCommand() = onAppendDigitCommand(Separators.separator)

    private fun onDeleteKeyCommand() {
        // Does nothing while the amount text is null, but still re-checks whether deposit is
        // allowed.
        cashToDeposit.value?.let { cashToDeposit.value = PriceTypeFormatter.deleteLastFrom(it) }
        updateDepositState()
    }

    private fun onAppendDigitCommand(digit: String) {
        cashToDeposit.value?.let { cashToDeposit.value = PriceTypeFormatter.append(it, digit) }
        updateDepositState()
    }

    private fun updateDepositState() {
        val cash = cashToDeposit.value?.localizedToPriceValue() ?: 0
        // For example, the initial text "0" parses to 0, so deposit stays disabled until a nonzero
        // amount is typed.
        depositCashCommand.canExecute.value = cash > 0
    }

    private fun onContinueCommand() = coordinator.completeSuccessfully()

    override fun onGoBackCommand() = coordinator.goBack()
}
