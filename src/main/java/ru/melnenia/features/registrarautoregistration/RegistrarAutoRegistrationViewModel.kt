/*
 * Drives automatic registration of a fiscal registrar through an OFD service as a state machine
 * whose current step is published to the UI as LiveData. onInitCommand finds a device that
 * supports auto-registration and reads its status, then stops if the device is already registered,
 * asks for a registration code, or queries the OFD request status. From that status the flow sends
 * production data, validates registration data or monitors the request, and monitoring can lead to
 * fetching registration data, user confirmation and a register call on the device. The fields _fr,
 * _frStatus, _registrationData and regCode carry data between steps, and most failures set an
 * error State that onRepeatCommand maps back to the step that failed.
 */
package ru.melnenia.features.registrarautoregistration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint
import ru.melnenia.features.registrarautoregistration.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.ACTIVATION_CODE_SENT
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.APPLICATION_REPORT_SENT
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.APPLICATION_SENT
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.CANCELED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.KKM_DATA_ACCEPTED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_FAILURE
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_REPORT_FAILURE
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_SUCCESS
import ru.melnenia.features.registrarautoregistration.api.response.ProductionDataResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationStatusResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsAutoRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

/**
 * The constructor takes the interactors, the OFD endpoint, the request monitor and the string
 * resolver used by the steps below. skipEnabled is only copied into each ENTER_REGISTRATION_CODE
 * state, so the screen that asks for a code knows whether to offer skipping.
 */
