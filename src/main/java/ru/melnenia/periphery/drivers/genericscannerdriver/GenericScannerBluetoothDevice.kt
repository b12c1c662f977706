/*
 * Generic barcode scanner reached over Bluetooth by MAC address. Its attaching state and barcode
 * stream come straight from a Bluetooth controller that is created on first use. Attach runs the
 * injected permission validator before handing off to that controller. Detach calls the controller
 * with no permission check. Remove only deletes this address's saved metadata through a new
 * repository and does not detach.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.IAttachableBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth.BluetoothBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Constants
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.AttachingState

internal class GenericScannerBluetoothDevice(
    private val _context: Context,
    private val _permissionsValidator: suspend (List<String>) -> Boolean,
    override val bluetoothMacAddress: String,
    override val bluetoothName: String
) : AbstractGenericScannerDevice(), IConnectableByBluetooth {

    override val model: String
        get() = "сканер штрих кодов"

    override val vendor: String
        get() = "Универсальный"

    /**
     * The id is the MAC address with _id appended.
     */
    override val id: String
        get() = "${bluetoothMacAddress}_id"


    /**
     * Built lazily, so the first read of either flow or the first attach or detach creates it.
     */
    override val barCodeDeviceController: IAttachableBarCodeDeviceController by lazy {
        BluetoothBarCodeDeviceController(
            _context,
            bluetoothMacAddress
        )
    }

    override val attachingStateFlow: StateFlow<AttachingState>
        get() = barCodeDeviceController.attachingStateFlow

    override val barcodesFlow: SharedFlow<String>
        get() = barCodeDeviceController.scanStreamSharedFlow


    override suspend fun attach() {
        checkPermissionsAndThrowIfAbsent()
        barCodeDeviceController.attach()
    }


    override suspend fun detach() {
        barCodeDeviceController.detach()
    }


    override suspend fun remove() {
        ConnectedBtDeviceMetadataRepository(_context).remove(bluetoothMacAddress)
    }


    //-------------------------------------------------------------------------
    // private methods
    //-------------------------------------------------------------------------

    private suspend fun checkPermissionsAndThrowIfAbsent() {
        // Throws before touching the controller, so a denied permission leaves it uncreated unless
        // a flow was read earlier.
        if (!_permissionsValidator(Constants.PERMISSIONS)) {
            throw Exceptions.permissionDenied()
        }
    }

}
