/*
 * Drives the connected-devices screen: it builds per-class lists of peripheral device view models,
 * tracks which screen state is shown, and routes user commands either to interactors or to the
 * coordinator. `refreshDevices` is the central step. It initializes the periphery, rebuilds
 * `items`, logs a telemetry snapshot and, when a newly connected device shows up, emits a
 * notification. Connecting a new device is a dialog chain: device class, then driver, then
 * connection type. The chain collects its choices in `_connectingDeviceData` and sets
 * `isPendingNewDevice` before handing off to the coordinator; the next refresh reads both. Detail
 * actions switch to a blocking state and then reselect the detailed device, so its view model is
 * replaced by the freshly built instance.
 */
package ru.melnenia.features.connecteddevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.melnenia.api.client.exceptions.MelneniaApiException
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsDisplayInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.global.GetPendingDeviceRequestsInteractor
import ru.melnenia.core.interactors.global.IsAllowedNewDeviceRequestInteractor
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor
import ru.melnenia.core.interactors.periphery.DisableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.EnableSharedFiscalizationInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.periphery.ManuallySetPeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RemovePeripheryDeviceInteractor
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.extentions.hasOwnerOrAdminRole
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.connecteddevices.ConnectedDevicesFeature.DeviceConnectionType
import ru.melnenia.features.connecteddevices.ConnectedDevicesTelemetryEvents.ConnectedDevicesBrowsed
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IBarcodeScannerDriver
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrarDriver
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplayDriver
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminalDriver
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.classes.IReceiptPrinterDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableManuallyDeviceDriver
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

/**
 * Screen view model whose constructor takes every interactor it uses; the `internal` ones are also
 * reachable from helper classes in the same module.
 */
