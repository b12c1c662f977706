/*
 * Discovers the connected peripheral devices, chooses a default device of each kind for the
 * session and keeps those choices in the app-lifetime repository, with preferred device ids kept
 * in Prefs. initialize runs the pipeline under a mutex: it finds devices, applies the per-kind
 * default rules, and handles the fiscal registrar last. The registrar path checks outlet settings
 * and device status, creates or updates the server-side registrar record, seeds the last validated
 * document number, and then starts or stops the shared fiscalization service. The manual setters
 * and removeDevice change the same repository defaults and Prefs ids, so their effect carries over
 * to the next initialize.
 */
package ru.melnenia.core.services.periphery

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationScheduler
import ru.melnenia.core.services.periphery.PeripheryExceptions.FiscalizationIsDisabledException
import ru.melnenia.core.services.periphery.PeripheryExceptions.FrFailureException
import ru.melnenia.core.services.periphery.PeripheryExceptions.FrIsNotCompatibleWithOutletException
import ru.melnenia.core.services.periphery.PeripheryExceptions.FrNotFoundException
import ru.melnenia.core.services.periphery.PeripheryExceptions.NeedToRegisterFrException
import ru.melnenia.core.services.periphery.PeripheryExceptions.PeripherySetFrException
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultBNPLTerminalSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultBarcodeScannerSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultFiscalRegistrarFailure
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultFiscalRegistrarSkipped
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultFiscalRegistrarSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultPaymentTerminalSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultQuickPaymentsDisplaySuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultQuickPaymentsTerminalSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.AutoSetDefaultReceiptPrinterSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.PeripheryDevicesFound
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.PeripheryFindFailure
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.PeripheryInitialized
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultBarcodeScannerSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultFiscalRegistrarFailure
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultFiscalRegistrarSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultPaymentTerminalSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultQuickPaymentsDisplaySuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultQuickPaymentsTerminalSuccess
import ru.melnenia.core.services.periphery.PeripheryManagerTelemetryEvents.SetDefaultReceiptPrinterSuccess
import ru.melnenia.core.services.sharedfiscalization.ISharedFiscalizationServiceManager
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.modelForApiFiscalRegistrar
import ru.melnenia.core.tools.extentions.isFiscalizationDisabled
import ru.melnenia.core.tools.extentions.toApiFormat
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.connectivity.IConnectableManually
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsAutoRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.telemetry.Telemetry

/**
 * Holds one in-memory flag and one mutex; all other state lives in _appLifeTimeRepository (session
 * defaults and the device list) and _prefs (preferred ids and last validated document numbers).
 */
