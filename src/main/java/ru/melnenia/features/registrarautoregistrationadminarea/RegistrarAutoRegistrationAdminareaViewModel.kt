/*
 * Drives the automatic registration of a fiscal registrar against a remote admin-area service as a
 * chain of suspend steps. Each step publishes a State for the view, then either calls the next
 * step or stops in a failure state. Data flows from the found device and its status, through the
 * registration code, the request status and the registration info from AdminAreaEndpoint, into the
 * production data, the device's own register call and the fiscalization data sent back, while
 * RequestStatusMonitor streams server-side progress between those steps. Later steps read these
 * shared fields without fetching them again, so the steps must run in chain order; repeatCommand
 * re-enters the chain at the step that matches the current failure state. User decisions pause the
 * chain until the matching command resumes it, and one-shot support actions go out through
 * actionsFlow.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeout
import ru.melnenia.api.models.organization.Support
import ru.melnenia.core.ILocalSupportContactsProvider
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
import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint
import ru.melnenia.features.registrarautoregistrationadminarea.api.request.ProductionDataRequest
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMRequestStatus
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationStatusResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsAutoRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

/**
 * skipEnabled is only copied into ENTER_REGISTRATION_CODE states so the view can decide whether to
 * offer skipping, and the inherited coordinator receives the final completeSuccessfully or
 * completeBySkip call.
 */
