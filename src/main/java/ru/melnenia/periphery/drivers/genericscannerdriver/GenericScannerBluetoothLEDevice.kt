/*
 * Represents one Bluetooth LE barcode scanner identified by its MAC address, with a fixed model
 * and vendor. Its attaching state, barcode stream, attach and detach all go through one BLE
 * controller that is created on first use. attach checks permissions before delegating to the
 * controller. remove deletes this address from the connected-device metadata repository.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.IAttachableBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth.BluetoothLEBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Constants
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.AttachingState

/**
 * Сканер штрих кодов, подключаемый по Bluetooth LE
 */
internal class GenericScannerBluetoothLEDevice(
    private val _context: Context,
    private val _permissionsValidator: suspend (List<String>) -> Boolean,
    /**
     * Например 5F:2A:11:32:09:10
     */
    override val bluetoothMacAddress: String,
    /**
     * Например, GEO G-3308
     */
    override val bluetoothName: String
): AbstractGenericScannerDevice(), IConnectableByBluetooth {
    override val model: String = "BLE Сканер штрих кодов"
    override val vendor: String = "Универсальный"

    /**
     * Например, 5F:2A:11:32:09:10_id
     */
    override val id: String
        get() = "${bluetoothMacAddress}_id"

    /**
     * Built lazily, so the controller is created on the first read of either flow or on the first
     * attach or detach.
     */
    override val barCodeDeviceController: IAttachableBarCodeDeviceController by lazy {
            BluetoothLEBarCodeDeviceController(
                _context,
                bluetoothMacAddress
            )
    }

    /**
     * Each read delegates to the controller, which creates the controller if it does not exist
     * yet.
     */
    override val attachingStateFlow: StateFlow<AttachingState>
        get() = barCodeDeviceController.attachingStateFlow

    override val barcodesFlow: SharedFlow<String>
        get() = barCodeDeviceController.scanStreamSharedFlow

    override suspend fun attach() {
        checkPermissionsAndThrowIfAbsent()

        barCodeDeviceController.attach()
    }

    override suspend fun detach() {
        // Detaching skips the permission check that attach performs.
        barCodeDeviceController.detach()
    }

    override suspend fun remove() {
        // Uses a fresh repository instance and the address exactly as given; it does not detach
        // the controller.
        ConnectedBtDeviceMetadataRepository(_context).remove(bluetoothMacAddress)
    }

    private suspend fun checkPermissionsAndThrowIfAbsent() {
        if (!_permissionsValidator(Constants.PERMISSIONS)) {
            throw Exceptions.permissionDenied()
        }
    }
}
