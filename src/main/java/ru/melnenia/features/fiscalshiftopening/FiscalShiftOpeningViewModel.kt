/*
 * Checks the fiscal shift on the default fiscal registrar and opens it, reporting progress through
 * the state LiveData and also publishing the last error, the cash balance and the current
 * employee. On creation, init validates the registrar and queries the shift status. In auto-start
 * mode it then runs the opening path, unless the status check already completed the flow. Opening
 * re-reads the status, opens the shift only if it is not already open, saves the resulting report
 * as a fiscal document and logs telemetry. Auto-finish mode sends both the already-opened and the
 * just-opened outcomes through continueCommand instead of showing a state.
 */
package ru.melnenia.features.fiscalshiftopening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftOpeningReport
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses
import ru.melnenia.periphery.models.fiscalregistrars.input.FCOpenShiftParams

/**
 * _autoStartModeOn lets init open the shift without user action and suppresses
 * SHIFT_IS_READY_TO_BE_OPENED; _autoFinishModeOn replaces the SHIFT_IS_ALREADY_OPENED and
 * SHIFT_OPENED states with completion through the coordinator.
 */
class FiscalShiftOpeningViewModel(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _autoStartModeOn: Boolean,
    private val _autoFinishModeOn: Boolean
) : BaseViewModel<FiscalShiftOpeningFeature.Coordinator>() {

    val state = MutableLiveData<State>(State.INITIAL)
    /**
     * Holds the exception last caught by either async command; a later successful run does not
     * clear it.
     */
    val error = MutableLiveData<Throwable>()
    /**
     * Null when the registrar cannot report a cash balance or reports null.
     */
    val money = MutableLiveData<Money?>()
    val employee = MutableLiveData<Employee?>()

    /**
     * The two suspend handlers are wrapped with asyncCommand, while skip and continue are plain
     * synchronous Commands.
     */
    val openFiscalShiftCommand by asyncCommand(this::onOpenFiscalShiftCommand)
    val tryGetStatusCommand by asyncCommand(this::onTryGetStatusCommand)
    val skipCommand = Command(this::onSkipCommand)
    val continueCommand = Command(this::onContinueCommand)

    /**
     * Set only by onContinueCommand; init reads it so that an auto-finish during the status check
     * prevents a second, opening pass.
     */
    private var _isCompleted = false

    init {
        viewModelScope.launch {
            init()
        }

        // All four commands are enabled unconditionally; what the user may do is expressed through
        // state instead.
        openFiscalShiftCommand.canExecute.value = true
        tryGetStatusCommand.canExecute.value = true
        skipCommand.canExecute.value = true
        continueCommand.canExecute.value = true
    }

    internal fun onContinueCommand() {
        this._isCompleted = true
        this.coordinator.completeSuccessfully()
    }

    /**
     * Completes by passing without touching state or _isCompleted.
     */
    internal fun onSkipCommand() {
        this._logEventInteractor.execute(FiscalShiftOpeningEvents.FiscalShiftOpeningSkipped)
        this.coordinator.completeByPassing()
    }

    /**
     * The thrown IllegalStateException is caught by the calling command's catch block and becomes
     * its error state; once this returns, the cast that follows cannot fail.
     */
    private fun checkErrors(registrar: IFiscalRegistrar?) {
        if (registrar == null) {
            throw IllegalStateException("Default fiscal registrar is not set")
        } else if (registrar !is ISupportsFiscalShiftManagement) {
            throw IllegalStateException("Default fiscal doesn't support fiscal shift management")
        }
    }

    /**
     * Reads the default registrar again on its own rather than receiving it from the caller.
     */
    private suspend fun getCashAndEmployee() {
        val registrar = this._getDefaultFiscalRegistrarInteractor.execute()
        this.employee.value = this._getCurrentEmployeeInteractor.execute()
        val cashBalance =
            if (registrar is ISupportsGettingOfCashBalance)
                (registrar as ISupportsGettingOfCashBalance).getCashBalance()
            else
                null
        // A non-null balance is always tagged as RUB; a null balance clears money.
        this.money.value = if (cashBalance != null) Money(cashBalance, CurrencyCodes.RUB) else null
    }

    /**
     * Only FiscalRegistrarExceptionBase supplies an error code; a missing code or message is
     * logged as an empty string.
     */
    private fun logError(exception: Exception) {
        if (exception is FiscalRegistrarExceptionBase) {
            this._logEventInteractor.execute(
                FiscalShiftOpeningEvents.FiscalShiftOpeningFailure(
                    exception.code ?: "",
                    exception.message ?: ""
                )
            )
        } else {
            this._logEventInteractor.execute(
                FiscalShiftOpeningEvents.FiscalShiftOpeningFailure(
                    "",
                    exception.message ?: ""
                )
            )
        }
    }

    /**
     * When the shift is not open and auto-start is on, state stays INITIAL_SHIFT_REQUEST, because
     * init goes straight on to the opening pass.
     */
    internal suspend fun onTryGetStatusCommand() {
        this.state.value = State.INITIAL_SHIFT_REQUEST
        try {

            // получение фискального регистратора по-умолчанию

            val fiscalRegistrar = this._getDefaultFiscalRegistrarInteractor.execute()
            this.checkErrors(fiscalRegistrar)
            fiscalRegistrar as ISupportsFiscalShiftManagement

            // получение статуса фискального регистратора

            val statusResult = fiscalRegistrar.getFiscalShiftStatus()

            // An exception here also ends in INITIAL_SHIFT_STATUS_ERROR, even though the status
            // was already read.
            this.getCashAndEmployee()

            // Example: status Closed with auto-start off gives SHIFT_IS_READY_TO_BE_OPENED; status
            // Opened with auto-finish on completes the flow and sets _isCompleted.
            if (statusResult.status != ShiftStatuses.Opened) {
                if (!this._autoStartModeOn) {
                    this.state.value = State.SHIFT_IS_READY_TO_BE_OPENED
                }
            } else {
                if (this._autoFinishModeOn) {
                    this.continueCommand.execute()
                } else {
                    this.state.value = State.SHIFT_IS_ALREADY_OPENED
                }
            }
        } catch (exception: Exception) {
            this.logError(exception)
            this.state.value = State.INITIAL_SHIFT_STATUS_ERROR
            this.error.value = exception;
        }
    }

    /**
     * Re-checks the status before opening, so a shift that is already open is never opened a
     * second time.
     */
    internal suspend fun onOpenFiscalShiftCommand() {
        try {
            this.state.value = State.SHIFT_OPENING_REQUEST

            // получение фискального регистратора по-умолчанию

            val fiscalRegistrar = this._getDefaultFiscalRegistrarInteractor.execute()
            this.checkErrors(fiscalRegistrar)
            fiscalRegistrar as ISupportsFiscalShiftManagement

            // получение статуса фискального регистратора

            val statusResult = fiscalRegistrar.getFiscalShiftStatus()


            if (statusResult.status != ShiftStatuses.Opened) {
                // The employee is fetched here for the shift parameters, and getCashAndEmployee
                // fetches it again to update the LiveData.
                val employee = this._getCurrentEmployeeInteractor.execute()
                this.getCashAndEmployee()

                // открытие смены

                this.openFiscalShift(fiscalRegistrar, employee)

                // действия после открытия смены

                this.doAfterFiscalShiftOpened()
            } else {
                if (this._autoFinishModeOn) {
                    this.continueCommand.execute()
                } else {
                    this.state.value = State.SHIFT_IS_ALREADY_OPENED
                }
            }
        } catch (exception: Exception) {
            this.logError(exception)
            this.state.value = State.SHIFT_OPEN_ERROR
            this.error.value = exception;
        }
    }

    /**
     * The cashier name is taken from the employee, or passed as null when there is none. The
     * device report is mapped into a document with a new GUID and the registrar record found by
     * registration number and fiscal drive number. Any exception propagates to
     * onOpenFiscalShiftCommand, so success is logged only after the save returns.
     */
    private suspend fun openFiscalShift(
        fiscalRegistrar: ISupportsFiscalShiftManagement,
        employee: Employee?
    ) {
        val params =
            FCOpenShiftParams(null, null, employee?.name)
        val shiftOpeningReport = fiscalRegistrar.openFiscalShift(params)
        val document =
            FiscalDocumentShiftOpeningReport(
                shiftOpeningReport.fiscalDriveNumber,
                shiftOpeningReport.fiscalDocumentNumber,
                shiftOpeningReport.issuedAt,
                this._readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor.execute(
                    shiftOpeningReport.fiscalRegistrarRegistrationNumber,
                    shiftOpeningReport.fiscalDriveNumber
                ),
                shiftOpeningReport,
                createGuid(),
                null,
                null,
                null,
                null,
                null,
                null
            )
        this._saveFiscalDocumentInteractor.execute(document)
        this._logEventInteractor.execute(FiscalShiftOpeningEvents.FiscalShiftOpeningSuccess)
    }

    private fun doAfterFiscalShiftOpened() {
        if (this._autoFinishModeOn) {
            this.continueCommand.execute()

            // Logged after continueCommand has already asked the coordinator to complete.
            this._logEventInteractor.execute(FiscalShiftOpeningEvents.FiscalShiftOpeningAutoFinishSuccess)
        } else {
            this.state.value = State.SHIFT_OPENED
        }
    }

    /**
     * The two early returns set their error states directly, without logging telemetry and without
     * running either command.
     */
    private suspend fun init() {
        val fiscalRegistrar = this._getDefaultFiscalRegistrarInteractor.execute()

        if (fiscalRegistrar == null) {
            this.state.value = State.INITIAL_REGISTRAR_NOT_FOUND_ERROR
            return
        }

        if (fiscalRegistrar !is ISupportsFiscalShiftManagement) {
            this.state.value = State.INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR
            return
        }

        this.onTryGetStatusCommand()

        // Example: auto-start on, shift already open, auto-finish off leaves _isCompleted false.
        // The opening pass then re-reads the status and sets SHIFT_IS_ALREADY_OPENED. If the
        // status check failed, opening is still attempted.
        if (_autoStartModeOn && !this._isCompleted) {
            this.onOpenFiscalShiftCommand()

            // Any outcome other than SHIFT_OPEN_ERROR counts as auto-start success, including
            // finding the shift already open.
            if (this.state.value != State.SHIFT_OPEN_ERROR) {
                this._logEventInteractor.execute(FiscalShiftOpeningEvents.FiscalShiftOpeningAutoStartSuccess)
            }
        }
    }

    override fun onGoBackCommand() {
        this.coordinator.goBack()
    }

    /**
     * INITIAL_* values come from startup and the status check; SHIFT_* values come from the status
     * check outcome or the opening pass.
     */
    enum class State {
        INITIAL,
        INITIAL_REGISTRAR_NOT_FOUND_ERROR,
        INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR,
        INITIAL_SHIFT_REQUEST,
        INITIAL_SHIFT_STATUS_ERROR,
        SHIFT_IS_ALREADY_OPENED,
        SHIFT_IS_READY_TO_BE_OPENED,
        SHIFT_OPENING_REQUEST,
        SHIFT_OPENED,
        SHIFT_OPEN_ERROR
    }
}