class RegistrarAutoRegistrationAdminareaViewModel(
    private val getFirstOFDRegCodeInteractor: GetFirstOFDRegCodeInteractor,
    private val setFirstOFDRegCodeInteractor: SetFirstOFDRegCodeInteractor,
    private val adminAreaEndpoint: AdminAreaEndpoint,
    private val monitor: RequestStatusMonitor,
    private val initializePeripheryInteractor: InitializePeripheryInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val stringResolver: StringResolver,
    private val localContactsProvider: ILocalSupportContactsProvider,
    private val fiscalizationRequestMapper: FiscalizationRequestMapper,
    private val skipEnabled: Boolean,
) : BaseViewModel<RegistrarAutoRegistrationAdminareaFeature.Coordinator>() {
    /**
     * Registrar chosen by searchFr. Every later step dereferences it, so no step after searchFr
     * may run before it is assigned; telemetry guards it with isInitialized because some events
     * are logged before a device is found.
     */
    @Volatile
    private lateinit var fr: ISupportsAutoRegistration
    /**
     * Cached device status from getFrStatus. makeRegistrationReport and the success branch of
     * monitoring change it in place so later states and telemetry see the registered flag without
     * another device query; makeRegistrationReport may also replace it with a fresh read.
     */
    @Volatile
    private lateinit var frStatus: FiscalRegistrarStatus
    /**
     * Guards initCommand so the chain starts once per ViewModel, even if the view runs the command
     * again.
     */
    @Volatile
    private var isInitialized = false
    /**
     * Registration info fetched by registerFr and read by makeRegistrationReport; it stays null
     * until registerFr succeeds.
     */
    @Volatile
    private var registrationData: RegistrationInfoResponse? = null
    /**
     * Server answer from getRequestStatus. validateAndHandleRegistrationData reads its status, so
     * a retried validation reuses this answer instead of asking the server again.
     */
    @Volatile
    private lateinit var registrationStatus: RegistrationStatusResponse

    /**
     * Loaded on first use, then reused for every failure state and support action.
     */
    private val supportContacts by lazy { localContactsProvider.provideSupportContacts() }

    /**
     * Builds the fields attached to every telemetry event and reports null for device data not yet
     * known. For example, AutoRegStarted is logged before searchFr runs, so model, firmware,
     * serial and drive number are all null in that event.
     */
    private fun getTelemetryEventCommonParams(): RegistrarAutoRegistrationAdminareaTelemetryEvents.EventCommonParams {
        return RegistrarAutoRegistrationAdminareaTelemetryEvents.EventCommonParams(
            regCode = regCode.value,
            deviceModel = if (::fr.isInitialized) fr.model else null,
            deviceFirmwareVersion = if (::fr.isInitialized) fr.firmwareVersion else null,
            fiscalRegistrarSerialNumber = if (::frStatus.isInitialized) frStatus.fiscalRegistrarSerialNumber else null,
            fiscalDriveNumber = if (::frStatus.isInitialized) frStatus.fiscalDriveNumber else null,
        )
    }

    /**
     * Состояние вью.
     */
    sealed class State {
        object SEARCH_PERIPHERY : State()
        object GETTING_FR_STATUS : State()
        /**
         * Failure states carry the support contacts so the view can offer to call or mail support.
         */
        data class CANNOT_FIND_FR(val support: Support) : State()
        data class CANNOT_GET_FR_STATUS(val error: Throwable, val support: Support) : State()
        /**
         * This class only ever creates it with frStatus and skipEnabled, so registrationCode stays
         * null and confirmEnabled stays false here; the typed code lives in regCode, and enabling
         * is done through the confirm command's canExecute.
         */
        data class ENTER_REGISTRATION_CODE(
            val frStatus: FiscalRegistrarStatus,
            val skipEnabled: Boolean,
            val registrationCode: String? = null,
            val confirmEnabled: Boolean = false,
        ) :
            State()

        /**
         * Reached only when the device reports itself registered and carries no
         * auto-registration-in-progress mark; the chain stops here.
         */
        data class FR_IS_REGISTERED(val frStatus: FiscalRegistrarStatus) : State()
        /**
         * Set when the server status is outside the accepted set in handleRequestStatus;
         * repeatCommand has no branch for it.
         */
        data class REGISTRATION_REQUEST_IS_NOT_READY(val support: Support) : State()
        data class REGISTRATION_HAS_BEEN_CANCELLED(val support: Support) : State()
        data class CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION(
            val error: Throwable,
            val support: Support,
        ) : State()

        /**
         * ffdVersion is whatever the registration info reported; any value other than "1.2",
         * including null, leads here.
         */
        data class UNSUPPORTED_FFD_VERSION(val ffdVersion: String?, val support: Support) :
            State()

        data class INCOMPATIBLE_FISCAL_REGISTRAR(val support: Support) : State()
        /**
         * canRetry is false when the OFD reports the code as unknown, and canEnterNewCode is false
         * once the device is already registered.
         */
        data class CANNOT_GET_REGISTRATION_REQUEST_STATUS(
            val error: Throwable,
            val canRetry: Boolean,
            val canEnterNewCode: Boolean,
            val support: Support,
        ) : State()

        /**
         * Pauses the chain after registerFr; confirmMakingRegistrationReportCommand continues with
         * makeRegistrationReport, using the same registrationData.
         */
        data class CONFIRM_REGISTRATION_DATA(val data: RegistrationInfoResponse) : State()
        /**
         * Eight steps in order, filled positionally by the callers, with unset steps left INITIAL.
         * Traced through the code: getRequestStatus puts step 1 in progress, sendProductionData
         * step 2, monitoring of an unregistered device step 3, registerFr step 4,
         * makeRegistrationReport step 6, and sendFiscalizationData or monitoring of a registered
         * device step 7; REGISTRATION_REPORT_RECEIVED puts step 8 in progress. Every step before
         * the one in progress is SUCCESS. Step 5 is never shown in progress, because confirmation
         * uses CONFIRM_REGISTRATION_DATA instead.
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
            enum class Status { INITIAL, IN_PROGRESS, SUCCESS }
        }

        /**
         * error may default to null, but both callers pass either the thrown exception or a
         * StatusNotChangedException when the server status did not advance; the fiscalization
         * variant below follows the same rule.
         */
        data class ERROR_WHILE_SENDING_PRODUCTION_DATA(
            val error: Throwable? = null, val support: Support,
        ) : State()

        data class ERROR_WHILE_SENDING_FISCALIZATION_DATA(
            val error: Throwable? = null, val support: Support,
        ) : State()

        /**
         * Built from a monitor failure; the reason stays a DeclineReason here and is turned into
         * text only for telemetry.
         */
        data class REGISTRATION_FAILURE(
            val reason: RequestStatusMonitor.DeclineReason,
            val support: Support,
        ) : State()

        data class ERROR_WHILE_MONITORING_REQUEST_STATUS(
            val error: Throwable, val support: Support,
        ) : State()

        /**
         * Kept apart from the validation-time failure so that repeatCommand re-runs registerFr
         * rather than the validation step.
         */
        data class CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION(
            val error: Throwable, val support: Support,
        ) : State()

        /**
         * error is either the status re-read failure or the original register failure, depending
         * on which branch of makeRegistrationReport failed.
         */
        data class ERROR_WHILE_MAKING_REGISTRATION_REPORT(
            val error: Throwable,
            val support: Support,
        ) : State()

        data class REGISTRATION_REPORT_FAILURE(
            val reason: RequestStatusMonitor.DeclineReason,
            val support: Support,
        ) : State()
    }

    /**
     * Single current screen state. repeatCommand reads it to choose the step to retry, so each
     * retryable failure state must map to the step that produced it.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    /**
     * Public and mutable so the view can write the typed code. checkRegistrationCode also fills it
     * from storage, and returnToEnterRegistrationCodeCommand clears it. Every step from
     * getRequestStatus onward needs it to be non-null.
     */
    val regCode = MutableLiveData<String>()

    /**
     * Enables the confirm command only for a non-blank code: "123" enables it, while null, "" or "
     * " disable it. initCommand registers this observer and onCleared removes it.
     */
    private val regCodeObserver = Observer<String> { code ->
        confirmEnteredRegistrationCodeCommand.canExecute.value = !code.isNullOrBlank()
    }

    /**
     * One-shot requests for the view, kept out of state so they are not replayed.
     */
    sealed interface Action {
        @JvmInline
        value class SendEmail(val email: String) : Action

        @JvmInline
        value class CallPhone(val phoneNumber: String) : Action
    }

    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * action, and an action emitted while nothing collects is dropped.
     */
    private val _actionsFlow = MutableSharedFlow<Action>()
    val actionsFlow = _actionsFlow.asSharedFlow()

    /**
     * First step of the chain: it picks a registrar that supports auto-registration and continues
     * to getFrStatus. Without one it stops in CANNOT_FIND_FR, which repeatCommand retries from
     * here.
     */
    private suspend fun searchFr() {
        _state.value = State.SEARCH_PERIPHERY
        // Initialization failures are swallowed so the device list is still read.
        runCatching { initializePeripheryInteractor.execute() }
        val registrars = getPeripheryDevicesInteractor.execute()
            .filterIsInstance<ISupportsAutoRegistration>()
        // Both model name and model code are required, because sendProductionData sends them with
        // non-null assertions; the first device that has both wins, and the others are ignored.
        val registrar = registrars.find { it.fiscalRegistrarModelName != null && it.fiscalRegistrarModelCode != null }
        if (registrar == null) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrarNotFound(
                    getTelemetryEventCommonParams()
                )
            )
            _state.value = State.CANNOT_FIND_FR(supportContacts)
            return
        } else {
            fr = registrar
        }
        // Runs only once fr is assigned, because getFrStatus reads it.
        getFrStatus()
    }

    /**
     * Reads the device status into frStatus and decides whether the flow is already done. A
     * failure stops in CANNOT_GET_FR_STATUS, which repeatCommand retries with the same fr.
     */
    private suspend fun getFrStatus() {
        _state.value = State.GETTING_FR_STATUS
        frStatus = try {
            fr.getFiscalRegistrarStatus()
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalRegistrarStatusOperationFailure(
                    getTelemetryEventCommonParams(), e
                )
            )
            _state.value = State.CANNOT_GET_FR_STATUS(e, supportContacts)
            return
        }
        logEventInteractor.execute(
            RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalRegistrarStatusReceived(
                getTelemetryEventCommonParams(),
                frStatus.fiscalRegistrarRegistrationNumber,
                frStatus.isRegistered,
            )
        )
        // A registered device still carrying the in-progress mark, which makeRegistrationReport
        // sets before register, means an earlier run stopped midway, so the flow resumes through
        // the code. Only an unmarked registered device ends here.
        if (frStatus.isRegistered && !fr.isRegistrarAutoRegistrationInProgress()) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrarAlreadyRegistered(
                    getTelemetryEventCommonParams()
                )
            )
            _state.value = State.FR_IS_REGISTERED(frStatus)
            return
        } else {
            checkRegistrationCode()
        }
    }

    /**
     * Prefers a code saved by setFirstOFDRegCodeInteractor, which happens once validation accepts
     * a code, so a restarted flow skips code entry. A blank or missing code asks the user, and the
     * confirm command later calls getRequestStatus.
     */
    private suspend fun checkRegistrationCode() {
        regCode.value = getFirstOFDRegCodeInteractor.execute()

        if (regCode.value.isNullOrBlank()) {
            _state.value = State.ENTER_REGISTRATION_CODE(frStatus, skipEnabled)
        } else {
            getRequestStatus()
        }
    }

    /**
     * Entry point of the chain; it logs the start before any device data exists.
     */
    val initCommand: AsyncCommand by asyncCommand({
        if (isInitialized) return@asyncCommand
        // The flag is set before the suspend work, so a second run while the first is still
        // searching also returns at once.
        isInitialized = true
        logEventInteractor.execute(
            RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegStarted(
                getTelemetryEventCommonParams()
            )
        )
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        regCode.observeForever(regCodeObserver)
        searchFr()
    })

    /**
     * Re-enters the chain at the step whose failure produced the current state; each branch
     * re-runs that step using the shared fields that earlier steps filled.
     */
    val repeatCommand: AsyncCommand by asyncCommand({
        when (state.value) {
            is State.CANNOT_FIND_FR -> {
                searchFr()
            }
            is State.CANNOT_GET_FR_STATUS -> {
                getFrStatus()
            }
            is State.CANNOT_GET_REGISTRATION_REQUEST_STATUS -> {
                // Reuses the code in regCode unchanged; canRetry tells the view when that code was
                // rejected as unknown.
                getRequestStatus()
            }
            is State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION -> {
                // Skips the status request and reuses registrationStatus from the earlier
                // getRequestStatus.
                validateAndHandleRegistrationData()
            }
            is State.ERROR_WHILE_SENDING_PRODUCTION_DATA -> {
                sendProductionData()
            }
            is State.ERROR_WHILE_SENDING_FISCALIZATION_DATA -> {
                sendFiscalizationData()
            }
            is State.ERROR_WHILE_MONITORING_REQUEST_STATUS -> {
                monitorRequestStatus()
            }
            is State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION -> {
                // Fetches the registration info again before asking for confirmation.
                registerFr()
            }
            is State.ERROR_WHILE_MAKING_REGISTRATION_REPORT -> {
                // Sets the in-progress mark again and retries register with the registrationData
                // kept from registerFr.
                makeRegistrationReport()
            }
            else -> {
                // В любом другом стейте не ожидается случай повторения действия
                throw IllegalStateException()
            }
        }
    })

    /**
     * Fetches the server-side request status for regCode and hands it to handleRequestStatus.
     */
    private suspend fun getRequestStatus() {
        _state.value = State.REGISTRATION_PROGRESS(frStatus, State.REGISTRATION_PROGRESS.Status.IN_PROGRESS)
        registrationStatus = try {
            adminAreaEndpoint.getRegistrationStatus(regCode.value!!)
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationStatusRequestFailure(
                    getTelemetryEventCommonParams(), e, stringResolver
                )
            )
            // Only an OFD error with this code counts as an incorrect code; network or other
            // failures keep canRetry true.
            val isIncorrectCode = e is Exceptions.OfdException && e.error.code == "hybrid.kkm.regCode.unknown"
            val canRetry = !isIncorrectCode
            // Example: an unregistered device with an unknown code gets canRetry false and
            // canEnterNewCode true, which leaves entering a new code as the only way on.
            val canEnterNewCode = !frStatus.isRegistered
            _state.value = State.CANNOT_GET_REGISTRATION_REQUEST_STATUS(
                e,
                canRetry,
                canEnterNewCode,
                supportContacts,
            )
            return
        }
        handleRequestStatus()
    }

    private suspend fun handleRequestStatus() {
        // Statuses from which the flow can continue or report a result; any other status means the
        // request is not ready. CANCELLED is listed so it passes the first test and gets its own
        // state in the second branch.
        val correctRequestStatuses = setOf(
            KKMRequestStatus.Status.ACTIVATION_CODE_SENT,
            KKMRequestStatus.Status.APPLICATION_SENT,
            KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED,
            KKMRequestStatus.Status.REGISTRATION_NUMBER_FAILED,
            KKMRequestStatus.Status.REGISTRATION_REPORT_RECEIVED,
            KKMRequestStatus.Status.REGISTRATION_REPORT_FAILURE,
            KKMRequestStatus.Status.REGISTRATION_SUCCESS,
            KKMRequestStatus.Status.CANCELLED,
        )
        val status = registrationStatus.kkmRequestStatus.status
        when {
            // Checked first, so a status outside the set never reaches the cancelled or validation
            // branches.
            status !in correctRequestStatuses -> {
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationNotReady(
                        getTelemetryEventCommonParams()
                    )
                )
                _state.value = State.REGISTRATION_REQUEST_IS_NOT_READY(supportContacts)
            }
            status == KKMRequestStatus.Status.CANCELLED -> {
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationCancelled(
                        getTelemetryEventCommonParams()
                    )
                )
                _state.value = State.REGISTRATION_HAS_BEEN_CANCELLED(supportContacts)
            }
            else -> validateAndHandleRegistrationData()
        }
    }

    /**
     * Fetches the registration info, checks it against this device and chooses the next step from
     * the request status saved earlier.
     */
    private suspend fun validateAndHandleRegistrationData() {
        val status = registrationStatus.kkmRequestStatus.status
        val regInfo = try {
            adminAreaEndpoint.getRegistrationInfo(regCode.value!!)
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalDataRequestFailure(
                    getTelemetryEventCommonParams(), e, stringResolver,
                )
            )
            _state.value = State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION(
                e,
                supportContacts,
            )
            return
        }
        // A missing kkmAttributes throws IllegalArgumentException here, outside the try, so it
        // leaves this method without setting a failure state.
        val kkmAttributes = requireNotNull(regInfo.kkmAttributes)

        when {
            // Checked before the status branches, so a request in any status stops here when its
            // version is not "1.2", null included.
            kkmAttributes.ffdVersion != "1.2" -> {
                _state.value = State.UNSUPPORTED_FFD_VERSION(
                    ffdVersion = kkmAttributes.ffdVersion,
                    support = supportContacts,
                )
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegUnsupportedFfdVersion(
                        getTelemetryEventCommonParams(),
                        kkmAttributes.ffdVersion
                    )
                )
                return
            }
            // ACTIVATION_CODE_SENT means production data has not been sent yet, so the device is
            // not compared. The code is stored so that a restart resumes with it.
            status == KKMRequestStatus.Status.ACTIVATION_CODE_SENT -> {
                setFirstOFDRegCodeInteractor.execute(regCode.value!!)
                // Продолжить ввод производственных данных
                sendProductionData()
            }
            // For later statuses the request must belong to this device: both the registrar serial
            // and the drive number must match the application, and a single mismatch falls through
            // to INCOMPATIBLE_FISCAL_REGISTRAR.
            frStatus.fiscalRegistrarSerialNumber == regInfo.kkmFactoryNumber &&
                frStatus.fiscalDriveNumber == regInfo.fnFactoryNumber -> {
                setFirstOFDRegCodeInteractor.execute(regCode.value!!)
                monitorRequestStatus()
            }
            else -> {
                _state.value = State.INCOMPATIBLE_FISCAL_REGISTRAR(supportContacts)
                // orEmpty turns missing factory numbers into empty strings for the telemetry
                // event.
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationAttachedToAnotherDevice(
                        getTelemetryEventCommonParams(),
                        regInfo.kkmFactoryNumber.orEmpty(),
                        regInfo.fnFactoryNumber.orEmpty(),
                    )
                )
            }
        }
    }

    /**
     * Sends this device's factory data for the code and moves to monitoring once the server status
     * advances. Failures stop in ERROR_WHILE_SENDING_PRODUCTION_DATA unless handleIncorrectStatus
     * takes over.
     */
    private suspend fun sendProductionData() {
        val data = try {
            _state.value = State.REGISTRATION_PROGRESS(
                frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
            )
            // Отправить производственные данные ККТ
            adminAreaEndpoint.sendFactoryData(
                ProductionDataRequest(
                    regCode = regCode.value!!,
                    kktFactoryNumber = frStatus.fiscalRegistrarSerialNumber,
                    fnFactoryNumber = frStatus.fiscalDriveNumber,
                    kktModelName = fr.fiscalRegistrarModelName!!,
                    kktModelCode = fr.fiscalRegistrarModelCode!!,
                )
            )
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegProductionDataRequestFailure(
                    getTelemetryEventCommonParams(), e, stringResolver,
                )
            )
            // When the OFD reports a wrong request status, monitoring takes over and sets its own
            // states, so the error state must not overwrite them.
            if (!handleIncorrectStatus(e)) {
                _state.value = State.ERROR_WHILE_SENDING_PRODUCTION_DATA(e, supportContacts)
            }
            return
        }

        // An answer still in ACTIVATION_CODE_SENT means the send had no effect. It is turned into
        // StatusNotChangedException and treated as a failure, so repeatCommand sends again.
        when (data.kkmRequestStatus.status) {
            KKMRequestStatus.Status.ACTIVATION_CODE_SENT -> {
                val exception = Exceptions.StatusNotChangedException(RequestType.SEND_PRODUCTION_DATA)
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegProductionDataRequestFailure(
                        getTelemetryEventCommonParams(), exception, stringResolver,
                    )
                )
                _state.value = State.ERROR_WHILE_SENDING_PRODUCTION_DATA(
                    exception,
                    supportContacts,
                )
            }
            else -> monitorRequestStatus()
        }
    }

    /**
     * При ошибке ОФД с кодом "hybrid.kkm.status.wrong" возобновляет мониторинг статуса заявки.
     *
     * @return true, если ошибка обработана
     */
    private suspend fun handleIncorrectStatus(e: Throwable): Boolean {
        // Shared by sendProductionData and sendFiscalizationData; any other exception type or OFD
        // code returns false and leaves the error handling to the caller.
        if (e !is Exceptions.OfdException || e.error.code != "hybrid.kkm.status.wrong") {
            return false
        }
        // Monitoring resumes from whatever status the server reports, so the flow continues even
        // though the send itself failed.
        monitorRequestStatus()
        return true
    }

    /**
     * Runs for an already registered device: it reads the registration report from the device,
     * maps it together with the code, sends it and then monitors. Failures stop in
     * ERROR_WHILE_SENDING_FISCALIZATION_DATA unless handleIncorrectStatus takes over.
     */
    private suspend fun sendFiscalizationData() {
        _state.value = State.REGISTRATION_PROGRESS(
            frStatus,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
        )
        val data = try {
            // Reads fiscal document REGISTRATION_REPORT_NUMBER from the device; a read failure
            // takes the same catch path as a send failure.
            val ifd = fr.getFiscalDocument(REGISTRATION_REPORT_NUMBER)
            // Inside the try, so a null code becomes IllegalArgumentException and ends in the
            // error state instead of escaping.
            val code = requireNotNull(regCode.value)
            adminAreaEndpoint.sendFiscalizationData(fiscalizationRequestMapper.map(ifd, code))
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalizationDataSendingFailure(
                    getTelemetryEventCommonParams(), e, stringResolver
                )
            )
            if (!handleIncorrectStatus(e)) {
                _state.value = State.ERROR_WHILE_SENDING_FISCALIZATION_DATA(e, supportContacts)
            }
            return
        }

        when (data.kkmRequestStatus.status) {
            // REGISTRATION_NUMBER_ASSIGNED is the status that triggered this step, so getting it
            // back means nothing changed; it becomes StatusNotChangedException so repeatCommand
            // can retry.
            KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED -> {
                val exception = Exceptions.StatusNotChangedException(RequestType.SEND_FISCALIZATION_DATA)
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalizationDataSendingFailure(
                        getTelemetryEventCommonParams(), exception, stringResolver
                    )
                )
                _state.value = State.ERROR_WHILE_SENDING_FISCALIZATION_DATA(exception, supportContacts)
            }
            // Всё ок, продолжить мониторинг статуса заявки
            else -> monitorRequestStatus()
        }
    }

    /**
     * Collects server status updates for regCode and advances the chain from them. The first state
     * depends on frStatus.isRegistered: step 7 is shown in progress for a registered device, step
     * 3 otherwise.
     */
    private suspend fun monitorRequestStatus() {
        _state.value = if (frStatus.isRegistered) {
            State.REGISTRATION_PROGRESS(
                frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
            )
        } else {
            State.REGISTRATION_PROGRESS(
                frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
            )
        }

        try {
            // Later steps run inside this collector: registerFr pauses for confirmation, while
            // sendFiscalizationData starts a monitorRequestStatus of its own, and any exception
            // they let through reaches the catch below.
            monitor.monitor(regCode.value!!).collect { data ->
                when (data) {
                    RequestStatusMonitor.Status.REGISTRATION_SUCCESS -> {
                        // The cached status is updated in place so telemetry and later states
                        // carry the registered flag; the number was set by makeRegistrationReport.
                        frStatus.isRegistered = true
                        // Clears the in-progress mark, so getFrStatus treats the device as fully
                        // registered on a later start.
                        fr.unmarkRegistrarAutoRegistrationInProgress()
                        logEventInteractor.execute(
                            RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegSuccess(
                                getTelemetryEventCommonParams()
                            )
                        )
                        // Stops monitoring before clearing the stored code and finishing.
                        monitor.cancel()
                        // Clearing the saved code makes a later flow ask for a code again.
                        setFirstOFDRegCodeInteractor.execute(null)
                        coordinator.completeSuccessfully()
                    }
                    RequestStatusMonitor.Status.REGISTRATION_NUMBER_ASSIGNED -> {
                        // A registered FR only gets the fiscalization data sent; otherwise it is
                        // registered first.
                        monitor.cancel()
                        if (frStatus.isRegistered) sendFiscalizationData() else registerFr()
                    }
                    // Intermediate poll result; the shown state stays as it is.
                    RequestStatusMonitor.Status.WAITING -> Unit
                    // Application sent: steps 1 and 2 are done, and step 3, the registration
                    // number, is in progress.
                    RequestStatusMonitor.Status.APPLICATION_SENT -> _state.value = State.REGISTRATION_PROGRESS(
                        frStatus,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
                    )
                    // Report received by the server: steps 1 to 7 are done, and step 8,
                    // confirmationFromFnsStatus, is in progress.
                    RequestStatusMonitor.Status.REGISTRATION_REPORT_RECEIVED -> _state.value = State.REGISTRATION_PROGRESS(
                        frStatus,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
                    )
                    // Terminal outcomes: state and telemetry event are chosen per status, and the
                    // device loses its in-progress mark, so a restart does not resume this
                    // request.
                    RequestStatusMonitor.Status.CANCELLED,
                    is RequestStatusMonitor.Status.REGISTRATION_FAILURE,
                    is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE -> {
                        // Example: REGISTRATION_REPORT_FAILURE with HAS_DECLINE_REASON becomes
                        // State.REGISTRATION_REPORT_FAILURE carrying that reason, while CANCELLED,
                        // the only other status in this branch, becomes
                        // REGISTRATION_HAS_BEEN_CANCELLED.
                        _state.value = when (data) {
                            is RequestStatusMonitor.Status.REGISTRATION_FAILURE ->
                                State.REGISTRATION_FAILURE(reason = data.declineReason, support = supportContacts)
                            is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE ->
                                State.REGISTRATION_REPORT_FAILURE(reason = data.declineReason, support = supportContacts)
                            else -> State.REGISTRATION_HAS_BEEN_CANCELLED(supportContacts)
                        }
                        logEventInteractor.execute(
                            when (data) {
                                is RequestStatusMonitor.Status.REGISTRATION_FAILURE -> {
                                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrationNumberAssignmentFailure(
                                        getTelemetryEventCommonParams(), declineReasonText(data.declineReason)
                                    )
                                }
                                is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE -> {
                                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFailure(
                                        getTelemetryEventCommonParams(), declineReasonText(data.declineReason)
                                    )
                                }
                                else -> {
                                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationCancelled(
                                        getTelemetryEventCommonParams()
                                    )
                                }
                            }
                        )
                        fr.unmarkRegistrarAutoRegistrationInProgress()
                        monitor.cancel()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure that reaches here ends in ERROR_WHILE_MONITORING_REQUEST_STATUS, and
            // repeatCommand restarts from it by calling this method again.
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationStatusRequestFailure(
                    getTelemetryEventCommonParams(), e, stringResolver,
                )
            )
            _state.value =
                State.ERROR_WHILE_MONITORING_REQUEST_STATUS(e, supportContacts)
        }
    }

    /**
     * Turns a decline reason into telemetry text: a fixed message when the reasons could not be
     * fetched, the server's text when there is one, and null when the server gave none.
     */
    private fun declineReasonText(reason: RequestStatusMonitor.DeclineReason): String? = when (reason) {
        RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> "Не удалось получить причину неудачи"
        is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> reason.reason
        RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> null
    }

    /**
     * Fetches the registration info into registrationData and shows it for confirmation; the chain
     * pauses until confirmMakingRegistrationReportCommand runs.
     */
    private suspend fun registerFr() {
        _state.value =
            State.REGISTRATION_PROGRESS(
                frStatus,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.SUCCESS,
                State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
            )
        registrationData = try {
            adminAreaEndpoint.getRegistrationInfo(regCode.value!!)
        } catch (e: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalDataRequestFailure(
                    getTelemetryEventCommonParams(), e, stringResolver
                )
            )
            _state.value =
                State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION(e, supportContacts)
            return
        }
        // registrationData is non-null here, because the try either assigned it or returned.
        _state.value = State.CONFIRM_REGISTRATION_DATA(registrationData!!)
    }

    /**
     * Writes the registration to the device within a time limit, updates the cached status and
     * resumes monitoring. On failure it asks the device whether the registration happened anyway
     * before reporting an error.
     */
    private suspend fun makeRegistrationReport() {
        // Marked before register: if the flow stops afterwards, getFrStatus sees a registered but
        // marked device and resumes instead of finishing. The mark is cleared by terminal
        // monitoring outcomes and by completeSuccessfullyCommand.
        fr.markRegistrarAutoRegistrationInProgress()
        _state.value = State.REGISTRATION_PROGRESS(
            frStatus,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.SUCCESS,
            State.REGISTRATION_PROGRESS.Status.IN_PROGRESS,
        )

        try {
            // THREE_MINUTES is 180 seconds, so the limit is 180000 ms; expiry throws
            // TimeoutCancellationException, which the catch below handles like any register
            // failure.
            val data = withTimeout(TimeUnit.SECONDS.toMillis(THREE_MINUTES)) {
                // Needs registrationData from registerFr, which the mapper converts into the
                // device's register parameters.
                fr.register(RegistrationInfoMapper.mapToFCRegisterParams(registrationData!!))
            }
            // With the cached status updated, monitorRequestStatus starts at step 7 and, on
            // REGISTRATION_NUMBER_ASSIGNED, sends fiscalization data instead of calling registerFr
            // again.
            frStatus.fiscalRegistrarRegistrationNumber = data.fiscalRegistrarRegistrationNumber
            frStatus.isRegistered = true
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrationReportFiscalized(
                    getTelemetryEventCommonParams()
                )
            )
            monitorRequestStatus()
        } catch (reportError: Throwable) {
            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegisterOperationFailure(
                    getTelemetryEventCommonParams(), reportError
                )
            )

            // The register call may have failed or timed out after the device completed it, so the
            // status is read again and replaces frStatus.
            frStatus = try {
                fr.getFiscalRegistrarStatus()
            } catch (e: Throwable) {
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalRegistrarStatusOperationFailure(
                        getTelemetryEventCommonParams(), e
                    )
                )

                // The status read failed, so the outcome is unknown; the error shown is the read
                // failure, and a repeat retries the whole report.
                _state.value =
                    State.ERROR_WHILE_MAKING_REGISTRATION_REPORT(e, supportContacts)
                return
            }

            logEventInteractor.execute(
                RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFiscalRegistrarStatusReceived(
                    getTelemetryEventCommonParams(),
                    frStatus.fiscalRegistrarRegistrationNumber,
                    frStatus.isRegistered,
                )
            )
            // Registered despite the error, so this counts as success and monitoring continues.
            if (frStatus.isRegistered) {
                logEventInteractor.execute(
                    RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrationReportFiscalized(
                        getTelemetryEventCommonParams()
                    )
                )
                monitorRequestStatus()
            } else {
                // Still unregistered, so the original register error is reported rather than the
                // status read.
                _state.value =
                    State.ERROR_WHILE_MAKING_REGISTRATION_REPORT(reportError, supportContacts)
            }
        }
    }

    /**
     * Finishes the feature through the coordinator without registering; it does not clear the
     * stored code or the in-progress mark.
     */
    val skipAutoregistrationCommand: AsyncCommand by asyncCommand({
        coordinator.completeBySkip()
    })

    /**
     * Synchronous command that drops the current code both in storage and in regCode; setting
     * regCode to null makes the observer disable the confirm command until a new code is typed.
     */
    val returnToEnterRegistrationCodeCommand = Command({
        setFirstOFDRegCodeInteractor.execute(null)
        regCode.value = null
        _state.value = State.ENTER_REGISTRATION_CODE(frStatus, skipEnabled)
    })

    /**
     * Emits only when the support contacts have a phone number; with none, nothing happens.
     */
    val callSupportPhoneCommand: AsyncCommand by asyncCommand({
        supportContacts.phone?.let { Action.CallPhone(it) }?.let { _actionsFlow.emit(it) }
    })

    /**
     * Same rule as the phone command, applied to the support email address.
     */
    val sendSupportEmailCommand: AsyncCommand by asyncCommand({
        supportContacts.email?.let { Action.SendEmail(it) }?.let { _actionsFlow.emit(it) }
    })

    /**
     * Завершение всего флоу фичи и очистка ресурсов
     */
    val completeSuccessfullyCommand: AsyncCommand by asyncCommand({
        // Performs the same cleanup as the REGISTRATION_SUCCESS branch of monitoring and needs fr
        // to be assigned already.
        fr.unmarkRegistrarAutoRegistrationInProgress()
        setFirstOFDRegCodeInteractor.execute(null)
        coordinator.completeSuccessfully()
    })

    /**
     * Подтверждение введенного пользователем кода регистрации.
     */
    val confirmEnteredRegistrationCodeCommand: AsyncCommand by asyncCommand({
        // Starts disabled, through canExecute = false, and regCodeObserver enables it once a
        // non-blank code exists; getRequestStatus then reads the code from regCode.
        logEventInteractor.execute(
            RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegCodeEntered(
                getTelemetryEventCommonParams()
            )
        )
        getRequestStatus()
    }, canExecute = false)

    /**
     * Подтверждение создание регистрационного отчета.
     */
    val confirmMakingRegistrationReportCommand: AsyncCommand by asyncCommand({
        // Resumes the chain paused in CONFIRM_REGISTRATION_DATA and relies on registrationData set
        // by registerFr.
        makeRegistrationReport()
    })

    /**
     * Back navigation is ignored in every state.
     */
    override fun onGoBackCommand() {}

    /**
     * Stops the request monitor and removes the forever observer added by initCommand; if
     * initCommand never ran, removing an observer that was never added does nothing.
     */
    override fun onCleared() {
        monitor.cancel()
        regCode.removeObserver(regCodeObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Counted in seconds: 60 * 3 = 180, converted to milliseconds through TimeUnit.SECONDS at
         * the register call.
         */
        private const val THREE_MINUTES = 60L * 3
        /**
         * Number of the fiscal document that sendFiscalizationData reads from the device.
         */
        private const val REGISTRATION_REPORT_NUMBER = 1
    }
}