@Singleton
class PeripheryManager @Inject constructor(
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _prefs: Prefs,
    private val _appLifeTimeRepository: AppLifetimeParametersRepository,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _createFiscalRegistrarInteractor: CreateFiscalRegistrarInteractor,
    private val _updateFiscalRegistrarInteractor: UpdateFiscalRegistrarInteractor,
    private val _telemetry: Telemetry,
    private val _sharedFiscalizationServiceManager: ISharedFiscalizationServiceManager,
    private val _validationScheduler: FiscalValidationScheduler,
    private val _getCurrentActivityInteractor: GetCurrentActivityInteractor
) {

    /**
     * Stays true until an initialize call gets through every step, so the validation scheduler
     * starts at most once per instance; a run that throws earlier leaves it true and the next call
     * tries again.
     */
    @Volatile
    private var _needToLaunchFiscalValidation = true
    /**
     * Only initialize takes this lock, so overlapping initialize calls run one after another; the
     * manual setters and removeDevice do not wait for it.
     */
    private val _mutex = Mutex()
    /**
     * Rebuilds the device list and every default from scratch. The fiscal registrar step comes
     * last because it is the step that throws on purpose (missing, unregistered or incompatible
     * registrar). When it throws, the other kinds already have their defaults, the validation
     * launch is skipped, and the exception leaves this method after the summary event is logged.
     */
    suspend fun initialize() {
        _mutex.withLock {
            try {
                // A mutable copy is stored because removeDevice later removes entries from
                // allPeripheryDevices.
                val devices = findPeripheryDevices().toMutableList()
                _appLifeTimeRepository.allPeripheryDevices = devices

                autoSetDefaultPaymentTerminal(devices)
                autoSetDefaultQuickPaymentsTerminal(devices)
                autoSetDefaultQuickPaymentsDisplay(devices)
                autoSetDefaultBNPLTerminal(devices)
                autoSetDefaultReceiptPrinter(devices)
                autoSetDefaultBarcodeScanner(devices)
                autoSetDefaultFiscalRegistrar(devices)

                // Reached only when every auto-set step returned normally.
                logPeripheryInitializedTelemetryEvent()

                // This check-then-clear happens inside the lock, so two initialize calls cannot
                // both launch the scheduler.
                if (_needToLaunchFiscalValidation) {
                    _validationScheduler.launchAndScheduleNext()
                    _needToLaunchFiscalValidation = false
                }
            } catch (e: Throwable) {
                // Logs whichever defaults were set before the failure, so telemetry records the
                // partial state, and then rethrows the original exception unchanged.
                logPeripheryInitializedTelemetryEvent()
                throw e
            }
        }
    }

    /**
     * Asks the current default registrar to turn shared mode on, if its driver supports it. The
     * service is then started or stopped from the status the device reports back, so a device that
     * stays off leaves the service stopped. With no default registrar, the service is stopped.
     */
    suspend fun enableSharedFiscalization() {
        val fiscalRegistrar = _appLifeTimeRepository.getDefaultFiscalRegistrar()
        if (fiscalRegistrar is ISupportsSharedFiscalization) {
            fiscalRegistrar.turnSharedFiscalizationOn()
        }
        handleSharedFiscalizationInitialization()
    }

    /**
     * Mirrors enableSharedFiscalization: it requests shared mode off and then syncs the service
     * with the status the device reports.
     */
    suspend fun disableSharedFiscalization() {
        val fiscalRegistrar = _appLifeTimeRepository.getDefaultFiscalRegistrar()
        if (fiscalRegistrar is ISupportsSharedFiscalization) {
            fiscalRegistrar.turnSharedFiscalizationOff()
        }
        handleSharedFiscalizationInitialization()
    }

    /**
     * The registrar's own reported status decides the outcome, not the action that was requested.
     * Example: a registrar that does not implement ISupportsSharedFiscalization, or no registrar
     * at all, always leads to stopService.
     */
    private suspend fun handleSharedFiscalizationInitialization() {
        val fiscalRegistrar = _appLifeTimeRepository.getDefaultFiscalRegistrar()
        if (fiscalRegistrar is ISupportsSharedFiscalization) {
            when (fiscalRegistrar.getSharedFiscalizationStatus().isTurnedOn) {
                true -> _sharedFiscalizationServiceManager.launchService()
                false -> _sharedFiscalizationServiceManager.stopService()
            }
        } else {
            _sharedFiscalizationServiceManager.stopService()
        }
    }

    /**
     * Each driver error that Periphery.find passes to the callback is logged as a failure event,
     * with null code, message and logs replaced by empty strings.
     */
    private suspend fun findPeripheryDevices(): List<IPeripheryDevice> {
        val devices = Periphery.find { e ->
            _telemetry.logEvent(
                PeripheryFindFailure(
                    driverName = e.driverName,
                    code = e.code ?: "",
                    message = e.message ?: "",
                    logs = e.logs ?: ""
                )
            )
        }

        // Counts are computed per interface, so a device that implements two kinds is counted
        // under both. Barcode scanners and quick payments displays are not part of this event.
        _telemetry.logEvent(
            PeripheryDevicesFound(
                fiscalRegistrarsCount = devices.filterIsInstance<IFiscalRegistrar>().count(),
                paymentTerminalsCount = devices.filterIsInstance<IPaymentTerminal>().count(),
                quickPaymentsTerminalsCount = devices.filterIsInstance<IQuickPaymentsTerminal>()
                    .count(),
                receiptPrintersCount = devices.filterIsInstance<IReceiptPrinter>().count(),
                bnplTerminalsCount = devices.filterIsInstance<IBNPLTerminal>().count(),
            )
        )
        return devices
    }

    /**
     * Default rule shared by the non-fiscal kinds. If a preferred id is stored, only the device
     * with that id is chosen, and there is no fallback. Example: preferred id absent from the list
     * and one other terminal found gives null. Without a preferred id, a device is chosen only
     * when exactly one is found: 0 or 2 terminals give null. The result is always written, so an
     * old default is replaced, possibly with null.
     */
    private fun autoSetDefaultBNPLTerminal(devices: List<IPeripheryDevice>) {
        val availableBNPLTerminals = devices.filterIsInstance<IBNPLTerminal>()
        val preferredTerminalId = _prefs.preferredBNPLTerminalId
        if (preferredTerminalId != null) {
            _appLifeTimeRepository.setDefaultBNPLTerminal(
                availableBNPLTerminals.find { it.id == preferredTerminalId }
            )
        } else {
            _appLifeTimeRepository.setDefaultBNPLTerminal(
                if (availableBNPLTerminals.count() == 1) availableBNPLTerminals.firstOrNull()
                else null
            )
        }
        // Emits an event only when a device was actually chosen; a null default produces no event
        // here.
        _appLifeTimeRepository.getDefaultBNPLTerminal()?.let { defaultBNPLTerminal ->
            _telemetry.logEvent(
                AutoSetDefaultBNPLTerminalSuccess(
                    deviceModel = defaultBNPLTerminal.model,
                    deviceSerial = defaultBNPLTerminal.serial ?: ""
                )
            )
        }
    }

    /**
     * Follows the same preferred-id or exactly-one rule as autoSetDefaultBNPLTerminal. Unlike
     * payment terminals, it does not attach the current activity.
     */
    private fun autoSetDefaultQuickPaymentsTerminal(devices: List<IPeripheryDevice>) {
        val availableQuickPaymentsTerminals = devices.filterIsInstance<IQuickPaymentsTerminal>()
        val preferredTerminalId = _prefs.preferredQuickPaymentsTerminalId
        if (preferredTerminalId != null) {
            _appLifeTimeRepository.setDefaultQuickPaymentsTerminal(
                availableQuickPaymentsTerminals.find { it.id == preferredTerminalId }
            )
        } else {
            _appLifeTimeRepository.setDefaultQuickPaymentsTerminal(
                if (availableQuickPaymentsTerminals.count() == 1) availableQuickPaymentsTerminals.firstOrNull()
                else null
            )
        }
        _appLifeTimeRepository.getDefaultQuickPaymentsTerminal()?.let { defaultQuickPaymentsTerminal ->
            _telemetry.logEvent(
                AutoSetDefaultQuickPaymentsTerminalSuccess(
                    deviceModel = defaultQuickPaymentsTerminal.model,
                    deviceSerial = defaultQuickPaymentsTerminal.serial ?: ""
                )
            )
        }
    }

    /**
     * Stores the id first so that the next initialize picks this terminal through the preferred-id
     * branch, and then makes it the session default. No current activity is attached to it.
     */
    fun manuallySetDefaultQuickPaymentsTerminal(terminal: IQuickPaymentsTerminal) {
        _prefs.preferredQuickPaymentsTerminalId = terminal.id
        _appLifeTimeRepository.setDefaultQuickPaymentsTerminal(terminal)
        _telemetry.logEvent(
            SetDefaultQuickPaymentsTerminalSuccess(
                deviceModel = terminal.model,
                deviceSerial = terminal.serial ?: ""
            )
        )
    }

    /**
     * Same preferred-id or exactly-one rule; the variable named for terminals holds the display id
     * from Prefs.
     */
    private fun autoSetDefaultQuickPaymentsDisplay(devices: List<IPeripheryDevice>) {
        val availableQuickPaymentsDisplays = devices.filterIsInstance<IQuickPaymentsDisplay>()
        val preferredTerminalId = _prefs.preferredQuickPaymentsDisplayId
        if (preferredTerminalId != null) {
            _appLifeTimeRepository.setDefaultQuickPaymentsDisplay(
                availableQuickPaymentsDisplays.find { it.id == preferredTerminalId }
            )
        } else {
            _appLifeTimeRepository.setDefaultQuickPaymentsDisplay(
                if (availableQuickPaymentsDisplays.count() == 1) availableQuickPaymentsDisplays.firstOrNull()
                else null
            )
        }
        _appLifeTimeRepository.getDefaultQuickPaymentsDisplay()?.let { defaultQuickPaymentsDisplay ->
            _telemetry.logEvent(
                AutoSetDefaultQuickPaymentsDisplaySuccess(
                    deviceModel = defaultQuickPaymentsDisplay.model,
                    deviceSerial = defaultQuickPaymentsDisplay.serial ?: ""
                )
            )
        }
    }

    /**
     * Persists the display's id for later initialize runs and sets it as the session default,
     * without attaching an activity.
     */
    fun manuallySetDefaultQuickPaymentsDisplay(quickPaymentsDisplay: IQuickPaymentsDisplay) {
        _prefs.preferredQuickPaymentsDisplayId = quickPaymentsDisplay.id
        _appLifeTimeRepository.setDefaultQuickPaymentsDisplay(quickPaymentsDisplay)
        _telemetry.logEvent(
            SetDefaultQuickPaymentsDisplaySuccess(
                deviceModel = quickPaymentsDisplay.model,
                deviceSerial = quickPaymentsDisplay.serial ?: ""
            )
        )
    }

    /**
     * Same selection rule as the other kinds. In addition, the chosen terminal gets the current
     * activity when it connects as a third-party app.
     */
    private fun autoSetDefaultPaymentTerminal(devices: List<IPeripheryDevice>) {
        val availablePaymentTerminals = devices.filterIsInstance<IPaymentTerminal>()
        val preferredTerminalId = _prefs.preferredPaymentTerminalId
        if (preferredTerminalId != null) {
            _appLifeTimeRepository.setDefaultPaymentTerminal(
                availablePaymentTerminals.find { it.id == preferredTerminalId }
            )
        } else {
            _appLifeTimeRepository.setDefaultPaymentTerminal(
                if (availablePaymentTerminals.count() == 1) availablePaymentTerminals.firstOrNull()
                else null
            )
        }
        // The activity is attached before the success event, so the event is logged only after a
        // device with an activity (if needed) is in place.
        _appLifeTimeRepository.getDefaultPaymentTerminal()?.let { defaultPaymentTerminal ->
            setCurrentActivityToDeviceIfNeeded(defaultPaymentTerminal)
            _telemetry.logEvent(
                AutoSetDefaultPaymentTerminalSuccess(
                    deviceModel = defaultPaymentTerminal.model,
                    deviceSerial = defaultPaymentTerminal.serial ?: ""
                )
            )
        }
    }

    /**
     * Persists the id, attaches the current activity if the scanner needs one, and only then
     * publishes it as the default. Other code reading the repository therefore does not see it
     * before the activity is attached.
     */
    fun manuallySetDefaultBarcodeScanner(barcodeScanner: IBarcodeScanner) {
        _prefs.preferredBarcodeScannerId = barcodeScanner.id
        setCurrentActivityToDeviceIfNeeded(barcodeScanner)
        _appLifeTimeRepository.setDefaultBarcodeScanner(barcodeScanner)
        _telemetry.logEvent(
            SetDefaultBarcodeScannerSuccess(
                deviceModel = barcodeScanner.model,
                deviceSerial = barcodeScanner.serial ?: ""
            )
        )
    }

    /**
     * Same preferred-id or exactly-one rule. Scanners also get the current activity when they
     * connect as third-party apps.
     */
    private fun autoSetDefaultBarcodeScanner(devices: List<IPeripheryDevice>) {
        val availableBarcodeScanners = devices.filterIsInstance<IBarcodeScanner>()
        val preferredScannerId = _prefs.preferredBarcodeScannerId
        if (preferredScannerId != null) {
            _appLifeTimeRepository.setDefaultBarcodeScanner(
                availableBarcodeScanners.find { it.id == preferredScannerId }
            )
        } else {
            _appLifeTimeRepository.setDefaultBarcodeScanner(
                if (availableBarcodeScanners.count() == 1) availableBarcodeScanners.firstOrNull()
                else null
            )
        }
        _appLifeTimeRepository.getDefaultBarcodeScanner()?.let { defaultBarcodeScanner ->
            setCurrentActivityToDeviceIfNeeded(defaultBarcodeScanner)
            _telemetry.logEvent(
                AutoSetDefaultBarcodeScannerSuccess(
                    deviceModel = defaultBarcodeScanner.model,
                    deviceSerial = defaultBarcodeScanner.serial ?: ""
                )
            )
        }
    }

    /**
     * Same order as the other manual setters with activities: Prefs id, activity, repository
     * default, event.
     */
    fun manuallySetDefaultPaymentTerminal(terminal: IPaymentTerminal) {
        _prefs.preferredPaymentTerminalId = terminal.id
        setCurrentActivityToDeviceIfNeeded(terminal)
        _appLifeTimeRepository.setDefaultPaymentTerminal(terminal)
        _telemetry.logEvent(
            SetDefaultPaymentTerminalSuccess(
                deviceModel = terminal.model,
                deviceSerial = terminal.serial ?: ""
            )
        )
    }

    /**
     * Same selection rule, with the activity attached to the chosen printer.
     */
    private fun autoSetDefaultReceiptPrinter(devices: List<IPeripheryDevice>) {
        val availableReceiptPrinters = devices.filterIsInstance<IReceiptPrinter>()
        val preferredReceiptPrinterId = _prefs.preferredReceiptPrinterId
        if (preferredReceiptPrinterId != null) {
            _appLifeTimeRepository.setDefaultReceiptPrinter(
                availableReceiptPrinters.find { it.id == preferredReceiptPrinterId }
            )
        } else {
            _appLifeTimeRepository.setDefaultReceiptPrinter(
                if (availableReceiptPrinters.count() == 1) availableReceiptPrinters.firstOrNull()
                else null
            )
        }
        _appLifeTimeRepository.getDefaultReceiptPrinter()?.let { defaultReceiptPrinter ->
            setCurrentActivityToDeviceIfNeeded(defaultReceiptPrinter)
            _telemetry.logEvent(
                AutoSetDefaultReceiptPrinterSuccess(
                    deviceModel = defaultReceiptPrinter.model,
                    deviceSerial = defaultReceiptPrinter.serial ?: ""
                )
            )
        }
    }

    /**
     * Stores the printer id so that initialize reselects it, attaches the activity, and publishes
     * the printer as the default.
     */
    fun manuallySetDefaultReceiptPrinter(receiptPrinter: IReceiptPrinter) {
        _prefs.preferredReceiptPrinterId = receiptPrinter.id
        setCurrentActivityToDeviceIfNeeded(receiptPrinter)
        _appLifeTimeRepository.setDefaultReceiptPrinter(receiptPrinter)
        _telemetry.logEvent(
            SetDefaultReceiptPrinterSuccess(
                deviceModel = receiptPrinter.model,
                deviceSerial = receiptPrinter.serial ?: ""
            )
        )
    }

    /**
     * Both locals are declared outside the try so that the catch block can report whichever
     * registrar and status were known when the failure happened. A null status means the driver
     * cannot report status. In that case the server sync and document seeding are skipped, but the
     * device still becomes the default.
     */
    private suspend fun autoSetDefaultFiscalRegistrar(devices: List<IPeripheryDevice>) {
        var fiscalRegistrar: IFiscalRegistrar? = null
        var fiscalRegistrarStatus: FiscalRegistrarStatus? = null

        try {
            fiscalRegistrar = findDefaultFiscalRegistrar(devices)
            fiscalRegistrarStatus = checkAvailabilityToSetAsDefaultRegistrar(fiscalRegistrar)
            if (fiscalRegistrarStatus != null) {
                // Must run before setLastValidatedFiscalDocumentForFirstInitialize, because that
                // step looks up the server record by registration and drive numbers and throws if
                // no record exists.
                createOrUpdateApiFiscalRegistrarIfNeed(fiscalRegistrar, fiscalRegistrarStatus)
                setLastValidatedFiscalDocumentForFirstInitialize(fiscalRegistrar)
            }
            // Attaches the activity before publishing the registrar as the default, and starts or
            // stops the shared service only once the default is set, because
            // handleSharedFiscalizationInitialization reads it from the repository.
            setCurrentActivityToDeviceIfNeeded(fiscalRegistrar)
            _appLifeTimeRepository.setDefaultFiscalRegistrar(fiscalRegistrar)
            handleSharedFiscalizationInitialization()
            _telemetry.logEvent(
                AutoSetDefaultFiscalRegistrarSuccess(
                    registrar = fiscalRegistrar,
                    status = fiscalRegistrarStatus
                )
            )
        } catch (e: Throwable) {
            // Any failure leaves no default registrar and no shared service. The preferred id in
            // Prefs is kept, so the same registrar is looked for again on the next initialize.
            _sharedFiscalizationServiceManager.stopService()
            _appLifeTimeRepository.setDefaultFiscalRegistrar(null)
            val setFrException = e.toPeripherySetFrException(fiscalRegistrarStatus)
            // FrFailureException is logged as a failure, and the expected refusals are logged as
            // skipped. The when has no else branch, so it compiles only while these cases cover
            // every subtype of PeripherySetFrException.
            _telemetry.logEvent(
                when (setFrException) {
                    is FrFailureException -> AutoSetDefaultFiscalRegistrarFailure(
                        registrar = fiscalRegistrar,
                        exception = setFrException
                    )

                    is FrIsNotCompatibleWithOutletException,
                    is FrNotFoundException, is FiscalizationIsDisabledException,
                    is NeedToRegisterFrException -> AutoSetDefaultFiscalRegistrarSkipped(
                        registrar = fiscalRegistrar,
                        exception = setFrException
                    )
                }
            )
            // The converted exception is thrown, so callers of initialize always receive a
            // PeripherySetFrException from this step.
            throw setFrException
        }
    }

    /**
     * Runs the same checks and server sync as the automatic path on a registrar the user picked.
     * The preferred id is stored only after the checks pass. Any failure clears it, so the next
     * initialize falls back to the exactly-one rule instead of retrying a registrar that was
     * refused.
     */
    suspend fun manuallySetDefaultFiscalRegistrar(fiscalRegistrar: IFiscalRegistrar) {
        var fiscalRegistrarStatus: FiscalRegistrarStatus? = null
        try {
            fiscalRegistrarStatus = checkAvailabilityToSetAsDefaultRegistrar(fiscalRegistrar)

            if (fiscalRegistrarStatus != null) {
                createOrUpdateApiFiscalRegistrarIfNeed(fiscalRegistrar, fiscalRegistrarStatus)
                setLastValidatedFiscalDocumentForFirstInitialize(fiscalRegistrar)
            }

            setCurrentActivityToDeviceIfNeeded(fiscalRegistrar)
            // Written before the repository default, matching the order used by the other manual
            // setters.
            _prefs.preferredFiscalRegistrarId = fiscalRegistrar.id
            _appLifeTimeRepository.setDefaultFiscalRegistrar(fiscalRegistrar)
            handleSharedFiscalizationInitialization()

            _telemetry.logEvent(
                SetDefaultFiscalRegistrarSuccess(fiscalRegistrar, fiscalRegistrarStatus)
            )
        } catch (e: Throwable) {
            // Stops the service, drops the preference and the default, and reports a single
            // failure event whatever the cause.
            _sharedFiscalizationServiceManager.stopService()
            _prefs.preferredFiscalRegistrarId = null
            _appLifeTimeRepository.setDefaultFiscalRegistrar(null)
            val setFrException = e.toPeripherySetFrException(fiscalRegistrarStatus)
            _telemetry.logEvent(
                SetDefaultFiscalRegistrarFailure(fiscalRegistrar, setFrException)
            )
            throw setFrException
        }
    }

    /**
     * For each kind, two things are checked separately. If the device is the current default, its
     * activity is cleared (third-party app devices only) and the default is set to null. If its id
     * is the stored preference, that preference is erased. Both steps are needed because a
     * preferred id can be stored while the default is null, for example when that device was not
     * found. Not guarded by the initialize mutex.
     */
    suspend fun removeDevice(device: IPeripheryDevice) {
        // Only manually connected devices are told to forget their connection; the others are only
        // detached from this manager's state.
        if (device is IConnectableManually) {
            device.remove()
        }
        val deviceId = device.id
        val defaultFiscalRegistrar = _appLifeTimeRepository.getDefaultFiscalRegistrar()
        if (defaultFiscalRegistrar != null && deviceId == defaultFiscalRegistrar.id) {
            if (defaultFiscalRegistrar is IConnectableAsThirdPartyApp) {
                defaultFiscalRegistrar.clearCurrentActivity()
            }
            // Removing the default registrar also stops the shared fiscalization service, as in
            // the failure paths.
            _sharedFiscalizationServiceManager.stopService()
            _appLifeTimeRepository.setDefaultFiscalRegistrar(null)
        }
        if (_prefs.preferredFiscalRegistrarId == deviceId) {
            _prefs.preferredFiscalRegistrarId = null
        }
        val defaultPaymentTerminal = _appLifeTimeRepository.getDefaultPaymentTerminal()
        if (defaultPaymentTerminal != null && deviceId == defaultPaymentTerminal.id) {
            if (defaultPaymentTerminal is IConnectableAsThirdPartyApp) {
                defaultPaymentTerminal.clearCurrentActivity()
            }
            _appLifeTimeRepository.setDefaultPaymentTerminal(null)
        }
        if (_prefs.preferredPaymentTerminalId == deviceId) {
            _prefs.preferredPaymentTerminalId = null
        }
        val defaultQuickPaymentsTerminal = _appLifeTimeRepository.getDefaultQuickPaymentsTerminal()
        if (defaultQuickPaymentsTerminal != null && deviceId == defaultQuickPaymentsTerminal.id) {
            if (defaultQuickPaymentsTerminal is IConnectableAsThirdPartyApp) {
                defaultQuickPaymentsTerminal.clearCurrentActivity()
            }
            _appLifeTimeRepository.setDefaultQuickPaymentsTerminal(null)
        }
        if (_prefs.preferredQuickPaymentsTerminalId == deviceId) {
            _prefs.preferredQuickPaymentsTerminalId = null
        }
        // Quick payments displays and BNPL terminals are compared by id only, and no activity is
        // cleared for them.
        if (deviceId == _appLifeTimeRepository.getDefaultQuickPaymentsDisplay()?.id) {
            _appLifeTimeRepository.setDefaultQuickPaymentsDisplay(null)
        }
        if (_prefs.preferredQuickPaymentsDisplayId == deviceId) {
            _prefs.preferredQuickPaymentsDisplayId = null
        }
        if (deviceId == _appLifeTimeRepository.getDefaultBNPLTerminal()?.id) {
            _appLifeTimeRepository.setDefaultBNPLTerminal(null)
        }
        if (_prefs.preferredBNPLTerminalId == deviceId) {
            _prefs.preferredBNPLTerminalId = null
        }
        val defaultReceiptPrinter = _appLifeTimeRepository.getDefaultReceiptPrinter()
        if (defaultReceiptPrinter != null && deviceId == defaultReceiptPrinter.id) {
            if (defaultReceiptPrinter is IConnectableAsThirdPartyApp) {
                defaultReceiptPrinter.clearCurrentActivity()
            }
            _appLifeTimeRepository.setDefaultReceiptPrinter(null)
        }
        if (_prefs.preferredReceiptPrinterId == deviceId) {
            _prefs.preferredReceiptPrinterId = null
        }
        val defaultBarcodeScanner = _appLifeTimeRepository.getDefaultBarcodeScanner()
        if (defaultBarcodeScanner != null && deviceId == defaultBarcodeScanner.id) {
            if (defaultBarcodeScanner is IConnectableAsThirdPartyApp) {
                defaultBarcodeScanner.clearCurrentActivity()
            }
            _appLifeTimeRepository.setDefaultBarcodeScanner(null)
        }
        if (_prefs.preferredBarcodeScannerId == deviceId) {
            _prefs.preferredBarcodeScannerId = null
        }
        // Removes the object that was passed in from the stored list; the default and preference
        // cleanup above matches on id.
        _appLifeTimeRepository.allPeripheryDevices.remove(device)
    }

    /**
     * Unlike the other kinds, a missing choice is an error here, and the reason is recorded. A
     * preferred id not present in the list gives PREFERRED_FR_NOT_CONTAINS_IN_AVAILABLE_DEVICES.
     * Without a preference, 0 registrars give NO_ONE_AVAILABLE, 1 is returned, and 2 or more give
     * MORE_THAN_ONE_AVAILABLE.
     */
    private fun findDefaultFiscalRegistrar(devices: List<IPeripheryDevice>): IFiscalRegistrar {
        val availableFiscalRegistrars =
            devices.filterIsInstance<IFiscalRegistrar>()
        val preferredFiscalRegistrarId = _prefs.preferredFiscalRegistrarId
        if (preferredFiscalRegistrarId != null) {
            return availableFiscalRegistrars.find { it.id == preferredFiscalRegistrarId }
                ?: throw FrNotFoundException(reason = FrNotFoundException.Reason.PREFERRED_FR_NOT_CONTAINS_IN_AVAILABLE_DEVICES)
        } else {
            when (availableFiscalRegistrars.count()) {
                0 -> throw FrNotFoundException(
                    reason = FrNotFoundException.Reason.NO_ONE_AVAILABLE,
                )

                1 -> return availableFiscalRegistrars.first()
                else -> throw FrNotFoundException(
                    reason = FrNotFoundException.Reason.MORE_THAN_ONE_AVAILABLE,
                )
            }
        }
    }

    /**
     * The outlet setting is checked first, so no device status is read when fiscalization is
     * disabled for the outlet. For drivers that report status, the checks run in this order:
     * auto-registration in progress, registered, compatible with the outlet. The first one that
     * fails throws. Drivers without status support pass with null after only the outlet check.
     */
    private suspend fun checkAvailabilityToSetAsDefaultRegistrar(fiscalRegistrar: IFiscalRegistrar): FiscalRegistrarStatus? {
        if (isFiscalizationDisabledByOutletSettings()) {
            throw FiscalizationIsDisabledException()
        }
        if (fiscalRegistrar is ISupportsGettingOfRegistrarStatus) {
            val fiscalRegistrarStatus =
                fiscalRegistrar.getFiscalRegistrarStatus()
            if (fiscalRegistrar is ISupportsAutoRegistration) {
                // Only an auto registration that can be continued blocks the registrar here
                if (fiscalRegistrar.isRegistrarAutoRegistrationInProgress() && fiscalRegistrar.fiscalRegistrarModelCode != null && fiscalRegistrar.fiscalRegistrarModelName != null) {
                    throw NeedToRegisterFrException(
                        auto = true,
                        status = fiscalRegistrarStatus
                    )
                }
            }
            // auto is true only for a driver that supports auto-registration and knows both its
            // model code and model name. Example: a supporting driver with a null model name gets
            // auto = false.
            if (!fiscalRegistrarStatus.isRegistered) {
                throw NeedToRegisterFrException(
                    auto = fiscalRegistrar is ISupportsAutoRegistration && fiscalRegistrar.fiscalRegistrarModelCode != null && fiscalRegistrar.fiscalRegistrarModelName != null,
                    status = fiscalRegistrarStatus
                )
            }
            // The status is returned only when every check has passed; callers use a non-null
            // result as the signal to sync the server record.
            if (!fiscalRegistrarStatus.isCompatibleWithOutlet()) {
                throw FrIsNotCompatibleWithOutletException(
                    status = fiscalRegistrarStatus
                )
            }

            return fiscalRegistrarStatus
        }
        return null
    }

    /**
     * With no current outlet, fiscalization counts as enabled, so the check lets the registrar
     * through.
     */
    private suspend fun isFiscalizationDisabledByOutletSettings(): Boolean {
        val outlet = _getCurrentOutletInteractor.execute() ?: return false

        return outlet.isFiscalizationDisabled
    }

    /**
     * With no current outlet, this returns false, the opposite default from
     * isFiscalizationDisabledByOutletSettings. The cast throws when legalEntity is null or of
     * another type. That exception reaches the callers' catch blocks and becomes
     * FrFailureException.
     */
    private suspend fun FiscalRegistrarStatus.isCompatibleWithOutlet(): Boolean {
        val outlet = _getCurrentOutletInteractor.execute() ?: return false
        val legalEntity = outlet.legalEntity as LegalEntity

        // The registrar must be registered to the same INN as the outlet's legal entity.
        if (organizationInn != legalEntity.inn) return false
        // Every tax system of the legal entity must be supported, and extra ones on the registrar
        // are allowed. Example: registrar {A, B} with entity {A} passes; entity {A, C} fails.
        if (!taxSystems.containsAll(legalEntity.taxSystems)) return false
        return true
    }

    /**
     * Finds the server record by registration number and fiscal drive number. If none exists, it
     * creates one with a new guid. Otherwise it copies firmware version, model and document format
     * onto the record. The !! operators throw when the status lacks a registration number or
     * format, and callers turn that into FrFailureException.
     */
    private suspend fun createOrUpdateApiFiscalRegistrarIfNeed(
        fiscalRegistrar: IFiscalRegistrar,
        status: FiscalRegistrarStatus
    ) {
        val existedApiFiscalRegistrar =
            _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor.execute(
                registrationNumber = status.fiscalRegistrarRegistrationNumber!!,
                fiscalDriveNumber = status.fiscalDriveNumber
            )
        val fiscalDocumentFormat = status.fiscalFormat!!.toApiFormat()
        if (existedApiFiscalRegistrar == null) {
            val newApiFiscalRegistrar = FiscalRegistrar(
                model = fiscalRegistrar.modelForApiFiscalRegistrar,
                version = fiscalRegistrar.firmwareVersion,
                serialNumber = status.fiscalRegistrarSerialNumber,
                registrationNumber = status.fiscalRegistrarRegistrationNumber!!,
                fiscalDriveNumber = status.fiscalDriveNumber,
                fiscalDocumentFormat = fiscalDocumentFormat,
                guid = createGuid()
            )
            _createFiscalRegistrarInteractor.execute(newApiFiscalRegistrar)
            return
        } else {
            // The serial number is not compared, so a record whose serial differs is kept as it
            // is.
            var changed = false
            if (existedApiFiscalRegistrar.version != fiscalRegistrar.firmwareVersion) {
                existedApiFiscalRegistrar.version = fiscalRegistrar.firmwareVersion
                changed = true
            }
            if (existedApiFiscalRegistrar.model != fiscalRegistrar.modelForApiFiscalRegistrar) {
                existedApiFiscalRegistrar.model =
                    fiscalRegistrar.modelForApiFiscalRegistrar
                changed = true
            }
            if (existedApiFiscalRegistrar.fiscalDocumentFormat != fiscalDocumentFormat) {
                existedApiFiscalRegistrar.fiscalDocumentFormat = fiscalDocumentFormat
                changed = true
            }
            // Skips the update call when firmware, model and format all already match.
            if (!changed) return
            _updateFiscalRegistrarInteractor.execute(existedApiFiscalRegistrar)
        }
    }

    /**
     * Runs only for drivers that can return their last document, fetch archived documents and
     * report status. It seeds the starting point for fiscal validation: the map in Prefs is keyed
     * by the server registrar guid, and an existing entry is never overwritten. Example: a stored
     * value of 120 with a last document of 150 stays 120, and an empty entry becomes 150.
     */
    private suspend fun setLastValidatedFiscalDocumentForFirstInitialize(
        fiscalRegistrar: IFiscalRegistrar
    ) {
        if (!(fiscalRegistrar is ISupportsGettingOfArchivedFiscalDocument && fiscalRegistrar is ISupportsGettingOfLastFiscalDocument && fiscalRegistrar is ISupportsGettingOfRegistrarStatus)) return
        val lastDocument = fiscalRegistrar.getLastFiscalDocument()
        // The record is expected to exist because createOrUpdateApiFiscalRegistrarIfNeed ran just
        // before. If it is missing, the !! throws and the caller's catch clears the default
        // registrar.
        val registrar =
            _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
                .execute(lastDocument.fiscalRegistrarRegistrationNumber, lastDocument.fiscalDriveNumber)!!
        // Copied into a mutable map and assigned back as a whole, so the change goes through the
        // Prefs setter.
        val lastValidatedFiscalDocument = _prefs.lastValidatedFiscalDocument.toMutableMap()
        lastValidatedFiscalDocument[registrar.guid] = lastValidatedFiscalDocument[registrar.guid]
            ?: lastDocument.fiscalDocumentNumber
        _prefs.lastValidatedFiscalDocument = lastValidatedFiscalDocument
    }

    /**
     * Reads the current repository defaults, so it reflects partial progress when called from
     * initialize's catch block. Barcode scanner and quick payments display are not part of this
     * event.
     */
    private fun logPeripheryInitializedTelemetryEvent() {
        _telemetry.logEvent(
            PeripheryInitialized(
                defaultPaymentTerminal = _appLifeTimeRepository.getDefaultPaymentTerminal(),
                defaultQuickPaymentsTerminal = _appLifeTimeRepository.getDefaultQuickPaymentsTerminal(),
                defaultReceiptPrinter = _appLifeTimeRepository.getDefaultReceiptPrinter(),
                defaultFiscalRegistrar = _appLifeTimeRepository.getDefaultFiscalRegistrar(),
                defaultBNPLTerminal = _appLifeTimeRepository.getDefaultBNPLTerminal()
            )
        )
    }

    /**
     * Attaches the current activity only to third-party app devices that have none yet, and only
     * when an activity is available. An activity already set on the device is never replaced.
     */
    private fun setCurrentActivityToDeviceIfNeeded(peripheryDevice: IPeripheryDevice) {
        val currentActivity = _getCurrentActivityInteractor.execute()
        if (peripheryDevice is IConnectableAsThirdPartyApp) {
            if (peripheryDevice.currentActivity == null && currentActivity != null) {
                peripheryDevice.setCurrentActivity(currentActivity)
            }
        }
    }

    /**
     * A PeripherySetFrException passes through unchanged, keeping its specific type for the
     * telemetry classification. Any other throwable is wrapped as FrFailureException together with
     * the status read so far, which may be null.
     */
    private fun Throwable.toPeripherySetFrException(status: FiscalRegistrarStatus?): PeripherySetFrException {
        val setFrException = this as? PeripherySetFrException
        if (setFrException != null) {
            return setFrException
        }
        return FrFailureException(cause = this, status = status)
    }
}