open class ConnectedDevicesViewModel(
    private val initializePeripheryInteractor: InitializePeripheryInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultQuickPaymentsDisplayInteractor: GetDefaultQuickPaymentsDisplayInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor,
    private val getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor,
    internal val manuallySetPeripheryDeviceInteractor: ManuallySetPeripheryDeviceInteractor,
    private val removePeripheryDeviceInteractor: RemovePeripheryDeviceInteractor,
    private val enableSharedFiscalizationInteractor: EnableSharedFiscalizationInteractor,
    private val disableSharedFiscalizationInteractor: DisableSharedFiscalizationInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val isAllowedNewDeviceRequestInteractor: IsAllowedNewDeviceRequestInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val pendingDeviceRequestInteractor: GetPendingDeviceRequestsInteractor,
    internal val setNewPendingDeviceRequestInteractor: SetNewPendingDeviceRequestInteractor,
    internal val requestNewDeviceInteractor: RequestNewDeviceInteractor,
    private val getAvailableToRequestDeviceClassesInteractor: GetAvailableToRequestDeviceClassesInteractor,
) : BaseViewModel<ConnectedDevicesFeature.Coordinator>() {

    // Mutable holder for the choices made while connecting a new device. Each field is filled by a
    // different dialog step, and `goToConnectNewPeripheryDevice` needs all three to be non-null.
    class ConnectingDeviceData {
        var deviceClass: DeviceClass? = null
        var connectionType: DeviceConnectionType? = null
        var driverName: String? = null
    }

    /** Переменные класса */

    private var _connectingDeviceData: ConnectingDeviceData? = null
    // Set only when the chosen driver offers more than one connection type, so the connection-type
    // dialog has something to list.
    var deviceConnectionTypesForConnectingNewDevice: Set<DeviceConnectionType>? = null
        private set
    // Manually connectable drivers matching the device class picked in the class dialog. The
    // driver-name step searches this list by name.
    var driversForConnectingNewDevice: List<IConnectableManuallyDeviceDriver>? = null
        private set
    // True from the moment the coordinator is asked to connect a new device until the next
    // `refreshDevices` call, which clears it. While it is true, a grown device list produces a
    // `DeviceConnected` notification and `onUpdateDevicesCommand` skips its minimum duration.
    var isPendingNewDevice: Boolean = false
        private set

    /** Команды */

    /** Команды общие */
    val appBarHelpButtonActionCommand = Command(::onAppBarHelpButtonActionCommand)
    // Queues the "device requested" notification on the device list event channel.
    val showSuccessfullyRequestedDeviceNotificationCommand =
        Command(::showSuccessfullyRequestedDeviceNotification)

    // Takes the startup delay in milliseconds: 0 from `init` and 100 after a device is removed.
    private val initCommand by asyncParameterizedCommand(::onInitCommand)
    val updateDevicesCommand by asyncCommand(::onUpdateDevicesCommand)
    // Parameterized async command bound to `viewModelScope`; the shared-fiscalization and
    // default-device flows also call it to reselect the device after they change it.
    val selectDeviceForDetailsCommand =
        AsyncParameterizedCommand(viewModelScope, true, ::onSelectDeviceForDetailsCommand)

    /** Обновление доступа к запросу девайсов */
    val refreshDeviceRequestAvailabilityCommand by asyncCommand(
        ::onRefreshDeviceRequestAvailability
    )

    /** Команды для устройства по умолчанию и совместной фискализации */
    val useAsDefaultCommand by asyncCommand(::onUseAsDefaultCommand)
    // Shared-fiscalization toggles; both handlers block the screen for at least 1000 ms and then
    // reselect the detailed device.
    val enableSharedFiscalizationCommand by asyncCommand(::onEnableSharedFiscalizationCommand)
    val disableSharedFiscalizationCommand by asyncCommand(
        ::onDisableSharedFiscalizationCommand
    )

    /** Кнопки для фискальных регистраторов */
    val validateFiscalDocumentsCommand = Command(::onValidateFiscalDocumentsCommand)
    val closeFiscalShiftCommand = Command(::onCloseFiscalShiftCommand)
    val openFiscalShiftCommand = Command(::onOpenFiscalShiftCommand)
    val printInterimShiftReportCommand = Command(::onPrintInterimShiftReportCommand)
    val printShiftFullReportCommand = Command(::onPrintShiftFullReportCommand)
    val printShiftSummaryReportCommand = Command(::onPrintShiftSummaryReportCommand)

    /** Кнопки для платежных банковских терминалов **/
    val closeBankShiftCommand = Command(::onCloseBankShiftCommand)

    /** Команды удаления устройств **/
    val requestToRemoveDeviceCommand = Command(::onRequestToRemoveDeviceCommand)
    // Runs the actual removal once the user has confirmed the request raised by
    // `requestToRemoveDeviceCommand`.
    val removeDeviceCommand: AsyncCommand by asyncCommand(::onRemoveDeviceCommand)

    /** Команды для кнопки запроса девайсов */
    val requestNewDeviceInListCommand = Command(::onRequestNewDeviceInList, false)
    // Opens the device request screen through the coordinator, whereas
    // `requestNewDeviceInListCommand` raises an in-screen dialog instead.
    val requestNewDeviceInListCommandNew = Command(
        ::onRequestNewDeviceInListNew, false,
    )
    // Starts a device request for the device that is open in details.
    val requestNewDeviceConnection = Command(::onRequestNewDeviceInDetails)
    val applyManuallyBaseKLKCommand = Command(::onApplyManuallyBaseKLKCommand)
    val applyBaseKLKByHostCommand = Command(::onApplyBaseKLKByHostCommand)
    val showKeyCheckValuesCommand = Command(::onShowKeyCheckValuesCommand)
    val refreshWorkingKeysCommand = Command(::onRefreshWorkingKeysCommand)
    val deleteKeysCommand = Command(::onDeleteKeysCommand)
    val deferredModeCommand = Command(::onDeferredModeCommand)

    /** Команды для добавления нового устройства */
    val connectNewDeviceCommand: Command = Command(::onConnectNewDeviceCommand)
    val selectDeviceClassForConnectingNewDeviceCommand: ParameterizedCommand<DeviceClass> =
        ParameterizedCommand(::onSelectDeviceClassForConnectingNewDeviceCommand)
    val selectDriverNameForConnectingNewDeviceCommand: ParameterizedCommand<String> =
        ParameterizedCommand(::onSelectDriverNameForConnectingNewDeviceCommand)
    val selectConnectionTypeForConnectingNewDeviceCommand =
        ParameterizedCommand(::onSelectConnectionTypeForConnectingNewDeviceCommand)

    /** Запросы */
    val canNotManuallySetDefaultRegistrarNotificationRequest: InteractionRequest<PeripheryExceptions.PeripherySetFrException, Unit> =
        InteractionRequest()
    val canNotBeRemovedNotificationRequest: InteractionRequest<FiscalRegistrarExceptionBase, Unit> =
        InteractionRequest()
    val removeDeviceRequest: InteractionRequest<DeviceViewModel, Unit> = InteractionRequest()
    val newDeviceRequestFailedRequest: InteractionRequest<MelneniaApiException, Unit> =
        InteractionRequest()
    val showDeviceClassSelectionDialogRequest: InteractionRequest<Any?, Unit> =
        InteractionRequest()
    val showDriverNameSelectionDialogRequest: InteractionRequest<Any?, Unit> =
        InteractionRequest()
    val showDeviceConnectionTypeSelectionDialogRequest: InteractionRequest<Any?, Unit> =
        InteractionRequest()
    val hideConnectionSettingsDialogRequest: InteractionRequest<Any?, Unit> =
        InteractionRequest()
    val showNewDeviceRequestDialogRequest: InteractionRequest<Any?, Unit> =
        InteractionRequest()

    /** Основные поля */
    val deviceThatIsDetailedViewModel = MutableLiveData<DeviceViewModel?>(null)
    // Current screen state. Most handlers check it first, to ignore input while
    // `PROGRESS_BLOCKING_OPERATION` or while the list is refreshing.
    val state = MutableLiveData(States.DEVICE_LIST)
    // True while `onInitCommand` or `onUpdateDevicesCommand` runs; protected so subclasses can
    // read or drive it, and exposed read-only to the view.
    protected val _areDevicesRefreshing = MutableStateFlow(false)
    val areDevicesRefreshing = _areDevicesRefreshing.asStateFlow()

    /**
     * События для уведомлений об устройствах
     */
    private val deviceListNotificationChannel = Channel<NotificationEvent>()
    val deviceListNotificationEventFlow = deviceListNotificationChannel.receiveAsFlow()
    // Device view models grouped by class, replaced as a whole on each refresh. After the first
    // refresh it holds a key for all seven classes, even those with no devices.
    val items =
        MutableStateFlow(mapOf<DeviceClass, List<DeviceViewModel>>())
    // Classes that have at least one device and none marked as default; see the filter at the end
    // of `refreshDevices`.
    val notEmptyDeviceClassesWithoutDefaultDevice = MutableStateFlow(emptySet<DeviceClass>())
    // Classes for which at least one registered driver can connect a device manually; computed
    // once per `onInitCommand`.
    val deviceClassesWithConnectableManuallyDevices = MutableLiveData(emptySet<DeviceClass>())

    // The device list is loaded as soon as the view model is created, with no delay.
    init {
        /** Инициализируем список оборудования */
        initCommand.execute(0L)
    }

    /**
     * Методы
     */

    /** Методы общие */
    internal fun onAppBarHelpButtonActionCommand() {
        state.value = States.EQUIPMENT_HELPER
    }

    // Back navigation for each screen state. `state.value` is nullable as a `LiveData` value, so
    // the `else` branch also catches null. A blocking operation swallows back, and leaving the
    // list is refused while a refresh is running.
    override fun onGoBackCommand() {
        when (state.value) {
            States.PROGRESS_BLOCKING_OPERATION -> return
            States.DEVICE_LIST -> {
                if (!_areDevicesRefreshing.value) {
                    coordinator.goBack()
                }
            }

            States.DEVICE_DETAILS -> {
                // The state is set to the list before clearing the detailed device, so observers
                // of the state never see details with no device.
                state.value = States.DEVICE_LIST
                deviceThatIsDetailedViewModel.value = null
            }

            States.EQUIPMENT_HELPER -> state.value = States.DEVICE_LIST
            States.DEVICES_CONNECT -> state.value = States.DEVICE_LIST
            States.DEVICES_CLASS_SELECTED -> state.value = States.DEVICES_CONNECT
            else -> error("impossible")
        }
    }

    internal fun showSuccessfullyRequestedDeviceNotification() {
        // Sending on the unbuffered channel can suspend until the UI collects it, so it runs in
        // its own coroutine rather than in the caller.
        viewModelScope.launch {
            deviceListNotificationChannel.send(NotificationEvent.DeviceApplicationRequested)
        }
    }

    internal fun onRequestNewDeviceInList() {
        showNewDeviceRequestDialogRequest.raise(null)
    }

    internal fun onRequestNewDeviceInListNew() {
        coordinator.goToRequestDevice()
    }

    internal fun onRequestNewDeviceInDetails() {
        // Details must be open here; with no detailed device this throws `IllegalStateException`.
        val deviceViewModel = deviceThatIsDetailedViewModel.value ?: error("impossible")
        viewModelScope.launch {
            // The helper object gets the detailed device and this view model, and is invoked with
            // the scope of the launched coroutine.
            ConnectedDevicesViewModelOnRequestNewDeviceInDetails(deviceViewModel, this@ConnectedDevicesViewModel).invoke(this)
        }
    }

    // A request is allowed only if the app check passes and the current employee exists with an
    // owner or admin role. With a class given, that class must also be in the requestable set;
    // with null, the set merely has to be non-empty. Example: a cashier gets false before the
    // class list is ever fetched.
    private suspend fun isAllowedNewDeviceRequest(deviceClass: DeviceClass? = null): Boolean {
        val appIsCorrect = isAllowedNewDeviceRequestInteractor.execute()
        val currentEmployee = getCurrentEmployeeInteractor.execute()
        // A missing employee gives null, and null compared with true is false, so nobody logged in
        // means no request.
        val employeeAllowedRequest = currentEmployee?.hasOwnerOrAdminRole() == true
        if (!appIsCorrect || !employeeAllowedRequest) {
            return false
        }
        return deviceClass?.let {
            getAvailableToRequestDeviceClassesInteractor.execute().contains(deviceClass)
        } ?: getAvailableToRequestDeviceClassesInteractor.execute().isNotEmpty()
    }

    // True when a request for this class is already pending.
    private suspend fun isNewDeviceRequestSent(deviceClass: DeviceClass): Boolean {
        return pendingDeviceRequestInteractor.execute().contains(deviceClass)
    }

    // Full reload, used on creation and after a device removal. It computes the classes that
    // manual drivers cover, waits the given delay, refreshes the devices, then refreshes whether a
    // device can be requested. The refreshing flag stays true across all of it, so back and device
    // selection on the list are ignored meanwhile.
    internal suspend fun onInitCommand(delayOnError: Long?) {
        state.value = States.DEVICE_LIST
        _areDevicesRefreshing.value = true
        val availableDrivers =
            Periphery.getRegisteredDrivers().filterIsInstance<IConnectableManuallyDeviceDriver>()

        // A driver may implement several class interfaces and then adds several classes;
        // duplicates collapse in `toSet` below. Example: a driver that is both a payment terminal
        // and a quick payments terminal contributes two classes.
        val deviceClasses = availableDrivers.flatMap { driver ->
            listOfNotNull(
                DeviceClass.PAYMENT_TERMINAL.takeIf { driver is IPaymentTerminalDriver },
                DeviceClass.FISCAL_REGISTRAR.takeIf { driver is IFiscalRegistrarDriver },
                DeviceClass.QUICK_PAYMENTS_TERMINAL.takeIf { driver is IQuickPaymentsTerminalDriver },
                DeviceClass.QUICK_PAYMENTS_DISPLAY.takeIf { driver is IQuickPaymentsDisplayDriver },
                DeviceClass.RECEIPT_PRINTER.takeIf { driver is IReceiptPrinterDriver },
                DeviceClass.BARCODE_SCANNER.takeIf { driver is IBarcodeScannerDriver },
                DeviceClass.BNPL_TERMINAL.takeIf { driver is IBNPLTerminal },
            )
        }
        deviceClassesWithConnectableManuallyDevices.value = deviceClasses.toSet()

        // A null delay means no wait; `delay(0)` returns without suspending.
        delay(delayOnError ?: 0)
        refreshDevices()
        refreshDeviceRequestAvailabilityCommand.execute()
        _areDevicesRefreshing.value = false
    }


    // Manual refresh from the list. `needDelay` is read before `refreshDevices` clears
    // `isPendingNewDevice`. Right after a new connection the refresh therefore runs without the
    // 800 ms minimum; otherwise a refresh that takes 200 ms is padded to 800 ms.
    internal suspend fun onUpdateDevicesCommand() {
        val needDelay = !isPendingNewDevice
        _areDevicesRefreshing.value = true
        if (state.value != States.DEVICE_LIST)
            state.value = States.DEVICE_LIST
        runWithDelayIfNeed(800, needDelay) {
            refreshDevices()
        }
        // Unlike `onInitCommand`, the refreshing flag is cleared before the request-availability
        // check, so the list becomes interactive while that check runs.
        _areDevicesRefreshing.value = false
        refreshDeviceRequestAvailabilityCommand.execute()
    }


    // Opens details for a device, looked up again by class and id in the current `items`, because
    // refreshes replace the view model instances. If the device is gone, for example after a
    // refresh dropped it, the screen falls back to the list. Taps on the list are ignored while it
    // is refreshing.
    internal suspend fun onSelectDeviceForDetailsCommand(deviceViewModel: DeviceViewModel) {
        if (state.value == States.DEVICE_LIST && _areDevicesRefreshing.value)
            return
        val detailedDevice = items.value[deviceViewModel.deviceClass]?.find {
            it.device.id == deviceViewModel.device.id
        }
        detailedDevice?.apply {
            // The request button state is computed before the device is published, so the details
            // screen first appears with a current button.
            refreshRequestDeviceButtonState(this)
            deviceThatIsDetailedViewModel.value = detailedDevice
            state.value = States.DEVICE_DETAILS
        } ?: run {
            state.value = States.DEVICE_LIST
        }
    }

    // Sets the request button to one of three states. A pending request wins and shows SENT
    // without checking permissions; otherwise the button is AVAILABLE or UNAVAILABLE according to
    // `isAllowedNewDeviceRequest` for that class.
    internal suspend fun refreshRequestDeviceButtonState(deviceViewModel: DeviceViewModel) {
        if (isNewDeviceRequestSent(deviceViewModel.deviceClass)) {
            deviceViewModel.newDeviceRequestState.value = DeviceViewModel.RequestDeviceState.SENT
            return
        }
        if (isAllowedNewDeviceRequest(deviceViewModel.deviceClass)) {
            deviceViewModel.newDeviceRequestState.value =
                DeviceViewModel.RequestDeviceState.AVAILABLE
        } else {
            deviceViewModel.newDeviceRequestState.value =
                DeviceViewModel.RequestDeviceState.UNAVAILABLE
        }
    }

    internal suspend fun onEnableSharedFiscalizationCommand() {
        // A second tap during the blocking operation returns here, so the interactor never runs
        // twice at once.
        if (state.value == States.PROGRESS_BLOCKING_OPERATION) return
        // The device is captured before blocking, because the reselect after the change needs its
        // class and id.
        val deviceViewModel = deviceThatIsDetailedViewModel.value ?: error("impossible")
        state.value = States.PROGRESS_BLOCKING_OPERATION
        // Enabling and refreshing take at least 1000 ms in total, so the blocking progress never
        // just flickers.
        runWithDelayIfNeed(1000) {
            enableSharedFiscalizationInteractor.execute()
            refreshDevices()
        }
        // Reselecting moves the state out of `PROGRESS_BLOCKING_OPERATION` to details, or to the
        // list if the device has disappeared.
        selectDeviceForDetailsCommand.execute(deviceViewModel)
    }

    internal suspend fun onDisableSharedFiscalizationCommand() {
        if (state.value == States.PROGRESS_BLOCKING_OPERATION) return
        val deviceViewModel = deviceThatIsDetailedViewModel.value ?: error("impossible")
        state.value = States.PROGRESS_BLOCKING_OPERATION
        runWithDelayIfNeed(1000) {
            disableSharedFiscalizationInteractor.execute()
            refreshDevices()
        }
        selectDeviceForDetailsCommand.execute(deviceViewModel)
    }

    internal fun onValidateFiscalDocumentsCommand() {
        coordinator.validateFiscalDocuments()
    }

    internal fun onCloseFiscalShiftCommand() {
        coordinator.closeFiscalShift()
    }

    internal fun onOpenFiscalShiftCommand() {
        coordinator.openFiscalShift()
    }

    internal fun onPrintInterimShiftReportCommand() {
        coordinator.printInterimShiftReport()
    }

    internal fun onPrintShiftSummaryReportCommand() {
        coordinator.printShiftSummaryReport()
    }

    internal fun onPrintShiftFullReportCommand() {
        coordinator.printShiftFullReport()
    }

    internal fun onCloseBankShiftCommand() {
        coordinator.closeBankShift()
    }

    // Only asks for confirmation; the removal itself is in `onRemoveDeviceCommand`.
    internal fun onRequestToRemoveDeviceCommand() {
        val removeDevice = deviceThatIsDetailedViewModel.value ?: error("impossible")
        removeDeviceRequest.raise(removeDevice)
    }

    // Removes the detailed device, then reinitializes the whole screen with a 100 ms delay. If
    // removal throws a fiscal registrar exception, the view is told the device cannot be removed
    // and no reload happens. Exceptions of that type escaping the reload are reported the same
    // way.
    internal suspend fun onRemoveDeviceCommand() {
        val removeDeviceViewModel = deviceThatIsDetailedViewModel.value ?: error("impossible")
        try {
            removePeripheryDeviceInteractor.execute(removeDeviceViewModel.device)
        } catch (exception: FiscalRegistrarExceptionBase) {
            canNotBeRemovedNotificationRequest.raise(exception)
            return
        }
        try {
            initCommand.execute(100L)
        } catch (exception: FiscalRegistrarExceptionBase) {
            canNotBeRemovedNotificationRequest.raise(exception)
        }
    }

    /** Kамандa для инициализации ключей */
    internal fun onApplyManuallyBaseKLKCommand() {
        coordinator.applyManuallyBaseKLK()
    }

    internal fun onApplyBaseKLKByHostCommand() {
        coordinator.applyBaseKLKByHost()
    }

    internal fun onShowKeyCheckValuesCommand() {
        coordinator.showKeyCheckValues()
    }

    internal fun onRefreshWorkingKeysCommand() {
        coordinator.refreshWorkingKeys()
    }

    internal fun onDeleteKeysCommand() {
        coordinator.deleteKeys()
    }

    /** Команда для отложенного режима */
    internal fun onDeferredModeCommand() {
        coordinator.deferredMode()
    }

    /** Обновление доступа к запросу девайсов */
    internal suspend fun onRefreshDeviceRequestAvailability() {
        // Drives whether the list's request-device button can run, with no class restriction,
        // using the same permission check as the details screen.
        requestNewDeviceInListCommand.canExecute.value = isAllowedNewDeviceRequest()
    }

    /** Команда для смены устройства по умолчанию. **/
    internal suspend fun onUseAsDefaultCommand() {
        // Same blocking flow as shared fiscalization. Setting the default runs within the 1000 ms
        // minimum, and then the device is reselected.
        if (state.value == States.PROGRESS_BLOCKING_OPERATION) return
        // The device is captured before switching to the blocking state.
        val deviceViewModel = deviceThatIsDetailedViewModel.value ?: error("impossible")
        state.value = States.PROGRESS_BLOCKING_OPERATION
        // Inside this lambda `this` is the view model, so the helper gets the device and the view
        // model.
        runWithDelayIfNeed(1000) { ConnectedDevicesViewModelOnUseAsDefaultCommand(deviceViewModel, this).invoke() }
        selectDeviceForDetailsCommand.execute(deviceViewModel)
    }

    /** Команды для добавления нового устройства */
    internal open fun onConnectNewDeviceCommand() {
        showDeviceClassSelectionDialogRequest.raise(null)
    }

    // First step of connecting a device. It starts a fresh `ConnectingDeviceData`, dropping any
    // earlier half-finished choices, and keeps only the registered manual drivers of the chosen
    // class. Choosing `BNPL_TERMINAL` throws `IllegalStateException`.
    internal fun onSelectDeviceClassForConnectingNewDeviceCommand(deviceClass: DeviceClass) {
        _connectingDeviceData = ConnectingDeviceData().also {
            it.deviceClass = deviceClass
        }

        val availableDrivers =
            Periphery.getRegisteredDrivers().filterIsInstance<IConnectableManuallyDeviceDriver>()

        driversForConnectingNewDevice = when (deviceClass) {
            DeviceClass.PAYMENT_TERMINAL -> availableDrivers.filter { it is IPaymentTerminalDriver }
            DeviceClass.FISCAL_REGISTRAR -> availableDrivers.filter { it is IFiscalRegistrarDriver }
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> availableDrivers.filter { it is IQuickPaymentsTerminalDriver }
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> availableDrivers.filter { it is IQuickPaymentsDisplayDriver }
            DeviceClass.RECEIPT_PRINTER -> availableDrivers.filter { it is IReceiptPrinterDriver }
            DeviceClass.BARCODE_SCANNER -> availableDrivers.filter { it is IBarcodeScannerDriver }
            DeviceClass.BNPL_TERMINAL -> error("impossible")
        }
        showDevicesSelectionList()
    }

    // Open so a subclass can present the driver list in another way; by default it raises the
    // driver-name dialog.
    protected open fun showDevicesSelectionList() {
        showDriverNameSelectionDialogRequest.raise(null)
    }

    // Records the driver name and works out the chosen driver's connection types. With no type the
    // screen goes back to the list; with exactly one, connection starts at once; with more, the
    // view is asked to let the user pick. `first` throws `NoSuchElementException` if no driver has
    // that name, while the `error` call covers only a null list.
    internal fun onSelectDriverNameForConnectingNewDeviceCommand(value: String) {
        _connectingDeviceData?.driverName = value
        val driverForConnectingNewDevice =
            driversForConnectingNewDevice?.first { it.name == value } ?: error("impossible")
        // Connection types come from the connectivity interfaces the driver implements; Bluetooth
        // is included only for a Bluetooth-capable driver.
        val connectionTypes = setOfNotNull(
            (DeviceConnectionType.BLUETOOTH)
                .takeIf { driverForConnectingNewDevice is IConnectableByBluetoothDeviceDriver },
        )

        if (connectionTypes.isEmpty()) {
            state.value = States.DEVICE_LIST
        } else {
            if (connectionTypes.size == 1) {
                _connectingDeviceData?.connectionType = connectionTypes.first()
                goToConnectNewPeripheryDevice()
            } else {
                deviceConnectionTypesForConnectingNewDevice = connectionTypes
                showDeviceConnectionTypeSelectionDialogRequest.raise(null)
            }
        }
    }

    internal fun onSelectConnectionTypeForConnectingNewDeviceCommand(
        connectionType: DeviceConnectionType,
    ) {
        _connectingDeviceData?.connectionType = connectionType
        goToConnectNewPeripheryDevice()
    }

    // Marks a new device as pending before navigating, so the refresh after returning can report
    // it. Each of the three choices must already be set, or this throws `IllegalStateException`.
    private fun goToConnectNewPeripheryDevice() {
        isPendingNewDevice = true
        hideConnectionSettingsDialogRequest.raise(null)
        coordinator.connectNewPeripheryDevice(
            _connectingDeviceData?.deviceClass ?: error("impossible"),
            _connectingDeviceData?.connectionType ?: error("impossible"),
            _connectingDeviceData?.driverName ?: error("impossible")
        )
    }

    // Rebuilds the device list and its derived state. Periphery initialization errors are
    // swallowed, so the current devices still show. A `DeviceConnected` event, named with the
    // chosen driver name, is sent only when the total device count grew and a connection was
    // pending. The pending flag is then cleared whatever the outcome.
    internal suspend fun refreshDevices() {
        /** Ошибки инициализации периферии не прерывают отображение оборудования */
        runCatching {
            initializePeripheryInteractor.execute()
        }
        val newItems = getCurrentlyConnectedDeviceViewModels()
        logConnectedDevices(newItems)
        // Only the total count is compared. Example: 2 devices before and 3 after sends the event,
        // but swapping one device for another, 2 and 2, sends nothing.
        if (newItems.values.flatten().size > items.value.values.flatten().size) {
            if (isPendingNewDevice) {
                // The channel has no buffer, so this send suspends the refresh until the UI
                // collects the event.
                deviceListNotificationChannel.send(
                    NotificationEvent.DeviceConnected(requireNotNull(_connectingDeviceData?.driverName))
                )
            }
        }
        isPendingNewDevice = false
        items.value = newItems
        // A class is kept when it has devices and none of them has `isUsedAsDefault` exactly true
        // or null. Example: [false, false] is kept, [false, true] is dropped and [null] is
        // dropped.
        notEmptyDeviceClassesWithoutDefaultDevice.value = newItems.filterValues {
            it.isNotEmpty() && it.none { it.isUsedAsDefault.value != false }
        }.keys.toSet()
    }

    // Converts every periphery device into one view model per class interface it implements, so a
    // multi-class device shows up under several classes. The map is seeded with all seven classes,
    // giving an empty list rather than a missing key for absent classes. `getOrPut` still adds any
    // other class a view model reports.
    private suspend fun getCurrentlyConnectedDeviceViewModels(): Map<DeviceClass, List<DeviceViewModel>> {
        val deviceViewModels = mutableListOf<DeviceViewModel>()

        getPeripheryDevicesInteractor.execute().map { device: IPeripheryDevice ->
            listOf(
                asFiscalRegistrarViewModel(device),
                asPaymentTerminalViewModel(device),
                asQuickPaymentTerminalViewModel(device),
                asQuickPaymentsDisplayViewModel(device),
                asReceiptPrinterViewModel(device),
                asBarcodeScannerViewModel(device),
                asBNPLTerminalViewModel(device),
            ).mapNotNull { it }
        }.flatten().let(deviceViewModels::addAll)
        return mutableMapOf(
            DeviceClass.FISCAL_REGISTRAR to mutableListOf<DeviceViewModel>(),
            DeviceClass.PAYMENT_TERMINAL to mutableListOf<DeviceViewModel>(),
            DeviceClass.QUICK_PAYMENTS_TERMINAL to mutableListOf<DeviceViewModel>(),
            DeviceClass.QUICK_PAYMENTS_DISPLAY to mutableListOf<DeviceViewModel>(),
            DeviceClass.RECEIPT_PRINTER to mutableListOf<DeviceViewModel>(),
            DeviceClass.BARCODE_SCANNER to mutableListOf<DeviceViewModel>(),
            DeviceClass.BNPL_TERMINAL to mutableListOf<DeviceViewModel>(),

            )
            .apply { deviceViewModels.forEach { getOrPut(it.deviceClass) { mutableListOf() }.add(it) } }
    }

    // Returns null for non-registrars. Otherwise the device is marked default when its id equals
    // the default registrar's id; when no default exists, that id is null and the comparison is
    // false.
    private suspend fun asFiscalRegistrarViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IFiscalRegistrar)
            return null
        val defaultVersionId = getDefaultFiscalRegistrarInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }

    // Payment terminals also get employee data. `isCurrentEmployeeHaveOwnerOrAdministratorRole` is
    // null when nobody is logged in, and `isEmployeeLoggedIn` tells that case apart.
    private suspend fun asPaymentTerminalViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IPaymentTerminal)
            return null
        val currentEmployee = getCurrentEmployeeInteractor.execute()
        val defaultVersionId = getDefaultPaymentTerminalInteractor.execute()?.id
        val enableChangeDefaultState = currentEmployee?.hasOwnerOrAdminRole()
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
            isEmployeeLoggedIn = currentEmployee != null,
            isCurrentEmployeeHaveOwnerOrAdministratorRole = enableChangeDefaultState,
        )
    }

    private suspend fun asQuickPaymentTerminalViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IQuickPaymentsTerminal)
            return null
        val defaultVersionId = getDefaultQuickPaymentsTerminalInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }

    private fun asQuickPaymentsDisplayViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IQuickPaymentsDisplay)
            return null
        val defaultVersionId = getDefaultQuickPaymentsDisplayInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }


    private fun asBNPLTerminalViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IBNPLTerminal)
            return null
        val defaultVersionId = getDefaultBNPLTerminalInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }

    private fun asReceiptPrinterViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IReceiptPrinter)
            return null
        val defaultVersionId = getDefaultReceiptPrinterInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }


    private fun asBarcodeScannerViewModel(device: IPeripheryDevice): DeviceViewModel? {
        if (device !is IBarcodeScanner)
            return null
        val defaultVersionId = getDefaultBarcodeScannerInteractor.execute()?.id
        return DeviceViewModel.create(
            device = device,
            isUsedAsDefault = defaultVersionId == device.id,
        )
    }

    // Sends one telemetry event per refresh with the device count of each class and, for five of
    // the classes, whether any device is marked default. A missing class counts as 0 and as having
    // no default.
    private fun logConnectedDevices(devices: Map<DeviceClass, List<DeviceViewModel>>) {
        val fiscalRegistrarDeviceViewModels = devices[DeviceClass.FISCAL_REGISTRAR]
        val paymentTerminalDeviceViewModels = devices[DeviceClass.PAYMENT_TERMINAL]
        val quickPaymentsTerminalDeviceViewModels = devices[DeviceClass.QUICK_PAYMENTS_TERMINAL]
        val quickPaymentsDisplayDeviceViewModels = devices[DeviceClass.QUICK_PAYMENTS_DISPLAY]
        val receiptPrinterDeviceViewModels = devices[DeviceClass.RECEIPT_PRINTER]
        val barcodeScannerDeviceViewModels = devices[DeviceClass.BARCODE_SCANNER]
        val bNPLTerminalDeviceViewModels = devices[DeviceClass.BNPL_TERMINAL]

        logEventInteractor.execute(
            ConnectedDevicesBrowsed(
                fiscalRegistrarsCount = fiscalRegistrarDeviceViewModels?.size ?: 0,
                paymentTerminalsCount = paymentTerminalDeviceViewModels?.size ?: 0,
                quickPaymentsTerminalsCount = quickPaymentsTerminalDeviceViewModels?.size
                    ?: 0,
                quickPaymentsDisplaysCount = quickPaymentsDisplayDeviceViewModels?.size
                    ?: 0,
                receiptPrintersCount = receiptPrinterDeviceViewModels?.size ?: 0,
                barcodeScannersCount = barcodeScannerDeviceViewModels?.size ?: 0,
                bnplTerminalsCount = bNPLTerminalDeviceViewModels?.size ?: 0,
                hasDefaultFiscalRegistrar = fiscalRegistrarDeviceViewModels?.any { it.isUsedAsDefault.value == true } == true,
                hasDefaultPaymentTerminal = paymentTerminalDeviceViewModels?.any { it.isUsedAsDefault.value == true } == true,
                hasDefaultReceiptPrinter = receiptPrinterDeviceViewModels?.any { it.isUsedAsDefault.value == true } == true,
                hasDefaultBarcodeScanner = barcodeScannerDeviceViewModels?.any { it.isUsedAsDefault.value == true } == true,
                hasDefaultBNPLTerminal = bNPLTerminalDeviceViewModels?.any { it.isUsedAsDefault.value == true } == true,
            )
        )
    }

    /** Общие вспомагательные методы */
    private suspend fun <T> runWithDelayIfNeed(minExecutionIntervalInMs: Long, delayNeeded: Boolean = true, block: suspend () -> T): T {
        val started = System.currentTimeMillis()
        val result = block()
        val delta = System.currentTimeMillis() - started
        // The elapsed time is measured in both cases, but only padded when a delay is wanted.
        if (!delayNeeded) return result
        delay(minExecutionIntervalInMs - delta)
        return result
    }


    /**
     * Типы уведомлений
     */
    sealed interface NotificationEvent {
        /**
         * Wraps the driver name chosen while connecting, which `refreshDevices` passes when a new
         * device appears.
         */
        @JvmInline
        value class DeviceConnected(val deviceName: String) : NotificationEvent

        object DeviceApplicationRequested : NotificationEvent
    }

    // Screen states. `onGoBackCommand` maps each of them to the previous state, except that back
    // from `DEVICE_LIST` leaves the screen and back during `PROGRESS_BLOCKING_OPERATION` does
    // nothing.
    enum class States {
        DEVICE_LIST,
        DEVICE_DETAILS,
        PROGRESS_BLOCKING_OPERATION,
        EQUIPMENT_HELPER,
        DEVICES_CONNECT,
        DEVICES_CLASS_SELECTED,
    }
}
