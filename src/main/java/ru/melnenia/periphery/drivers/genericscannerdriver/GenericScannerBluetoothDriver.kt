/*
 * Connects barcode scanners over classic Bluetooth, records the connected ones and returns device
 * objects for them. A connection attempt checks permissions, then has a controller confirm it can
 * attach, and only then stores the trimmed MAC address and name in the metadata repository. find
 * reads that repository, drops cached devices that are no longer listed, and builds or reuses one
 * device object per stored address. The repository is the shared record: connectDeviceByBluetooth
 * writes it, while find and checkIfBluetoothDeviceIsAlreadyConnected read it.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBarcodeScannerDriver
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetoothDeviceDriver
import ru.melnenia.periphery.drivers.features.barcodescanners.exceptions.BarcodeScannerExceptionBase
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth.BluetoothBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Constants
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

@PublicApi
/**
 * Драйвер для подключения сканеров штрих кодов по Bluetooth
 */
public class GenericScannerBluetoothDriver(
    private val _context: Context,
    private val _permissionsValidator: suspend (List<String>) -> Boolean
): IBarcodeScannerDriver, IConnectableByBluetoothDeviceDriver {
    override val name: String = "Универсальный сканер штрих кодов"

    override val hasBluetoothLESupport: Boolean = false

    /**
     * Holds the list of connected devices that find turns into device objects.
     */
    private val _btDeviceMetadataRepository = ConnectedBtDeviceMetadataRepository(_context)
    /**
     * Cached devices keyed by MAC address, so repeated find calls return the same device
     * instances.
     */
    private val _cachedDevices = mutableMapOf<String, GenericScannerBluetoothDevice>()

    override fun checkIfBluetoothDataMatchesPattern(
        bluetoothName: String?,
        bleScanRecord: BluetoothLEScanRecord?,
        bluetoothMajorDeviceClass: BluetoothMajorDeviceClass?
    ): Boolean {
        // Only the major device class decides the match; the name and scan record are ignored, and
        // a null class does not match.
        return bluetoothMajorDeviceClass == BluetoothMajorDeviceClass.PERIPHERAL
    }

    override fun checkIfBluetoothDeviceIsAlreadyConnected(bluetoothMacAddress: String): Boolean {
        // The address is trimmed because connectDeviceByBluetooth stores trimmed addresses.
        return _btDeviceMetadataRepository.contains(bluetoothMacAddress.trim())
    }

    override suspend fun connectDeviceByBluetooth(
        bluetoothMacAddress: String,
        bluetoothName: String,
        bleScanRecord: BluetoothLEScanRecord?
    ) {
        try {
            // Checking permissions first means no controller is created when they are missing;
            // that failure is then wrapped by the catch below.
            checkPermissionsAndThrowIfAbsent()

            val deviceController = BluetoothBarCodeDeviceController(_context, bluetoothMacAddress)
            // If checkAttach throws, nothing is written to the repository, so a failed connection
            // leaves no record.
            deviceController.checkAttach()

            _btDeviceMetadataRepository.add(
                ConnectedBtDeviceMetadataRepository.DeviceMetadata(
                bluetoothMacAddress.trim(),
                bluetoothName.trim()
            ))

        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation is not reported as a
            // connection failure.
            throw e
        } catch (e: Throwable) {
            // Every other failure is rethrown as a connection exception. A scanner exception supplies
            // its own code, message and logs. Any other error gives a null code, a generic message
            // and the stack trace.
            throw PeripheryDeviceConnectionByBluetoothException(
                bluetoothMacAddress,
                bluetoothName,
                bleScanRecord,
                this.name,
                (e as? BarcodeScannerExceptionBase)?.code,
                if (e is BarcodeScannerExceptionBase) e.message else "Не удалось подключиться к устройству.",
                if (e is BarcodeScannerExceptionBase) e.logs else e.stackTraceToString(),
            )
        }
    }

    override suspend fun find(): List<IPeripheryDevice> {
        val connectedDevices = _btDeviceMetadataRepository.getAll()

        // Удаляем устройства, которых не оказалось в репозитории
        // (обходим копию ключей, так как мапа меняется внутри цикла)
        for (cachedDevicesKey in _cachedDevices.keys.toList()) {
            val device = _cachedDevices[cachedDevicesKey]

            // A cached device is stale when its own MAC address matches no repository entry.
            if (device != null && connectedDevices.any { it.bluetoothMacAddress == device.bluetoothMacAddress }.not()) {
                device.remove()

                _cachedDevices.remove(cachedDevicesKey)
            }
        }

        // Pruning runs before this return, so an empty repository also clears the whole cache.
        if (connectedDevices.isEmpty()) return emptyList()

        // Возвращаем устройства существующие в репозитории, добавляем отсутствующие в мапу _cachedDevices
        return connectedDevices.map { metadata ->
            val cachedDevice: GenericScannerBluetoothDevice? = _cachedDevices[metadata.bluetoothMacAddress]

            // Example: the repository lists A and B and the cache holds only A, so A's existing
            // object is reused and a new object for B is created and cached.
            cachedDevice ?: GenericScannerBluetoothDevice(
                _context,
                _permissionsValidator,
                metadata.bluetoothMacAddress,
                metadata.bluetoothName
            ).also { _cachedDevices[metadata.bluetoothMacAddress] = it }
        }
    }

    /**
     * Throws the library's permission-denied exception when the validator rejects the permissions
     * in Constants.PERMISSIONS.
     */
    private suspend fun checkPermissionsAndThrowIfAbsent() {
        if (!_permissionsValidator(Constants.PERMISSIONS)) {
            throw Exceptions.permissionDenied()
        }
    }

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact runtime classes, so a subclass instance never equals this
        // class.
        if (javaClass != other?.javaClass) return false

        other as GenericScannerBluetoothDriver

        // Equality rests only on name, which is a fixed string, so any two instances of this class
        // are equal.
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Derived from name alone to stay consistent with equals.
        return name.hashCode()
    }
    //endregion
}