class RegistrarAutoRegistrationViewModel(
    private val _getFirstOFDRegCodeInteractor: GetFirstOFDRegCodeInteractor,
    private val _setFirstOFDRegCodeInteractor: SetFirstOFDRegCodeInteractor,
    private val _ofdEndpoint: OFDEndpoint,
    private val _monitor: RequestStatusMonitor,
    private val _initializePeripheryInteractor: InitializePeripheryInteractor,
    private val _getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _stringResolver: StringResolver,
    private val skipEnabled: Boolean
) : BaseViewModel<RegistrarAutoRegistrationFeature.Coordinator>() {

    /**
     * Rebuilt on every read, so each telemetry event carries the current code and device data. The
     * isInitialized checks let it be read before a device is found, as onInitCommand does: for
     * example, at start-up both lateinit fields are unset and all four device values are null.
     */
    private val _telemetryEventCommonParams: RegistrarAutoRegistrationTelemetryEvents.EventCommonParams
        get() {
            return RegistrarAutoRegistrationTelemetryEvents.EventCommonParams(
                regCode = regCode.value,
                deviceModel = if (this::_fr.isInitialized) this._fr.model else null,
                deviceFirmwareVersion = if (this::_fr.isInitialized) this._fr.firmwareVersion else null,
                fiscalRegistrarSerialNumber = if (this::_frStatus.isInitialized) this._frStatus.fiscalRegistrarSerialNumber else null,
                fiscalDriveNumber = if (this::_frStatus.isInitialized) this._frStatus.fiscalDriveNumber else null,
            )
        }

    /**
     * Each subclass is one screen of the flow. The error subclasses listed in onRepeatCommand are
     * the ones a repeat can resume from; the other states are either progress, input, or final
     * outcomes.
     */
    sealed class State {

        object SEARCH_PERIPHERY : State()

        object CANNOT_FIND_FR : State()

        object GETTING_FR_STATUS : State()

        data class CANNOT_GET_FR_STATUS(
            val error: Throwable
        ) : State()

        data class FR_IS_REGISTERED(
            val frStatus: FiscalRegistrarStatus
        ) : State()

        /**
         * checkRegistrationCode passes the stored code here, which is null or blank on that path.
         * onReturnToEnterRegistrationCodeCommand relies on the defaults, so both paths start with
         * confirmEnabled false.
         */
        data class ENTER_REGISTRATION_CODE(
            val frStatus: FiscalRegistrarStatus,
            val skipEnabled: Boolean,
            val registrationCode: String? = null,
            val confirmEnabled: Boolean = false,
        ) : State()

        /**
         * canRetry is false only when the OFD reports the code as unknown, and canEnterNewCode is
         * false once the device is already registered. Both are computed in getRequestStatus.
         */
        data class CANNOT_GET_REGISTRATION_REQUEST_STATUS(
            val error: Throwable,
            val canRetry: Boolean,
            val canEnterNewCode: Boolean
        ) : State()

        object REGISTRATION_REQUEST_IS_NOT_READY : State()

        object REGISTRATION_HAS_BEEN_CANCELLED : State()

        data class CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION(
            val error: Throwable
        ) : State()

        data class UNSUPPORTED_FFD_VERSION(
            val ffdVersion: String?
        ) : State()

        object INCOMPATIBLE_FISCAL_REGISTRAR : State()

        data class ERROR_WHILE_SENDING_PRODUCTION_DATA(
            val error: Throwable? = null
        ) : State()

        data class ERROR_WHILE_MONITORING_REQUEST_STATUS(
            val error: Throwable
        ) : State()

        data class CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION(
            val error: Throwable
        ) : State()

        data class ERROR_WHILE_MAKING_REGISTRATION_REPORT(
            val error: Throwable
        ) : State()

        data class CONFIRM_REGISTRATION_DATA(
            val data: RegistrationInfoResponse
        ) : State()

        data class REGISTRATION_FAILURE(
            val reason: RequestStatusMonitor.DeclineReason
        ) : State()

        data class REGISTRATION_REPORT_FAILURE(
            val reason: RequestStatusMonitor.DeclineReason
        ) : State()

        /**
         * Eight step statuses in display order. Callers often pass them positionally, so the n-th
         * Status argument sets the n-th step. For example, the call in sendProductionData passes
         * SUCCESS and IN_PROGRESS, so requestDataStatus is SUCCESS, productionDataStatus is
         * IN_PROGRESS and the other six stay INITIAL.
         */
        data class REGISTRATION_PROGRESS(
            val frStatus: FiscalRegistrarStatus,

            val requestDataStatus: Status = Status.INITIAL,
            val productionDataStatus: Status = Status.INITIAL,

            val registrationNumberStatus: Status = Status.INITIAL,
            val registrationDataStatus: Status = Status.INITIAL,
            val confirmationFromUserStatus: Status = Status.INITIAL,

            val kktRegistrationStatus: Status = Status.INITIAL,
            val sendingReportToOfdStatus: Status = Status.INITIAL,

            val confirmationFromFnsStatus: Status = Status.INITIAL,
        ) : State() {

            // A step moves from INITIAL to IN_PROGRESS to SUCCESS. A failed step is shown by
            // switching to an error State, not by a status value.
            enum class Status {

                INITIAL,

                IN_PROGRESS,

                SUCCESS,
            }
        }
    }

    /**
     * These are the UI's entry points. The async commands bind to the suspend handlers below, and
     * the two plain Command instances wrap handlers that do not suspend.
     */
    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)
    val repeatCommand: AsyncCommand by asyncCommand(::onRepeatCommand)
    val skipAutoregistrationCommand: AsyncCommand by asyncCommand(::onSkipAutoRegistrationCommand)
    /**
     * Its canExecute is driven by _regCodeObserver, so confirming is enabled only while regCode
     * holds a non-blank value.
     */
    val confirmEnteredRegistrationCodeCommand: AsyncCommand by asyncCommand(::onConfirmEnteredActivationCodeCommand, false)
    val returnToEnterRegistrationCodeCommand: Command = Command({ onReturnToEnterRegistrationCodeCommand() })
    val confirmMakingRegistrationReportCommand: AsyncCommand by asyncCommand(::onConfirmMakingRegistrationReportCommand)
    val completeSuccessfullyCommand: Command = Command({ onCompleteSuccessfullyCommand() })

    /**
     * Reached from the success screen. The monitor path calls the coordinator directly when the
     * request succeeds.
     */
    private fun onCompleteSuccessfullyCommand() {
        coordinator.completeSuccessfully()
    }

    /**
     * Clears both the persisted code and regCode. The observer then disables confirmation until a
     * new code is typed, which keeps the regCode.value!! reads in later steps from running on
     * null.
     */
    private fun onReturnToEnterRegistrationCodeCommand() {
        _setFirstOFDRegCodeInteractor.execute(null)
        regCode.value = null
        _state.value = State.ENTER_REGISTRATION_CODE(_frStatus, skipEnabled)
    }

    /**
     * Logs the entered code, then re-enters the flow at the OFD status query, the same step
     * checkRegistrationCode takes when a code was already stored.
     */
    private suspend fun onConfirmEnteredActivationCodeCommand() {

        _logEventInteractor.execute(
            RegistrarAutoRegistrationTelemetryEvents.AutoRegCodeEntered(
                _telemetryEventCommonParams
            )
        )

        getRequestStatus()
    }

    /**
     * Leaves the flow through the coordinator without changing state.
     */
    private fun onSkipAutoRegistrationCommand() {
        coordinator.completeBySkip()
    }

    /**
     * Only valid after registerFr has loaded _registrationData, because makeRegistrationReport
     * dereferences it with !!.
     */
    private suspend fun onConfirmMakingRegistrationReportCommand() {
        makeRegistrationReport()
    }

    /**
     * Registers the device with the data the user confirmed, then hands over to monitoring so the
     * OFD can receive the registration report.
     */
    private suspend fun makeRegistrationReport() {

        // Set before the register call so that, if the flow starts again while the device already
        // reports registered, getFrStatus does not stop at FR_IS_REGISTERED. The mark is cleared
        // only when monitoring sees REGISTRATION_SUCCESS.
        _fr.markRegistrarAutoRegistrationInProgress()

        // Named arguments mark the first five steps as done and the sixth, device registration, as
        // running.
        _state.value = State.REGISTRATION_PROGRESS(
            _frStatus,
            requestDataStatus = State.REGISTRATION_PROGRESS.Status.SUCCESS,
            productionDataStatus = State.REGISTRATION_PROGRESS.Status.SUCCESS,
            registrationNumberStatus = State.REGISTRATION_PROGRESS.Status.SUCCESS,
            registrationDataStatus = State.REGISTRATION_PROGRESS.Status.SUCCESS,
            confirmationFromUserStatus = State.REGISTRATION_PROGRESS.Status.SUCCESS,
            kktRegistrationStatus = State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
        )

        try {
            // 180 seconds, which is 180000 ms. On expiry withTimeout throws
            // TimeoutCancellationException, and the catch below handles it like any other
            // register failure.
            val report = withTimeout(TimeUnit.SECONDS.toMillis(180)) {
                _fr.register(RegistrationInfoMapper.mapToFCRegisterParams(_registrationData!!))
            }

            // Copies the number the device returned into the shared status, so later telemetry and
            // the monitor steps see the registered device without reading it again.
            _frStatus.fiscalRegistrarRegistrationNumber =
                report.fiscalRegistrarRegistrationNumber

            // With this set, monitorRequestStatus starts at the report-sending step, and
            // REGISTRATION_NUMBER_ASSIGNED no longer triggers registerFr.
            _frStatus.isRegistered = true

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrationReportFiscalized(
                    _telemetryEventCommonParams
                )
            )

            monitorRequestStatus()
        } catch (e: Throwable) {
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegRegisterOperationFailure(
                    _telemetryEventCommonParams,
                    e
                )
            )

            // If register failed or timed out, the registrar may still have finished
            // registering. Its status is read again, and if it reports registered, the flow goes
            // on to monitoring instead of showing an error.
            try {
                // Replaces the whole status object, so fields set earlier on the old object are
                // discarded in favour of what the device now reports.
                _frStatus = _fr.getFiscalRegistrarStatus()
            } catch (e: Throwable) {
                _logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalRegistrarStatusOperationFailure(
                        _telemetryEventCommonParams,
                        e
                    )
                )

                // Repeating from this state runs makeRegistrationReport again, including the
                // register call.
                _state.value = State.ERROR_WHILE_MAKING_REGISTRATION_REPORT(
                    e
                )

                return
            }

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalRegistrarStatusReceived(
                    _telemetryEventCommonParams,
                    _frStatus.fiscalRegistrarRegistrationNumber,
                    _frStatus.isRegistered
                )
            )

            // If true, the register call actually took effect on the device despite the exception,
            // and the flow continues exactly as on the success path.
            if (_frStatus.isRegistered) {

                _logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrationReportFiscalized(
                        _telemetryEventCommonParams
                    )
                )

                monitorRequestStatus()

            } else {

                // Reports the exception from register, not from the status read. The status
                // read succeeded, but the registrar is still unregistered.
                _state.value = State.ERROR_WHILE_MAKING_REGISTRATION_REPORT(
                    e
                )
            }
        }
    }

    /**
     * First step of the flow, also repeated from CANNOT_FIND_FR.
     */
    private suspend fun searchFr() {

        _state.value = State.SEARCH_PERIPHERY

        // a failed initialization does not stop the search among already known devices
        runCatching {
            _initializePeripheryInteractor.execute()
        }

        // Picks the first device that supports auto-registration and reports both a model name and
        // a model code. sendProductionData later dereferences both with !!, so devices without
        // them are never chosen.
        val fr = _getPeripheryDevicesInteractor.execute()
            .filterIsInstance<ISupportsAutoRegistration>()
            .firstOrNull {
                it.fiscalRegistrarModelName != null &&
                        it.fiscalRegistrarModelCode != null
            }

        if (fr == null) {

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrarNotFound(
                    _telemetryEventCommonParams
                )
            )

            // No device is kept, so _fr stays uninitialized and telemetry keeps reporting null
            // device fields.
            _state.value = State.CANNOT_FIND_FR

            return
        }

        // Set only on success. A later repeat may replace it with another matching device.
        _fr = fr

        getFrStatus()
    }

    /**
     * Reads the device status into _frStatus, which every later step and every
     * REGISTRATION_PROGRESS state depend on.
     */
    private suspend fun getFrStatus() {

        _state.value = State.GETTING_FR_STATUS

        try {
            _frStatus = _fr.getFiscalRegistrarStatus()
        } catch (e: Throwable) {

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalRegistrarStatusOperationFailure(
                    _telemetryEventCommonParams,
                    e
                )
            )

            _state.value = State.CANNOT_GET_FR_STATUS(e)

            return
        }

        _logEventInteractor.execute(
            RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalRegistrarStatusReceived(
                _telemetryEventCommonParams,
                _frStatus.fiscalRegistrarRegistrationNumber,
                _frStatus.isRegistered
            )
        )

        // Stops only for a device that is registered and not marked by makeRegistrationReport. A
        // device registered mid-flow by this screen continues into the code check and the OFD
        // status query instead.
        if (_frStatus.isRegistered &&
            _fr.isRegistrarAutoRegistrationInProgress().not()
        ) {

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrarAlreadyRegistered(
                    _telemetryEventCommonParams
                )
            )

            _state.value = State.FR_IS_REGISTERED(_frStatus)

            return
        }

        checkRegistrationCode()
    }

    /**
     * Uses the persisted code when one exists, so a flow resumed after leaving the screen skips
     * code entry.
     */
    private suspend fun checkRegistrationCode() {

        val registrationCode = _getFirstOFDRegCodeInteractor.execute()

        // orEmpty turns a missing code into an empty string, which the observer treats as blank,
        // keeping the confirm command disabled.
        regCode.value = registrationCode.orEmpty()

        if (registrationCode.isNullOrBlank()) {

            _state.value = State.ENTER_REGISTRATION_CODE(
                _frStatus,
                skipEnabled,
                registrationCode
            )

            return
        }

        getRequestStatus()
    }

    val regCode = MutableLiveData<String>()
    /**
     * Receives null as well as text, because onReturnToEnterRegistrationCodeCommand assigns null.
     * isNullOrBlank covers both, so for example "  " disables the command and "A1" enables it.
     */
    private val _regCodeObserver = Observer<String> {
        confirmEnteredRegistrationCodeCommand.canExecute.value = !it.isNullOrBlank()
    }

    val state: LiveData<State>
        get() = _state
    /**
     * Written only from this class. The UI reads it through state, and onRepeatCommand reads it to
     * pick the step to resume.
     */
    private val _state = MutableLiveData<State>()

    @Volatile
    private var _isInitialized: Boolean = false

    /**
     * Runs the flow once per view model. The flag is set before any work, so a failure later in
     * the flow is resumed through repeatCommand, not through initCommand.
     */
    private suspend fun onInitCommand() {
        if (_isInitialized) return
        _isInitialized = true

        _logEventInteractor.execute(
            RegistrarAutoRegistrationTelemetryEvents.AutoRegStarted(
                _telemetryEventCommonParams
            )
        )

        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        regCode.observeForever(_regCodeObserver)
        searchFr()
    }

    /**
     * Resumes from the step that failed, chosen by the current state. Calling it in any state
     * without a listed retry target, such as a progress or final state, throws
     * IllegalStateException.
     */
    private suspend fun onRepeatCommand() {
        when (state.value) {
            is State.CANNOT_FIND_FR -> searchFr()
            is State.CANNOT_GET_FR_STATUS -> getFrStatus()
            is State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION -> registerFr()
            is State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION -> validateAndHandleRegistrationData()

            is State.CANNOT_GET_REGISTRATION_REQUEST_STATUS -> getRequestStatus()

            is State.ERROR_WHILE_MAKING_REGISTRATION_REPORT -> makeRegistrationReport()
            is State.ERROR_WHILE_MONITORING_REQUEST_STATUS -> monitorRequestStatus()
            is State.ERROR_WHILE_SENDING_PRODUCTION_DATA -> sendProductionData()

            else -> throw IllegalStateException()
        }
    }

    /**
     * Asks the OFD for the status of the request tied to regCode. Requires regCode to be non-null,
     * which the paths into it ensure by setting a stored or entered code first.
     */
    private suspend fun getRequestStatus() {

        _state.value = State.REGISTRATION_PROGRESS(
            _frStatus,
            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
        )

        try {
            _registrationStatus = _ofdEndpoint.getRegistrationStatus(regCode.value!!)
        } catch (e: Throwable) {
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationStatusRequestFailure(
                    _telemetryEventCommonParams,
                    e,
                    _stringResolver
                )
            )

            // For example, an OfdException whose code is "hybrid.kkm.regCode.unknown" gives
            // canRetry false, while a network error gives canRetry true. For a registered device
            // canEnterNewCode is false either way.
            _state.value = State.CANNOT_GET_REGISTRATION_REQUEST_STATUS(
                error = e,
                canRetry = when (e) {
                    is Exceptions.OfdException -> e.error.code != "hybrid.kkm.regCode.unknown"
                    else -> true
                },
                canEnterNewCode = !_frStatus.isRegistered
            )

            return
        }

        // Only reached on success, so handleRequestStatus can read _registrationStatus, which is
        // lateinit and otherwise unset.
        handleRequestStatus()
    }

    @Volatile
    private lateinit var _registrationStatus: RegistrationStatusResponse

    /**
     * Routes on the OFD request status. Statuses outside the nine known ones mean the request is
     * not ready, CANCELED ends the flow, ACTIVATION_CODE_SENT goes to sending production data, and
     * every status past activation goes to validation.
     */
    private suspend fun handleRequestStatus() {
        val status = _registrationStatus.kkmRequestStatus.status

        when (status) {

            // Negated membership test: this branch matches any status not named in the set, so it
            // has to come before the branches for specific statuses.
            !in setOf(
                ACTIVATION_CODE_SENT,
                KKM_DATA_ACCEPTED,
                APPLICATION_SENT,
                REGISTRATION_NUMBER_ASSIGNED,
                REGISTRATION_FAILURE,
                APPLICATION_REPORT_SENT,
                REGISTRATION_REPORT_FAILURE,
                REGISTRATION_SUCCESS,

                CANCELED
            ) -> {
                _logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationNotReady(
                        _telemetryEventCommonParams
                    )
                )

                _state.value = State.REGISTRATION_REQUEST_IS_NOT_READY
                return
            }

            CANCELED -> {
                _logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationCancelled(
                        _telemetryEventCommonParams
                    )
                )

                _state.value = State.REGISTRATION_HAS_BEEN_CANCELLED
                return
            }

            ACTIVATION_CODE_SENT -> {

                // The code is persisted at this point because the OFD has accepted it, so a
                // restarted flow can skip code entry.
                _setFirstOFDRegCodeInteractor.execute(regCode.value!!)

                sendProductionData()

                return
            }

            else -> Unit
        }

        // Only the seven statuses after activation pass this check. CANCELED and
        // ACTIVATION_CODE_SENT have already returned above.
        if (status !in setOf(
                KKM_DATA_ACCEPTED,
                APPLICATION_SENT,
                REGISTRATION_NUMBER_ASSIGNED,
                REGISTRATION_FAILURE,
                APPLICATION_REPORT_SENT,
                REGISTRATION_REPORT_FAILURE,
                REGISTRATION_SUCCESS
            )
        ) {
            _state.value = State.REGISTRATION_REQUEST_IS_NOT_READY
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationNotReady(
                    _telemetryEventCommonParams
                )
            )
            return
        }

        validateAndHandleRegistrationData()
    }

    /**
     * Checks that the OFD request fits this device before monitoring it. Also reached from a
     * repeat after CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION.
     */
    private suspend fun validateAndHandleRegistrationData() {

        val registrationData: RegistrationInfoResponse

        try {
            // Loaded into a local, not into _registrationData. Only registerFr fills the field
            // that makeRegistrationReport needs.
            registrationData = _ofdEndpoint.getRegistrationInfo(regCode.value!!)
        } catch (e: Throwable) {
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalDataRequestFailure(
                    _telemetryEventCommonParams,
                    e,
                    _stringResolver
                )
            )

            _state.value = State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION(
                error = e
            )
            return
        }

        // A response without KKM attributes throws IllegalArgumentException here. This is outside
        // the try above, so it leaves the method without setting an error state.
        val registrationDataKKMAttributes = requireNotNull(registrationData.kkmAttributes)

        // Exact string comparison: only "1.2" passes, and a null version fails and is shown as
        // null.
        if (registrationDataKKMAttributes.ffdVersion != "1.2") {
            _state.value = State.UNSUPPORTED_FFD_VERSION(
                registrationDataKKMAttributes.ffdVersion
            )

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegUnsupportedFfdVersion(
                    _telemetryEventCommonParams,
                    registrationDataKKMAttributes.ffdVersion
                )
            )

            return
        }

        // Both numbers must match the device. For example, a matching registrar serial with a
        // different drive number still gives INCOMPATIBLE_FISCAL_REGISTRAR. Null equals null under
        // Kotlin's !=, so two nulls count as a match.
        if (_frStatus.fiscalRegistrarSerialNumber != registrationData.kkmFactoryNumber ||
            _frStatus.fiscalDriveNumber != registrationData.fnFactoryNumber
        ) {

            _state.value = State.INCOMPATIBLE_FISCAL_REGISTRAR

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationAttachedToAnotherDevice(
                    _telemetryEventCommonParams,
                    registrationData.kkmFactoryNumber ?: "",
                    registrationData.fnFactoryNumber ?: ""
                )
            )

            return
        }

        // Persisted only after both checks pass, so a code for another device or FFD version is
        // not stored by this path.
        _setFirstOFDRegCodeInteractor.execute(regCode.value!!)

        monitorRequestStatus()
    }

    /**
     * Sends the device's serial, drive number, model name and model code to the OFD for a request
     * that is still at ACTIVATION_CODE_SENT. It is also the retry target for
     * ERROR_WHILE_SENDING_PRODUCTION_DATA.
     */
    private suspend fun sendProductionData() {

        val response: ProductionDataResponse

        try {
            _state.value = State.REGISTRATION_PROGRESS(
                _frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
            )

            response = _ofdEndpoint.sendProductionData(
                ProductionDataRequest(
                    regCode.value!!,
                    kktFactoryNumber = _frStatus.fiscalRegistrarSerialNumber,
                    fnFactoryNumber = _frStatus.fiscalDriveNumber,
                    _fr.fiscalRegistrarModelName!!,
                    _fr.fiscalRegistrarModelCode!!
                )
            )

        } catch (e: Throwable) {
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegProductionDataRequestFailure(
                    _telemetryEventCommonParams,
                    e,
                    _stringResolver
                )
            )

            _state.value = State.ERROR_WHILE_SENDING_PRODUCTION_DATA(e)

            return
        }

        // If the OFD still reports ACTIVATION_CODE_SENT after the call, the data was not accepted.
        // This is treated as a failure even though no exception was thrown.
        if (response.kkmRequestStatus.status == ACTIVATION_CODE_SENT) {

            val kkmProcessError = response.kkmProcessError

            // Wraps the OFD's process error when the response has one. Otherwise it uses a bare
            // RuntimeException so that the error state and telemetry still receive a Throwable.
            val error: Throwable = if (kkmProcessError != null) {
                Exceptions.KKMProcessException(kkmProcessError)
            } else {
                RuntimeException()
            }

            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegProductionDataRequestFailure(
                    _telemetryEventCommonParams,
                    error,
                    _stringResolver
                )
            )

            _state.value = State.ERROR_WHILE_SENDING_PRODUCTION_DATA(error)

            return
        }

        monitorRequestStatus()
    }

    /**
     * Follows the OFD request through the statuses RequestStatusMonitor emits for regCode,
     * updating the progress screen until success, failure, cancellation or an exception.
     */
    private suspend fun monitorRequestStatus() {

        // The starting point depends on the device. A registered device starts at sending the
        // report, the seventh step; an unregistered one starts at registration number assignment,
        // the third step.
        if (_frStatus.isRegistered) {
            _state.value = State.REGISTRATION_PROGRESS(
                _frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
            )
        } else {
            _state.value = State.REGISTRATION_PROGRESS(
                _frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
            )
        }

        try {
            // Each emitted status is handled inside collect, so work such as registerFr runs
            // before the next status is taken.
            _monitor.monitor(regCode.value!!).collect {
                _logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalRegistrarStatusReceived(
                        _telemetryEventCommonParams,
                        _frStatus.fiscalRegistrarRegistrationNumber,
                        _frStatus.isRegistered
                    )
                )

                // The failure and cancellation branches set a final state without leaving collect.
                // Only registerFr followed by cancel, or an exception, visibly ends monitoring
                // here.
                when (it) {
                    is RequestStatusMonitor.Status.REGISTRATION_FAILURE -> {
                        // регистрация провалилась на этапе присвоения рег. номера
                        _state.value = State.REGISTRATION_FAILURE(
                            it.declineReason
                        )

                        _logEventInteractor.execute(
                            RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrationNumberAssignmentFailure(
                                _telemetryEventCommonParams,
                                declineReasonText(it.declineReason)
                            )
                        )
                    }
                    is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE -> {
                        // отчет по регистрации не успешен
                        _state.value = State.REGISTRATION_REPORT_FAILURE(
                            it.declineReason
                        )

                        _logEventInteractor.execute(
                            RegistrarAutoRegistrationTelemetryEvents.AutoRegFailure(
                                _telemetryEventCommonParams,
                                declineReasonText(it.declineReason)
                            )
                        )
                    }
                    RequestStatusMonitor.Status.CANCELLED -> {
                        _logEventInteractor.execute(
                            RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationCancelled(
                                _telemetryEventCommonParams
                            )
                        )

                        _state.value = State.REGISTRATION_HAS_BEEN_CANCELLED
                    }
                    RequestStatusMonitor.Status.WAITING -> Unit
                    RequestStatusMonitor.Status.KKM_DATA_ACCEPTED,
                    RequestStatusMonitor.Status.APPLICATION_SENT -> {
                        _state.value = State.REGISTRATION_PROGRESS(
                            _frStatus,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
                        )
                    }
                    RequestStatusMonitor.Status.REGISTRATION_NUMBER_ASSIGNED -> {
                        // Рег. номер присвоен. Зарегистрированная ККТ ждет подтверждения ФНС,
                        // незарегистрированную можно зарегистрировать: отчет по регистрации.
                        if (_frStatus.isRegistered) {
                            _state.value = State.REGISTRATION_PROGRESS(
                                _frStatus,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
                            )
                        } else {
                            // Loads registration data and shows it for confirmation. The monitor
                            // is cancelled only after registerFr has set its state.
                            // makeRegistrationReport later calls monitorRequestStatus again to
                            // resume.
                            registerFr()
                            _monitor.cancel()
                        }
                    }
                    RequestStatusMonitor.Status.APPLICATION_REPORT_SENT -> {
                        _state.value = State.REGISTRATION_PROGRESS(
                            _frStatus,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.SUCCESS,
                            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
                        )
                    }
                    // Clears the in-progress mark set by makeRegistrationReport, so a later start
                    // with this device stops at FR_IS_REGISTERED.
                    RequestStatusMonitor.Status.REGISTRATION_SUCCESS -> {

                        _logEventInteractor.execute(
                            RegistrarAutoRegistrationTelemetryEvents.AutoRegSuccess(
                                _telemetryEventCommonParams
                            )
                        )

                        _fr.unmarkRegistrarAutoRegistrationInProgress()
                        coordinator.completeSuccessfully()
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches failures from the monitor flow and from the handlers above alike. Repeating
            // from the resulting state restarts monitoring from its first step.
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationStatusRequestFailure(
                    _telemetryEventCommonParams,
                    e,
                    _stringResolver
                )
            )

            _state.value = State.ERROR_WHILE_MONITORING_REQUEST_STATUS(
                error = e
            )
        }
    }

    /**
     * Turns a decline reason into telemetry text: the reason itself when there is one, a fixed
     * message when the reasons could not be fetched, and null when there is no reason.
     */
    private fun declineReasonText(reason: RequestStatusMonitor.DeclineReason): String? = when (reason) {
        RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> "Не удалось получить причину неудачи"
        is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> reason.reason
        RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> null
    }

    /**
     * Fetches registration data into _registrationData and asks the user to confirm it. Confirming
     * runs makeRegistrationReport, which reads that field.
     */
    private suspend fun registerFr() {
        _state.value = State.REGISTRATION_PROGRESS(
            _frStatus,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
        )

        try {
            _registrationData = _ofdEndpoint.getRegistrationInfo(regCode.value!!)
        } catch (e: Throwable) {
            _logEventInteractor.execute(
                RegistrarAutoRegistrationTelemetryEvents.AutoRegFiscalDataRequestFailure(
                    _telemetryEventCommonParams,
                    e,
                    _stringResolver
                )
            )

            _state.value = State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION(
                error = e
            )
            return
        }

        // Shown only after a successful fetch, so the !! here never sees the null start value.
        _state.value = State.CONFIRM_REGISTRATION_DATA(
            _registrationData!!
        )
    }

    /**
     * Assigned by searchFr. Any step that reads it before a device is found throws, except the
     * telemetry getter, which checks isInitialized first.
     */
    @Volatile
    private lateinit var _fr: ISupportsAutoRegistration

    /**
     * Assigned by getFrStatus and replaced by the status re-read in makeRegistrationReport. Its
     * fields are also mutated after a successful register call.
     */
    @Volatile
    private lateinit var _frStatus: FiscalRegistrarStatus

    /**
     * Null until registerFr succeeds. A later registerFr call overwrites it.
     */
    @Volatile
    private var _registrationData: RegistrationInfoResponse? = null

    /**
     * Empty body, so this view model takes no action on back.
     */
    override fun onGoBackCommand() {
    }

    /**
     * Cancels monitoring and detaches the forever observer added in onInitCommand before the base
     * class clears its own resources.
     */
    override fun onCleared() {
        _monitor.cancel()
        regCode.removeObserver(_regCodeObserver)
        super.onCleared()
    }
}
