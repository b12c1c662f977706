/*
 * Runs a screen that searches for Bluetooth devices and connects one of them through a registered
 * driver picked by name. Construction starts a search. startSearch checks permission, Bluetooth
 * and location, then reads the searcher's message channel, and handleMessage sorts each device
 * into the suitable or other list by the driver's pattern match. The LiveData fields feed uiState
 * through the mapper. Connecting pauses the search and awaits the driver on the IO dispatcher. A
 * failure shows a delayed per-device error and searches again; a success hands control to the
 * coordinator. Telemetry is logged at each of these steps.
 */
package ru.melnenia.features.newbluetoothdevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceConnectionFailure
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceConnectionStarted
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceConnectionSuccess
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDevicePermissionGranted
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDevicePermissionNotGranted
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDevicePermissionRequested
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceSearchFailure
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceSearchStarted
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceSearchStopped
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceTelemetryEvents.NewBluetoothDeviceSearchStopped.Reason
import ru.melnenia.features.newbluetoothdevice.bluetooth.BluetoothDeviceSearcher
import ru.melnenia.features.newbluetoothdevice.bluetooth.BluetoothDeviceSearcherFactory
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfBluetoothIsOnInteractor
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListModelToStateMapper
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListState
import ru.melnenia.features.newbluetoothdevice.presentation.model.isConnectionError
import ru.melnenia.features.newbluetoothdevice.presentation.model.isError
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException

/**
 * Telemetry events always carry initialDeviceClass, not the current value of deviceClass.
 */
