/*
 * Connects to a barcode scanner over Bluetooth LE by MAC address, publishing each notification as
 * a string on scanStreamSharedFlow and the connection phase on attachingStateFlow. attach and
 * checkAttach both go through attachBluetoothDevice, which locks _mutex, opens GATT and waits up
 * to 15 seconds for a second lock that succeeds only once the lock is released. After service
 * discovery, notifications are enabled on every notifying characteristic, and their configuration
 * descriptors are written one after another from onDescriptorWrite. While reattach is enabled, a
 * lost connection starts a filtered scan, and a matching result stops it and attaches again. The
 * atomic flags are shared between GATT callback threads and IO coroutines.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.IAttachableBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.AttachingState
import timber.log.Timber

/**
 * Контроллер сканера штрихкодов, подключаемого по Bluetooth LE (GATT).
 *
 * Every notifying characteristic of the device is subscribed to, and each notification is one
 * scanned code. A connection lost without detach is restored: the device is searched for by a BLE
 * scan, and a scan result attaches it again.
 */
@SuppressLint("MissingPermission")
class BluetoothLEBarCodeDeviceController(
    private val _context: Context,
    private val _btMacAddress: String
) : IAttachableBarCodeDeviceController {

    /**
     * No replay or buffer: with no collector a scanned code is dropped.
     */
    internal val _scanStreamMSF = MutableSharedFlow<String>()
    /**
     * Starts at DETACHED, and attach proceeds only from DETACHED, so a second attach while
     * ATTACHING or attached returns at once.
     */
    internal val _attachingMSF = MutableStateFlow(AttachingState.DETACHED)
    /**
     * detach takes and clears this reference; a failed attachBluetoothDevice closes its own gatt
     * only when it isn't the one held here, so the held one is closed by detach.
     */
    internal val _mBluetoothGattReference = AtomicReference<BluetoothGatt?>(null)
    /**
     * Reset to false before each connection attempt; attachBluetoothDevice treats the attempt as
     * failed unless it is true when the wait ends.
     */
    internal val _isConnected = AtomicBoolean(false)

    /**
     * Set while checkAttach runs: the connection is only opened, services are not discovered.
     */
    internal val _isCheckAttach = AtomicBoolean(false)

    /**
     * Held by attachBluetoothDevice while it waits; ConnectionStateChangeHandler releases it once
     * the outcome of the connection is known.
     */
    internal val _mutex = Mutex()

    /**
     * True between attach and detach: only then is a lost connection restored.
     */
    private val _isReattachEnabled = AtomicBoolean(false)
    /**
     * Stops a second scan from starting; stopScan clears it with getAndSet, so the scanner is
     * stopped once, and onScanFailed clears it so a later reattach can scan again.
     */
    private val _isScanning = AtomicBoolean(false)

    /**
     * With SupervisorJob, one failing handler coroutine doesn't cancel the scope, so later
     * callbacks are still handled.
     */
    private val _coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + ExceptionHandlerElement(CoroutineExceptionHandler))

    override val scanStreamSharedFlow: SharedFlow<String> get() = _scanStreamMSF
    override val attachingStateFlow: StateFlow<AttachingState> get() = _attachingMSF

    /**
     * Descriptors are written one at a time: GATT allows a single pending operation.
     */
    private val _pendingDescriptors = ArrayDeque<BluetoothGattDescriptor>()

    private val _gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // The state change is handled in a new coroutine so the callback thread returns at
            // once; the order in which two such coroutines run isn't fixed here.
            _coroutineScope.launch(block = ConnectionStateChangeHandler(this@BluetoothLEBarCodeDeviceController, status, newState, gatt))
            // A lost connection of an attached device is restored through a scan.
            if (newState != android.bluetooth.BluetoothProfile.STATE_CONNECTED && _isReattachEnabled.get() && !_isCheckAttach.get()) {
                // reattach rechecks its own conditions, since a scan may already be running or
                // detach may have run meanwhile.
                _coroutineScope.launch { reattach() }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // On failure nothing is subscribed, and the connection stays open without
            // notifications.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Timber.d("onServicesDiscovered: status = $status")
                return
            }
            synchronized(_pendingDescriptors) {
                // Drops descriptors left from an earlier discovery, so only this gatt's
                // descriptors are written.
                _pendingDescriptors.clear()
                // Properties are a bit mask: 0x12 (read and notify) passes the filter, 0x0A (read
                // and write) doesn't.
                gatt.services
                    .flatMap { it.characteristics }
                    .filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
                    .forEach { characteristic ->
                        gatt.setCharacteristicNotification(characteristic, true)
                        // A characteristic without this descriptor gets only local notification
                        // enabling and nothing is written for it.
                        characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let { _pendingDescriptors.addLast(it) }
                    }
            }
            // Starts the chain outside the lock; each onDescriptorWrite then writes the next until
            // the queue is empty.
            writeNextDescriptor(gatt)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // The status is ignored, so a failed write still moves on to the next descriptor.
            writeNextDescriptor(gatt)
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Called before API 33; the characteristic is passed rather than its bytes, so the
            // value is read inside the coroutine.
            _coroutineScope.launch(block = EmitCharacteristicValue(this@BluetoothLEBarCodeDeviceController, characteristic))
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // decodeToString reads the bytes as UTF-8 and replaces malformed sequences with
            // U+FFFD.
            _coroutineScope.launch(block = EmitDecodedValue(this@BluetoothLEBarCodeDeviceController, value.decodeToString()))
        }
    }

    private val _scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (!result.device.address.equals(_btMacAddress, ignoreCase = true)) return
            // Stopping first keeps later results for the same device from starting a second
            // attach.
            stopScan()
            _coroutineScope.launch(block = AttachOnScanResult(this@BluetoothLEBarCodeDeviceController))
        }

        override fun onScanFailed(errorCode: Int) {
            Timber.d("onScanFailed: errorCode = $errorCode")
            _isScanning.set(false)
        }
    }

    override suspend fun attach() {
        if (_attachingMSF.value != AttachingState.DETACHED)
            return

        // attach always runs as a full connection, never as a check.
        _isCheckAttach.set(false)
        try {
            _attachingMSF.emit(AttachingState.ATTACHING)
            attachBluetoothDevice()
            // Enabled only after a successful connection, so a failed attach leaves a later loss
            // unrestored.
            _isReattachEnabled.set(true)
        } catch (ex: Throwable) {
            // Back to DETACHED so a later attach passes the guard above.
            _attachingMSF.emit(AttachingState.DETACHED)
            throw ex
        }
    }

    /**
     * Has no DETACHED guard; the connection is always closed by detach, and an exception from
     * attachBluetoothDevice propagates after that.
     */
    override suspend fun checkAttach() {
        _isCheckAttach.set(true)
        try {
            _attachingMSF.emit(AttachingState.ATTACHING)
            attachBluetoothDevice()
        } finally {
            detach()
            _isCheckAttach.set(false)
        }
    }

    override suspend fun detach() {
        // Disabled first so the disconnect below doesn't launch reattach.
        _isReattachEnabled.set(false)
        stopScan()
        _isConnected.set(false)
        _attachingMSF.emit(AttachingState.DETACHED)
        // getAndSet(null) lets only one caller disconnect and close a given gatt.
        _mBluetoothGattReference.getAndSet(null)?.let {
            try {
                it.disconnect()
                it.close()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Opens the GATT connection and waits for its outcome; throws when the device can't be found
     * or doesn't connect in time.
     */
    internal suspend fun attachBluetoothDevice() {
        val bluetoothManager = _context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothDevice: BluetoothDevice = try {
            // getRemoteDevice throws IllegalArgumentException on a malformed address; any such
            // failure becomes createDeviceByMacAddressException.
            bluetoothManager.adapter.getRemoteDevice(_btMacAddress)
        } catch (ex: Throwable) {
            null
        } ?: throw Exceptions.createDeviceByMacAddressException()

        _isConnected.set(false)
        // The first lock is taken before connectGatt, so a quick state callback can't release it
        // before it is held.
        _mutex.lock()
        val gatt = bluetoothDevice.connectGatt(_context, false, _gattCallback, BluetoothDevice.TRANSPORT_LE)
            ?: run {
                // Released so the next attempt can lock again.
                _mutex.unlock()
                throw Exceptions.connectDeviceException(null)
            }

        // The second lock waits until ConnectionStateChangeHandler has released the first one.
        val isCompleted = withTimeoutOrNull(CONNECTION_TIMEOUT_MILLIS) { _mutex.lock() } != null
        // Leaves the mutex free for the next attempt: if it was released after 2 s, the second
        // lock succeeded and is undone here; if nothing released it in 15 000 ms, the first lock
        // is still held and is undone here.
        if (_mutex.isLocked) _mutex.unlock()

        if (!isCompleted || !_isConnected.get()) {
            if (_mBluetoothGattReference.get() !== gatt) gatt.close()
            throw Exceptions.connectDeviceException(null)
        }
    }

    private suspend fun reattach() {
        if (_isScanning.get() || !_isReattachEnabled.get()) return
        _attachingMSF.emit(AttachingState.ATTACHING)
        // No adapter or scanner (for example Bluetooth off) ends in DETACHED, and nothing here
        // tries again.
        val scanner = (_context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeScanner ?: run {
            _attachingMSF.emit(AttachingState.DETACHED)
            return
        }
        // Set before startScan so that stopScan from a quick result sees true and really stops.
        _isScanning.set(true)
        // ScanFilter accepts only upper-case addresses, hence uppercase on the stored MAC.
        scanner.startScan(
            listOf(ScanFilter.Builder().setDeviceAddress(_btMacAddress.uppercase()).build()),
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
            _scanCallback
        )
    }

    private fun stopScan() {
        if (!_isScanning.getAndSet(false)) return
        try {
            (_context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeScanner?.stopScan(_scanCallback)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun writeNextDescriptor(gatt: BluetoothGatt) {
        // Only the removal is under the lock; the write runs outside it.
        val descriptor = synchronized(_pendingDescriptors) { _pendingDescriptors.removeFirstOrNull() } ?: return
        // From API 33 the value goes straight to writeDescriptor; earlier it is set on the
        // descriptor first.
        if (Build.VERSION.SDK_INT >= 33) {
            gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        } else {
            @Suppress("DEPRECATION")
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor)
        }
    }

    private companion object {
        const val CONNECTION_TIMEOUT_MILLIS = 15_000L
        /**
         * Standard Client Characteristic Configuration descriptor, written to turn notifications
         * on.
         */
        val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
