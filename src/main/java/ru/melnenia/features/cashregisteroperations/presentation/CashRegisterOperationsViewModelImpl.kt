/*
 * Builds the state of the cash register operations screen and forwards its commands to the
 * coordinator. On construction a coroutine first records which operations the default fiscal
 * registrar and payment terminal support, then reads the fiscal shift status. While an opened or
 * expired shift has a known open time, a TimeTicker calls onChangeFiscalShiftTime to refresh the
 * shown time. Every change goes through mutableState.update, and goBack cancels the ticker before
 * leaving.
 */
package ru.melnenia.features.cashregisteroperations.presentation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.cashregisteroperations.CashRegisterOperationsFeature
import ru.melnenia.features.utils.TimeTicker
import ru.melnenia.features.utils.formatTime
import ru.melnenia.features.utils.getFiscalShiftOpenedTimeMillis
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement

internal class CashRegisterOperationsViewModelImpl @Inject constructor(
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
) : BaseViewModel<CashRegisterOperationsFeature.Coordinator>(),
    CashRegisterOperationsViewModel {

    override fun onGoBackCommand() {

    }

    // States
    private val mutableState: MutableStateFlow<UIState> = MutableStateFlow(UIState())
    /**
     * Read-only view for the UI; only this class writes through mutableState.
     */
    override val state: StateFlow<UIState> = mutableState.asStateFlow()

    /**
     * Runs in viewModelScope and reports through onChangeFiscalShiftTime; it is started only in
     * initializeFiscalShiftStatus.
     */
    private val timeTicker = TimeTicker(viewModelScope, ::onChangeFiscalShiftTime)

    init {
        // Runs once per instance here; a later call to initialize reads everything again, and the
        // ticker is cancelled before the shift status is read again.
        initialize()
    }

    // Initialization
    fun initialize() = viewModelScope.launch {
        // Support flags are set first because they need no suspending call, so they show while the
        // shift status is still Loading.
        initializeOperationsStatus()
        initializeFiscalShiftStatus()
    }

    // Commands
    override fun openShift() {
        coordinator.goToOpenShift()
    }

    override fun closeShift() {
        coordinator.goToCloseShift()
    }

    override fun closeBankShift() {
        coordinator.goToCloseBankShift()
    }

    override fun goToXReport() {
        coordinator.goToXReport()
    }

    override fun goToSalesReport() {
        coordinator.goToSalesReport()
    }

    override fun goToCashManagement() {
        coordinator.goToCashManagement()
    }

    override fun goBack() {
        // Cancelled first so the ticker stops writing to the state once the screen is left.
        timeTicker.cancel()
        coordinator.goBack()
    }

    // Implementation
    private fun initializeOperationsStatus() {
        // Devices are looked up again on each call; if either result is null, the is checks below
        // yield false and the operation shows as unsupported.
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()
        val paymentTerminal = getDefaultPaymentTerminalInteractor.execute()

        val isCashManagementSupported =
            fiscalRegistrar is ISupportsCashManagement
        val isXReportSupported =
            fiscalRegistrar is ISupportsPrintingOfInterimShiftReport
        val isCloseBankShiftSupported =
            paymentTerminal is ISupportsBankShiftManagement

        // The local sales report is always marked unsupported here, whatever the devices are.
        mutableState.update {
            it.copy(
                closeBankShiftSupported = isCloseBankShiftSupported,
                xReportSupported = isXReportSupported,
                localSalesReportSupported = false,
                cashManagementSupported = isCashManagementSupported
            )
        }
    }

    private suspend fun initializeFiscalShiftStatus() {
        try {
            // Cancelling first keeps a ticker from an earlier run from replacing Loading or the
            // new status with a stale time.
            timeTicker.cancel()
            mutableState.update {
                it.copy(uiFiscalShiftStatus = UIFiscalShiftStatus.Loading)
            }

            val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()
            // A registrar that cannot report shared fiscalization counts as having it off.
            val isSharedFiscalizationActive =
                if (fiscalRegistrar is ISupportsSharedFiscalization) {
                    fiscalRegistrar.getSharedFiscalizationStatus().isTurnedOn
                } else false
            // Shift management is not offered while shared fiscalization is on
            val shiftInfo =
                if (fiscalRegistrar is ISupportsFiscalShiftManagement && !isSharedFiscalizationActive) {
                    val fiscalShiftStatus = fiscalRegistrar.getFiscalShiftStatus()
                    // An expired shift is shown like an opened one, with its opening time.
                    if (fiscalShiftStatus.status == ShiftStatuses.Opened
                        || fiscalShiftStatus.status == ShiftStatuses.Expired) {

                        val fiscalShiftTime = fiscalShiftStatus.getFiscalShiftOpenedTimeMillis()
                        // If the open time is unknown, the shift shows as NotSupported rather than
                        // Closed.
                        if (fiscalShiftTime != null) {
                            // The ticker starts before Opened is published; its later calls
                            // replace the text with new values from formatTime.
                            timeTicker.launch(fiscalShiftTime)
                            UIFiscalShiftStatus.Opened(formatTime(fiscalShiftTime))
                        } else {
                            UIFiscalShiftStatus.NotSupported
                        }
                    }
                    else UIFiscalShiftStatus.Closed
                } else UIFiscalShiftStatus.NotSupported

            mutableState.update {
                it.copy(uiFiscalShiftStatus = shiftInfo)
            }
        } catch (e: FiscalRegistrarExceptionBase) {
            mutableState.update {
                it.copy(uiFiscalShiftStatus = UIFiscalShiftStatus.NotSupported)
            }
        }
    }

    /**
     * Called by the ticker; it replaces any current status with Opened, whatever it was before.
     */
    private fun onChangeFiscalShiftTime(timeInMillis: Long) {
        mutableState.update {
            it.copy(
                uiFiscalShiftStatus =
                    UIFiscalShiftStatus.Opened(formatTime(timeInMillis)),
            )
        }
    }
}
