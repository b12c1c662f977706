/*
 * Checks the default fiscal registrar 600 ms after the view model is created, then tells the
 * coordinator where to go next and reports progress through state. If shared fiscalization is
 * turned on, or the registrar cannot manage shifts, the check finishes at once. Otherwise progress
 * goes to 50%, the shift status is read, and its value picks completion, opening a shift or
 * closing it. Every error except cancellation is logged as a failure event and still ends in
 * completeSuccessfully. The back command is passed to the coordinator.
 */
package ru.melnenia.features.fiscalshiftchecking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses

class FiscalShiftCheckingViewModel(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<FiscalShiftCheckingFeature.Coordinator>() {

    /**
     * Starts at 0, and this class only ever sets it to 50 or 100.
     */
    val state = MutableLiveData(State(percent = 0))

    init {
        // The check runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            init()
        }
    }

    private suspend fun init() {
        try {
            delay(600)

            val fiscalRegistrar = _getDefaultFiscalRegistrarInteractor.execute()

            // This check comes before the shift-management check. A registrar that supports both
            // skips the shift query when sharing is on, and no success event is logged in that
            // case.
            if (fiscalRegistrar is ISupportsSharedFiscalization &&
                fiscalRegistrar.getSharedFiscalizationStatus().isTurnedOn
            ) {
                state.value = State(percent = 100)
                coordinator.completeSuccessfully()
                return
            }
            if(fiscalRegistrar !is ISupportsFiscalShiftManagement) {
                logSuccess()
                state.value = State(percent = 100)
                coordinator.completeSuccessfully()
                return
            }
            // At 50% the registrar has been found and supports shift management, but its status
            // has not been read yet.
            state.value = State(percent = 50)

            val shiftStatus = fiscalRegistrar.getFiscalShiftStatus()

            logSuccess()
            state.value = State(percent = 100)

            // Only an Opened shift completes directly. Closed goes to opening a shift, and Expired
            // goes to closing one.
            when(shiftStatus.status) {
                ShiftStatuses.Opened -> {
                    coordinator.completeSuccessfully()
                }
                ShiftStatuses.Closed -> {
                    coordinator.openFiscalShift()
                }
                ShiftStatuses.Expired -> {
                    coordinator.closeFiscalShift()
                }
            }

        } catch (e: FiscalRegistrarExceptionBase) {
            // A null code or message is logged as an empty string. The flow then still completes,
            // so a registrar error does not stop the user here.
            _logEventInteractor.execute(
                FiscalShiftCheckingEvents.FiscalShiftCheckingFailure(
                    e.code ?: "",
                    e.message ?: ""
                )
            )
            coordinator.completeSuccessfully()
        } catch (e: CancellationException) {
            // Cancellation is an Exception, so this rethrow must stay above the general handler.
            // Otherwise clearing the view model would be logged as a failure and still navigate.
            throw e
        } catch (e: Exception) {
            // Errors that are not registrar errors carry no code, so the code is logged as empty.
            _logEventInteractor.execute(
                FiscalShiftCheckingEvents.FiscalShiftCheckingFailure(
                    "",
                    e.message ?: ""
                )
            )
            coordinator.completeSuccessfully()
        }
    }

    private fun logSuccess() {
        _logEventInteractor.execute(FiscalShiftCheckingEvents.FiscalShiftCheckingSuccess)
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
