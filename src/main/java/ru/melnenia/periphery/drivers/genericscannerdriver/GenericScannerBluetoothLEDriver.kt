/*
 * Implements a Bluetooth LE barcode scanner driver that accepts peripheral or uncategorized
 * devices, checks a connection by attaching a controller, and stores the device's trimmed MAC
 * address and name in a repository built from the context. `find()` reads that repository back and
 * reconciles it with an in-memory cache of device objects, so callers get stable instances.
 * Connecting requires the permissions validator to approve the permission list first.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBarcodeScannerDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.features.barcodescanners.exceptions.BarcodeScannerExceptionBase
import ru.melnenia.periphery.drivers.features.barcodescanners.exceptions.CommonBarcodeScannerException
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth.BluetoothLEBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Constants
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

@PublicApi
class GenericScannerBluetoothLEDriver(
    private val _context: Context,
    private val _permissionsValidator: suspend (permissions: List<String>) -> Boolean,
) : IBarcodeScannerDriver, IConnectableByBluetoothDeviceDriver {
    /**
     * Equality and hash depend only on `name`, which is a constant, so any two instances of this
     * driver compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GenericScannerBluetoothLEDriver
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    private val _btDeviceMetadataRepository = ConnectedBtDeviceMetadataRepository(_context)
    /**
     * Keyed by MAC address and kept for the life of this driver instance, so repeated `find()`
     * calls can return the same device objects.
     */
    private val _cachedDevices = LinkedHashMap<String, GenericScannerBluetoothLEDevice>()

    override val name: String
        get() = "Универсальный BLE сканер штрих кодов"

    override val hasBluetoothLESupport: Boolean
        get() = true

    override fun checkIfBluetoothDataMatchesPattern(
        bluetoothName: String?,
        bleScanRecord: BluetoothLEScanRecord?,
        bluetoothMajorDeviceClass: BluetoothMajorDeviceClass?,
    ): Boolean {
        // The name and scan record are ignored, so a device reporting PERIPHERAL matches whatever
        // it is called.
        return bluetoothMajorDeviceClass == BluetoothMajorDeviceClass.PERIPHERAL || bluetoothMajorDeviceClass == BluetoothMajorDeviceClass.UNCATEGORIZED
    }

    override fun checkIfBluetoothDeviceIsAlreadyConnected(bluetoothMacAddress: String): Boolean {
        // The address is trimmed because connect stores it trimmed; for example, " AA:BB " finds a
        // stored "AA:BB".
        return _btDeviceMetadataRepository.contains(bluetoothMacAddress.trim())
    }

    override suspend fun connectDeviceByBluetooth(
        bluetoothMacAddress: String,
        bluetoothName: String,
        bleScanRecord: BluetoothLEScanRecord?,
    ) {
        try {
            checkPermissionsAndThrowIfAbsent()
            // The controller is built only to run `checkAttach()` and is not kept. Metadata is
            // added only if both the permission check and the attach succeed.
            BluetoothLEBarCodeDeviceController(_context, bluetoothMacAddress).apply {
                checkAttach()
            }
            _btDeviceMetadataRepository.add(
                ConnectedBtDeviceMetadataRepository.DeviceMetadata(
                    bluetoothMacAddress.trim(),
                    bluetoothName.trim()
                )
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation is not reported as
            // a connection failure.
            throw ex
        } catch (ex: Throwable) {
            // Every other failure is rewrapped. A BarcodeScannerExceptionBase keeps its code, message
            // and logs; any other error gets no code, a generic message, and its stack trace as
            // logs.
            throw PeripheryDeviceConnectionByBluetoothException(
                bluetoothMacAddress = bluetoothMacAddress,
                bluetoothName = bluetoothName,
                bleScanRecord = bleScanRecord,
                driverName = name,
                code = (ex as? BarcodeScannerExceptionBase)?.code,
                message = if (ex is BarcodeScannerExceptionBase) ex.message else "Не удалось подключиться к устройству.",
                logs = if (ex is BarcodeScannerExceptionBase) ex.logs else ex.stackTraceToString()
            )
        }
    }

    override suspend fun find(): List<IPeripheryDevice> {
        val connectedDevices = _btDeviceMetadataRepository.getAll()
        // Drop cached devices that are no longer in the repository
        _cachedDevices.keys.toList().forEach { macAddr ->
            val device = _cachedDevices[macAddr]
            // A device is dropped when its own MAC address is missing from the stored list. It is
            // told to remove itself before it is evicted from the cache.
            if (device != null && connectedDevices.none { it.bluetoothMacAddress == device.bluetoothMacAddress }) {
                device.remove()
                _cachedDevices.remove(macAddr)
            }
        }
        // This check runs after pruning, so an empty repository also empties the cache.
        if (connectedDevices.isEmpty()) {
            return emptyList()
        }
        // `getOrPut` reuses an existing device for a MAC address, so a stored name is read only
        // when that device is first created.
        return connectedDevices.map { metadata ->
            _cachedDevices.getOrPut(metadata.bluetoothMacAddress) {
                GenericScannerBluetoothLEDevice(
                    _context,
                    _permissionsValidator,
                    metadata.bluetoothMacAddress,
                    metadata.bluetoothName
                )
            }
        }
    }

    @Throws(CommonBarcodeScannerException::class)
    private suspend fun checkPermissionsAndThrowIfAbsent() {
        // Inside `connectDeviceByBluetooth` this exception is caught and rewrapped, keeping its
        // code, message and logs.
        if (!_permissionsValidator(Constants.PERMISSIONS)) {
            throw Exceptions.permissionDenied()
        }
    }
}