internal class NewBluetoothDeviceViewModel @Inject constructor(
    private val initialDeviceClass: NewBluetoothDeviceFeature.DeviceClass,
    @param:Named("DRIVER_NAME_KEY")
    private val driverName: String,
    getRegisteredDriversInteractor: GetRegisteredDriversInteractor,
    private val checkPermissionToSearchForBluetoothDevicesInteractor: CheckPermissionToSearchForBluetoothDevicesInteractor,
    private val checkIfBluetoothIsOnInteractor: CheckIfBluetoothIsOnInteractor,
    private val checkIfLocationIsOnOrNotRequiredForBluetoothInteractor: CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor,
    bluetoothDeviceSearcherFactory: BluetoothDeviceSearcherFactory,
    private val logEventInteractor: LogEventInteractor,
    internal val modelToStateMapper: BluetoothDeviceListModelToStateMapper
) : BaseViewModel<NewBluetoothDeviceFeature.Coordinator>() {

    /**
     * Состояние
     */
    enum class States {
        /**
         * The list of found devices. It is both the starting state and the state any new search
         * switches back to.
         */
        DEVICE_LIST,

        /** Выдать запрос разрешений **/
        PERMISSION_REQUEST,

        /** Недоступно выдать запрос разрешений **/
        PERMISSION_REQUEST_UNAVAILABLE,

        /** Окно ошибки поиска **/
        SEARCH_ERROR,

        /** Окно ошибки подключения к выбранному девайсу **/
        CONNECTION_ERROR
    }

    //Состояние коннекта
    private var connectionTask: Deferred<Unit>? = null

    // Cancel reasons

    object LocationOffException : CancellationException()

    /**
     * These reasons are singleton objects, so catch blocks can recognise them with is checks.
     * Because they extend CancellationException, they can end a search or connection without being
     * treated as a crash.
     */
    object BluetoothOffException : CancellationException()

    /**
     * This is the only reason with a message. It lets onConnectDeviceCommand return silently and
     * makes startSearch log Reason.LeavingTheModule.
     */
    object LeaveTheModuleException : CancellationException("Task cancelled by user.")

    /**
     * startSearch maps this cause to Reason.NeedToConnectToDevice when it logs why the search
     * stopped.
     */
    object NeedToConnectToDeviceException : CancellationException()

    /**
     * Executed once from the init block. It only starts the first search.
     */
    private val _initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    /**
     * Запросить разрешения
     */
    val requestPermissionCommand = Command(::onRequestPermissionCommand)

    /**
     * Назад
     */
    val backCommand: Command = Command(::onBackCommand)

    /**
     * Результат
     */
    val handleResultOfPermissionRequestCommand: AsyncParameterizedCommand<Boolean> by asyncParameterizedCommand(
        ::onHandleResultOfPermissionRequestCommand
    )

    /**
     * Поиск снова
     */
    val repeatSearchCommand: AsyncCommand by asyncCommand(::onRepeatSearchCommand)

    /**
     * Показать все устройства
     */
    val showOtherDevicesCommand = Command(::onShowOtherDevicesCommand)

    /**
     * Подключить устройство
     */
    val connectDeviceCommand: AsyncParameterizedCommand<String> by asyncParameterizedCommand(::onConnectDeviceCommand)

    /**
     * Показать ошибку подключения к выбранному девайсу
     */
    val goToConnectionErrorCommand = ParameterizedCommand<String>(::onGoToConnectionErrorCommand)



    /**
     * Свернуть боттом шит
     */
    val collapseBottomSheetCommand = Command(::onCollapseBottomSheetCommand)

    // Interaction Requests
    val permissionRequest = InteractionRequest<Any?, Unit>()

    // State

    /**
     * Выбранная [DeviceClass]
     */
    val deviceClass = MutableLiveData(initialDeviceClass)

    /**
     * Видимый стейт
     */
    val state = MutableLiveData(States.DEVICE_LIST)

    //Список подходящих устройств для текущей фичи (свитча)
    val suitableDevices = MutableLiveData<List<DeviceViewModel>>(arrayListOf())
    //Список всех неподходящих устройств
    val otherDevices = MutableLiveData<List<DeviceViewModel>>(arrayListOf())
    //Показан ли список неподходящих устройств
    private val areOtherDevicesShown = MutableLiveData(false)
    //В вью отображаем анимацию загрузки
    val areDevicesSearching = MutableLiveData(false)
    /**
     * True only while a search runs and the other-devices list is open. A null from either source
     * counts as false.
     */
    val areOtherDevicesSearching = areDevicesSearching.combineWith(
            areOtherDevicesShown,
        ) { areDevicesSearching, areOtherDevicesShown ->
            areDevicesSearching == true && areOtherDevicesShown == true
        }

    /**
     * Ошибка, из-за которой остановился поиск
     */
    val searchError = MutableLiveData<CancellationException?>(null)

    /**
     * Модель девайса, для которого показана ошибка подключения
     */
    val errorDevice = MutableLiveData<DeviceViewModel?>(null)

    /**
     * Both fields are nullable because combineWith passes the sources' current values, which may
     * still be unset.
     */
    data class OtherDevicesData(
        val otherDevices: List<DeviceViewModel>?,
        val areOtherDevicesShown: Boolean?
    )

    /**
     * Список неподходящих устройств вместе с признаком их отображения
     */
    val otherDevicesCombinedData: LiveData<OtherDevicesData> =
        otherDevices.combineWith(
            areOtherDevicesShown
        ) { devices, areShown ->
            OtherDevicesData(
                devices,
                areShown
            )
        }

    /**
     * Драйвер
     */
    internal val driver = getRegisteredDriversInteractor
        .execute()
        .firstOrNull { it.name == driverName } as IConnectableByBluetoothDeviceDriver

    /**
     * Suitable devices come first, then other devices. requireNotNull throws if either list value
     * is ever null; both start as empty lists.
     */
    private val allFoundDevices: List<DeviceViewModel>
        get() = requireNotNull(suitableDevices.value) + requireNotNull(otherDevices.value)

    // Tasks

    private val bluetoothDeviceSearcher = bluetoothDeviceSearcherFactory.create()

    /**
     * Стейты
     */
    val uiState: StateFlow<BluetoothDeviceListState> = combine(
            errorDevice.asFlow(),
            suitableDevices.asFlow(),
            otherDevicesCombinedData.asFlow(),
            areDevicesSearching.asFlow(),
            areOtherDevicesSearching.asFlow(),
            state.asFlow(),
            searchError.asFlow(),
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            modelToStateMapper.map(
                values[1] as List<DeviceViewModel>,
                values[2] as OtherDevicesData,
                values[3] as Boolean,
                values[4] as Boolean,
                values[5] as States,
                values[0] as DeviceViewModel?,
                values[6] as CancellationException?
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            BluetoothDeviceListState.initWithDefaults()
        )

    /**
     * This block comes after every property initializer, so driver, bluetoothDeviceSearcher and
     * uiState already exist when the first search starts.
     */
    init {
        _initCommand.execute(0L)
    }


    /**
     * Back command processing when Android OS back button or UI back button
     * are pressed.
     */
    override fun onGoBackCommand() {
        // state.value is nullable, so the else branch covers null.
        when (state.value) {
            States.SEARCH_ERROR,
            States.PERMISSION_REQUEST,
            States.PERMISSION_REQUEST_UNAVAILABLE,
            -> coordinator.goBack()

            //Если экран с ошибкой подключения к выбранному девайсу
            States.CONNECTION_ERROR -> {
                // errorDevice is cleared before the state switch, so the list state is never
                // mapped together with a stale error device.
                errorDevice.value = null
                state.value = States.DEVICE_LIST
            }


            States.DEVICE_LIST -> {
                // Cancelling with LeaveTheModuleException makes a pending connection end silently
                // and makes the search log the leaving reason.
                connectionTask?.cancel(LeaveTheModuleException)
                //Закрываем поиск
                bluetoothDeviceSearcher.cancel(LeaveTheModuleException)
                coordinator.goBack()
            }

            else -> {}
        }
    }

    /**
     * startSearch can suspend for the whole search, so this command stays running while devices
     * are read.
     */
    internal suspend fun onInitCommand() {
        startSearch()
    }

    /**
     * Any open bottom sheet, including an error, closes back to the device list.
     */
    internal fun onCollapseBottomSheetCommand() {
        this.state.value = States.DEVICE_LIST
    }

    internal fun onBackCommand() {
        // This decides from the mapped uiState rather than from state. Only a bottom sheet that
        // shows a connection error is closed here; every other case leaves the screen.
        if (uiState.value.bottomSheetState.isError && uiState.value.bottomSheetState.isConnectionError) {
            state.value = States.DEVICE_LIST
        } else {
            connectionTask?.cancel(LeaveTheModuleException)
            //Закрываем поиск
            bluetoothDeviceSearcher.cancel(LeaveTheModuleException)
            coordinator.goBack()
        }
    }

    /**
     * The result comes back through handleResultOfPermissionRequestCommand.
     */
    internal fun onRequestPermissionCommand() {
        logPermissionRequested()
        permissionRequest.raise(null)
    }

    /**
     * The method throws IllegalStateException unless the screen is waiting for permissions.
     */
    internal suspend fun onHandleResultOfPermissionRequestCommand(permissionsGranted: Boolean) {
        if (state.value != States.PERMISSION_REQUEST) {
            error("impossible")
        }

        // startSearch keeps consuming the channel until it ends or is cancelled. So the command
        // stays disabled for the whole search, not only for the checks.
        handleResultOfPermissionRequestCommand.canExecute.value = false

        // With permission, startSearch runs its remaining checks again. Without it, the screen
        // shows that the request cannot be made.
        if (permissionsGranted) {
            logPermissionGranted()
            startSearch()
        } else {
            state.value = States.PERMISSION_REQUEST_UNAVAILABLE
            logPermissionNotGranted()
        }

        handleResultOfPermissionRequestCommand.canExecute.value = true
    }

    /**
     * This can only be invoked from the search error window; any other state throws.
     */
    internal suspend fun onRepeatSearchCommand() {
        if (state.value != States.SEARCH_ERROR) {
            error("impossible")
        }
        // Disabling the command blocks a second search while this one is suspended in startSearch.
        repeatSearchCommand.canExecute.value = false
        startSearch()
        repeatSearchCommand.canExecute.value = true
    }

    /**
     * Nothing resets this flag to false in this class.
     */
    internal fun onShowOtherDevicesCommand() {
        areOtherDevicesShown.value = true
    }

    internal suspend fun onConnectDeviceCommand(bluetoothMacAddress: String) {
        //Нажатие на девайс при открытом окне ошибки подключения
        if (state.value == States.CONNECTION_ERROR) {
            // A tap while the connection error window is open first runs the back command. In that
            // state, onGoBackCommand clears errorDevice and returns to the list.
            goBackCommand.execute(null)
        }

        // The list is built once here, so later changes to the lists do not affect this attempt.
        val allFoundDevices = allFoundDevices

        // Only one connection may run at a time; taps during an attempt are ignored.
        if (allFoundDevices.any { it.isConnecting.value == true }) {
            return
        }

        // Start time for the minimum error delay further down.
        val t0 = System.currentTimeMillis()
        // The address must belong to a device already found; otherwise this throws
        // IllegalStateException.
        val device = allFoundDevices
            .firstOrNull {
                it.bluetoothMacAddress.value == bluetoothMacAddress
            } ?: error("impossible")
        device.isConnecting.value = true
        // Errors from earlier attempts are cleared on every device, so only this attempt's result
        // can show.
        allFoundDevices.forEach {
            it.connectionError.value = null
        }
        // The search is paused, not cancelled, so startSearch can resume it after a failed
        // connection.
        bluetoothDeviceSearcher.pause(NeedToConnectToDeviceException)

        logConnectionStarted(device)
        try {
            // withContext дожидается завершения дочерней задачи подключения
            withContext(Dispatchers.IO) {
                // The Deferred is kept in connectionTask so the back handlers can cancel it with
                // LeaveTheModuleException.
                connectionTask = async {
                    driver.connectDeviceByBluetooth(
                        device.bluetoothMacAddress.value,
                        device.bluetoothNameOrDefault.value,
                        device.bleScanRecord.value
                    )
                }
                connectionTask?.await()
            }
        } catch (e: Throwable) {
            // Every failure is logged, including cancellations.
            logConnectionFailure(e)

            // The check relies on object identity. Leaving the screen skips the error display and
            // the new search.
            if (e is LeaveTheModuleException) {
                return
            }

            // This pads the wait so the error appears at least 2000 ms after the tap. A failure
            // after 500 ms waits 1500 ms more. After 3000 ms the value is negative and delay
            // returns at once.
            delay(DELAY_BEFORE_SHOWING_CONNECTION_ERROR_MSEC - (System.currentTimeMillis() - t0))
            device.connectionError.value = e
            device.isConnecting.value = false

            // The search restarts from within this command, so the connect command keeps running
            // for as long as that search does.
            startSearch()
            return
        }

        // On success, isConnecting stays true and the search stays paused before the coordinator
        // takes over.
        logConnectionSuccess(device)
        coordinator.successfully()
    }

    /**
     * This throws IllegalStateException if the address is not in either list.
     */
    internal fun onGoToConnectionErrorCommand(bluetoothMacAddress: String) {
        val allFoundDevices = allFoundDevices
        val device = allFoundDevices.firstOrNull {
            it.bluetoothMacAddress.value == bluetoothMacAddress
        } ?: error("impossible")

        errorDevice.value = device
        state.value = States.CONNECTION_ERROR
    }

    /**
     * The steps run in order: permission, pausing an active search, Bluetooth, location, the
     * cancelled state, the list state, and then reading the channel. Each failed check ends the
     * method with the matching state.
     */
    private suspend fun startSearch() {
        // The permission check comes before the search-started event, so a missing permission logs
        // no search.
        if (!checkPermissionToSearchForBluetoothDevicesInteractor.execute()) {
            state.value = States.PERMISSION_REQUEST
            return
        }

        // An active search is paused before a new one begins, so only one loop reads messages.
        if (bluetoothDeviceSearcher.state == BluetoothDeviceSearcher.State.ACTIVE) {
            bluetoothDeviceSearcher.pause()
        }

        logSearchStarted()
        // The Bluetooth check comes before the location check, so with both off only
        // BluetoothOffException is shown.
        if (!checkIfBluetoothIsOnInteractor.execute()) {
            logSearchFailure(BluetoothOffException)

            searchError.value = BluetoothOffException
            state.value = States.SEARCH_ERROR
            return
        }

        if (!checkIfLocationIsOnOrNotRequiredForBluetoothInteractor.execute()) {
            logSearchFailure(LocationOffException)

            searchError.value = LocationOffException
            state.value = States.SEARCH_ERROR
            return
        }

        // If the searcher reports CANCELED, no new search starts and the state is left as it is.
        if (bluetoothDeviceSearcher.state == BluetoothDeviceSearcher.State.CANCELED) {
            return
        }

        if (state.value != States.DEVICE_LIST) {
            state.value = States.DEVICE_LIST
        }
        
        // The flag is reset only in the CancellationException branch below.
        areDevicesSearching.value = true
        // searchDevices is called on the IO dispatcher; the loop then reads the channel in the
        // calling coroutine.
        val receiveChannel = withContext(Dispatchers.IO) {
            bluetoothDeviceSearcher.searchDevices()
        }

        try {
            for (message in receiveChannel) {
                handleMessage(message)
            }
        } catch (e: CancellationException) {
            areDevicesSearching.value = false
            // SearchException is a CancellationException subtype. It is the only cause that opens
            // the search error window; every other cause is logged as a stop reason.
            if (e is BluetoothDeviceSearcher.SearchException) {
                logSearchFailure(e)
                searchError.value = e
                state.value = States.SEARCH_ERROR
            } else {
                logSearchStopped(
                    when (e) {
                        is NeedToConnectToDeviceException -> Reason.NeedToConnectToDevice
                        is LeaveTheModuleException -> Reason.LeavingTheModule
                        else -> Reason.Other
                    }
                )
            }
        }
    }

    /**
     * Devices are keyed by MAC address. A message moves a device into the list that matches the
     * driver's pattern and removes it from the other one.
     */
    private fun handleMessage(message: BluetoothDeviceSearcher.Message) {
        // A missing name is passed to the driver as an empty string.
        val matchesPattern = driver.checkIfBluetoothDataMatchesPattern(
            message.bluetoothName ?: "",
            message.bleScanRecord,
            message.bluetoothMajorDeviceClass
        )

        //Поулчскем массив, который нам надо обновить, т.е. удалить из него данное устройство, что бы оно больеш по нему входило в список
        val arrayToUpdate = if (matchesPattern) otherDevices else suitableDevices
        //Кастуем в Мъвьтаблы массив, что бы нам его можно было изменить по сути, мы его ветыскиваем безопасно
        @Suppress("UNCHECKED_CAST")
        val mutableList = requireNotNull(arrayToUpdate.value) as MutableList<DeviceViewModel>
        // A device that now falls in the other group is removed there. For example, a device first
        // seen without matching data sits in otherDevices; a later matching message removes it and
        // adds a fresh DeviceViewModel to suitableDevices.
        mutableList
            //Проверка бт девайсов на соответствие Mac адреса устройста
            .firstOrNull { it.bluetoothMacAddress.value == message.bluetoothMacAddress }
            //Если наш девайс не нулл для своей группы то
            ?.let { deviceViewModel ->
                //Удаляем из списка устройство с таким mac адресом
                mutableList.remove(deviceViewModel)
                //Триггерим обновление массива
                arrayToUpdate.value = mutableList
            }

        // The cast works because each list stays the same mutable instance created at start and is
        // changed in place.
        val arrayToAdd = if (matchesPattern) suitableDevices else otherDevices
        //Поиск по бб в списке
        @Suppress("UNCHECKED_CAST")
        val list = requireNotNull(arrayToAdd.value) as MutableList<DeviceViewModel>
        //CЩа будем искать тот самый девайс
        val device = list.firstOrNull { it.bluetoothMacAddress.value == message.bluetoothMacAddress }

        //Если нашли, то обновляем его данные, иначе добавляем его
        if (device != null) {
            // For an already listed device, only its name and scan record are refreshed; its
            // connection flags keep their values.
            device.run {
                bluetoothName.value = message.bluetoothName
                bleScanRecord.value = message.bleScanRecord
            }
        } else {
            // Each new DeviceViewModel is given viewModelScope.
            list.add(
                DeviceViewModel(
                    viewModelScope,
                    message.bluetoothMacAddress,
                    message.bluetoothName,
                    message.bleScanRecord
                )
            )
        }

        //Триггерим список
        arrayToAdd.value = arrayToAdd.value
    }

    // Logging

    private fun logPermissionRequested() {
        // Every event carries driverName, initialDeviceClass and the driver's LE support flag.
        logEventInteractor.execute(
            NewBluetoothDevicePermissionRequested(
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    private fun logPermissionGranted() {
        logEventInteractor.execute(
            NewBluetoothDevicePermissionGranted(
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    private fun logPermissionNotGranted() {
        logEventInteractor.execute(
            NewBluetoothDevicePermissionNotGranted(
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    private fun logSearchStarted() {
        logEventInteractor.execute(
            NewBluetoothDeviceSearchStarted(
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    /**
     * The exception's message and simple class name are recorded, so the singleton reasons can be
     * told apart in telemetry.
     */
    private fun logSearchFailure(exception: CancellationException) {
        logEventInteractor.execute(
            NewBluetoothDeviceSearchFailure(
                exception.message,
                exception::class.java.simpleName,
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    private fun logSearchStopped(reason: Reason) {
        logEventInteractor.execute(
            NewBluetoothDeviceSearchStopped(
                reason,
                driverName,
                initialDeviceClass,
                driver.hasBluetoothLESupport
            )
        )
    }

    /**
     * isSuitableDevice is true when the device sits in suitableDevices. A null list throws
     * IllegalStateException.
     */
    private fun logConnectionStarted(deviceViewModel: DeviceViewModel) {
        val bleScanRecord = deviceViewModel.bleScanRecord.value
        logEventInteractor.execute(
            event = NewBluetoothDeviceConnectionStarted(
                bluetoothMacAddress = deviceViewModel.bluetoothMacAddress.value,
                bluetoothName = deviceViewModel.bluetoothName.value,
                serviceUuids = bleScanRecord?.serviceUuids,
                localName = bleScanRecord?.localName,
                rawData = bleScanRecord?.rawData,
                isSuitableDevice = suitableDevices.value
                    ?.contains(deviceViewModel) ?: error("impossible"),
                driverName = driverName,
                deviceClass = initialDeviceClass,
                isBluetoothLE = driver.hasBluetoothLESupport
            )
        )
    }

    /**
     * The scan record is read once, so all of its fields come from the same record.
     */
    private fun logConnectionSuccess(deviceViewModel: DeviceViewModel) {
        val scanRecord = deviceViewModel.bleScanRecord.value
        val event = NewBluetoothDeviceConnectionSuccess(
            bluetoothMacAddress = deviceViewModel.bluetoothMacAddress.value,
            bluetoothName = deviceViewModel.bluetoothName.value,
            serviceUuids = scanRecord?.serviceUuids,
            localName = scanRecord?.localName,
            rawData = scanRecord?.rawData,
            driverName = driverName,
            deviceClass = initialDeviceClass,
            isBluetoothLE = driver.hasBluetoothLESupport
        )
        logEventInteractor.execute(event)
    }

    /**
     * Device and driver details are filled only when the failure is a
     * PeripheryDeviceConnectionByBluetoothException; otherwise they are null.
     */
    private fun logConnectionFailure(exception: Throwable) {
        // For other failures, the driver name falls back to this screen's driverName.
        val pdcex = exception as? PeripheryDeviceConnectionByBluetoothException
        val event = NewBluetoothDeviceConnectionFailure(
            pdcex?.code,
            exception.message,
            pdcex?.logs,
            pdcex?.bluetoothMacAddress,
            pdcex?.bluetoothName,
            pdcex?.bleScanRecord?.serviceUuids,
            pdcex?.bleScanRecord?.localName,
            pdcex?.bleScanRecord?.rawData,
            pdcex?.driverName ?: driverName,
            initialDeviceClass,
            driver.hasBluetoothLESupport
        )
        logEventInteractor.execute(event)
    }

    /**
     * The block is re-run with both current values whenever either source changes, so it may see
     * null for a source not yet set. Sources are observed only while the result has active
     * observers.
     */
    private fun <T, K, R> LiveData<T>.combineWith(
        liveData: LiveData<K>,
        block: (T?, K?) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        result.addSource(this) {
            result.value = block.invoke(this.value, liveData.value)
        }
        result.addSource(liveData) {
            result.value = block.invoke(this.value, liveData.value)
        }
        return result
    }

    private companion object {
        /**
         * The minimum time from a connection tap to showing its error.
         */
        private const val DELAY_BEFORE_SHOWING_CONNECTION_ERROR_MSEC = 2_000L
    }
}
