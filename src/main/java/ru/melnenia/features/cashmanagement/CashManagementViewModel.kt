/*
 * Reads the default fiscal registrar's cash balance when the init command runs and publishes the
 * result through LiveData. The state starts as INITIAL and ends as one of three outcomes. The
 * money field holds the balance in rubles, or null when the balance is not known. The exception
 * field is set only when the registrar throws its own exception type. The cash-in and cash-out
 * commands just forward to the coordinator, and the balance check decides whether cash-out is
 * enabled.
 */
package ru.melnenia.features.cashmanagement

import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

class CashManagementViewModel internal constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
): BaseViewModel<CashManagementFeature.Coordinator>() {
    val state: MutableLiveData<State> = MutableLiveData(State.INITIAL)
    val gettingCashBalanceException = MutableLiveData<FiscalRegistrarExceptionBase?>()
    val money = MutableLiveData<Money?>()

    val initCommand : AsyncCommand by asyncCommand(::onInitCommand)
    val goToCashInCommand : Command = Command(this::onGoToCashInCommand)
    /**
     * Starts disabled; onInitCommand enables or disables it once the balance check finishes.
     */
    val goToCashOutCommand : Command = Command(this::onGoToCashOutCommand, false)

    private suspend fun onInitCommand(){
        val fr : IFiscalRegistrar? = _getDefaultFiscalRegistrarInteractor.execute()
        // A null registrar also fails this type check, so having no registrar is reported the same
        // way as a registrar that cannot give its balance.
        if(fr !is ISupportsGettingOfCashBalance){
            state.value = State.GETTING_BALANCE_IS_NOT_SUPPORTED
            money.value = null
            goToCashOutCommand.canExecute.value = true
            _logEventInteractor.execute(CashManagementEvents.CashManagementBalanceCheckingFailure(
                "GETTING_BALANCE_IS_NOT_SUPPORTED",
                ""
            ))
            return
        }
        try {
            val cashBalance = fr.getCashBalance()
            money.value = Money(cashBalance, CurrencyCodes.RUB)
            // Cash-out is enabled only for a positive balance, so a balance of zero leaves it
            // disabled.
            goToCashOutCommand.canExecute.value = cashBalance > 0
            state.value = State.CASH_MANAGEMENT_AVAILABLE
            _logEventInteractor.execute(CashManagementEvents.CashManagementBalanceCheckingSuccess)
        }
        catch (e: FiscalRegistrarExceptionBase){
            money.value = null
            goToCashOutCommand.canExecute.value = false
            // The exception is stored before the state changes, so observers that react to
            // GETTING_BALANCE_IS_ERROR can already read it. Exceptions of any other type are not
            // caught here.
            gettingCashBalanceException.value = e
            state.value = State.GETTING_BALANCE_IS_ERROR
            _logEventInteractor.execute(CashManagementEvents.CashManagementBalanceCheckingFailure(
                e.code ?: "",
                e.message ?: ""
            ))

        }
    }

    private fun onGoToCashInCommand(){
        coordinator.openCashIn()
    }

    private fun onGoToCashOutCommand(){
        coordinator.openCashOut()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    enum class State{
        INITIAL,
        CASH_MANAGEMENT_AVAILABLE,
        GETTING_BALANCE_IS_NOT_SUPPORTED,
        GETTING_BALANCE_IS_ERROR
    }
}
