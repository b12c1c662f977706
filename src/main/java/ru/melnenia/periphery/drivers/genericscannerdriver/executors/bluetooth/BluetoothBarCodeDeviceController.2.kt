/*
 * Connects to a Bluetooth scanner by MAC address over an RFCOMM socket, reads UTF-8 text from it
 * line by line and publishes each line on a shared flow, while a state flow reports attachment.
 * attach opens the socket, then starts a reader coroutine. When that reader stops while still
 * active, it calls detach and then retries attach every two seconds until the state is ATTACHED.
 * detach cancels both background jobs, closes the socket and resets the state to DETACHED.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.IAttachableBarCodeDeviceController
import ru.melnenia.periphery.drivers.genericscannerdriver.utils.Exceptions
import ru.melnenia.periphery.models.common.AttachingState

class BluetoothBarCodeDeviceController(
    private val _context: Context,
    private val _btMacAddress: String
) : IAttachableBarCodeDeviceController {

    private var _bluetoothSocket: BluetoothSocket? = null

    private var _reAttachJob: Job? = null
    private var _readSocketInputStreamJob: Job? = null

    /**
     * Set true only after a socket connects, and cleared by detach or a failed read. The reader
     * loop checks it before each line.
     */
    private val _isConnected = AtomicBoolean(false)
    private val _scanStreamMSF = MutableSharedFlow<String>()
    private val _attachingMSF = MutableStateFlow(AttachingState.DETACHED)

    /**
     * SupervisorJob keeps a failing reader or reconnect job from cancelling the scope and its
     * sibling job. The handler only prints uncaught exceptions.
     */
    private val _coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, it -> it.printStackTrace() })

    override val scanStreamSharedFlow: SharedFlow<String> get() = _scanStreamMSF
    override val attachingStateFlow: StateFlow<AttachingState> get() = _attachingMSF

    override suspend fun attach() {
        // Attaching only starts from DETACHED, so a call while ATTACHING or ATTACHED returns at
        // once.
        if(_attachingMSF.value != AttachingState.DETACHED)
            return

        try {
            _attachingMSF.emit(AttachingState.ATTACHING)
            attachBluetoothDevice()
            _attachingMSF.emit(AttachingState.ATTACHED)

            // The reader starts only after ATTACHED is emitted. Any failure here resets the state
            // to DETACHED and is rethrown to the caller.
            readSocketInputStream()
        } catch (ex: Throwable) {
            _attachingMSF.emit(AttachingState.DETACHED)
            throw ex
        }
    }

    /**
     * Proves the device can be connected, then always detaches, even on success, so the socket
     * ends closed and the state ends DETACHED.
     */
    override suspend fun checkAttach() {
        try {
            attachBluetoothDevice()
        } catch (ex: Throwable) {
            throw ex
        } finally {
            detach()
        }
    }

    private suspend fun attachBluetoothDevice() {
        val bluetoothManager = _context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        val bluetoothDevice = bluetoothManager.adapter.getRemoteDevice(_btMacAddress) ?: throw Exceptions.createDeviceByMacAddressException()

        // UUIDs are tried in list order, stopping at the first socket that connects. Each failure
        // waits 400 ms before the next one, so three failures add 1.2 s.
        for (uuid in _listUUIDConnect) {
            try {
                _bluetoothSocket = bluetoothSocketConnect(bluetoothDevice, uuid)
                break
            } catch (ex: Throwable) {
                delay(400L)

                continue
            }
        }

        // Reached with no socket only when every UUID failed. The channel-based fallback is the
        // last try, and its failure is wrapped by connectDeviceException.
        if (_bluetoothSocket == null) {
            try {
                _bluetoothSocket = bluetoothSocketConnect(bluetoothDevice)
            } catch (ex: Throwable) {
                throw Exceptions.connectDeviceException(ex)
            }
        }
    }

    override suspend fun detach() {
        try {
            _isConnected.set(false)
            // Closing the socket unblocks a pending readLine, and cancelling the reader first keeps
            // the reader loop from treating that as a drop.
            _readSocketInputStreamJob?.cancel()
            _bluetoothSocket?.close()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // Waits for both jobs to end before emitting DETACHED and clearing the references, so
            // a later attach passes the DETACHED guard.
            _readSocketInputStreamJob?.cancelAndJoinSafety()
            _reAttachJob?.cancelAndJoinSafety()

            _attachingMSF.emit(AttachingState.DETACHED)

            _reAttachJob = null
            _readSocketInputStreamJob = null
            _bluetoothSocket = null
        }
    }

    private suspend fun readSocketInputStream() {
        val inputStream = _bluetoothSocket?.inputStream ?: throw Exceptions.connectDeviceException(null)

        _readSocketInputStreamJob = _coroutineScope.launch {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
            while (true) {
                try {
                    // readLine blocks, so these exit checks run only between lines.
                    if(!_isConnected.get() || !(_bluetoothSocket?.isConnected ?: false) || !isActive)
                        break

                    val line = bufferedReader.readLine()

                    _scanStreamMSF.emit(line)
                } catch (ex: Throwable) {
                    _isConnected.set(false)

                    break
                }
            }

            // Reconnecting happens only when the loop ended on its own. A cancelled reader, as
            // after detach, skips it.
            if (isActive)
                reattach()

        }
    }

    /**
     * detach runs first to release the old socket and reset the state, which lets attach get past
     * its guard. Failed attempts are ignored, and tries are at least 2000 ms apart until ATTACHED
     * or cancellation.
     */
    private suspend fun reattach() {
        detach()
        _reAttachJob = _coroutineScope.launch {
            while (true) {
                if (_attachingMSF.value == AttachingState.ATTACHED || !isActive)
                    break

                try {
                    delay(2000)

                    if (isActive)
                        attach()
                    else break
                } catch (ex: Throwable) {
                    //ignored
                }
            }
        }
    }

    /**
     * Opens a socket to the given UUID or falls back to channel 1. On a failed connect it closes
     * the socket and rethrows the connect error, not any close error.
     */
    private fun bluetoothSocketConnect(mBTDevice: BluetoothDevice, mDeviceUUId: UUID? = null): BluetoothSocket {
        val socket = if (mDeviceUUId != null)
            mBTDevice.createRfcommSocketToServiceRecord(mDeviceUUId)
        else
            null

        // Without a UUID, fall back to the hidden createRfcommSocket method on channel 1
        val socket2 =
            socket ?: mBTDevice.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType).invoke(mBTDevice, 1) as BluetoothSocket

        try {
            socket2.connect()
        } catch (ex: Throwable) {
            try {
                socket2.close()
            } catch (closeEx: Throwable) {
                closeEx.printStackTrace()
            }
            throw ex
        }

        _isConnected.set(true)

        return socket2
    }

    companion object {
        /**
         * Tried in this order. The third UUID is random, created once when the companion object
         * initialises.
         */
        private val _listUUIDConnect: List<UUID> = listOf(
            UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"),
            UUID.fromString("00000000-0000-1000-8000-00805F9B34FB"),
            UUID.randomUUID()
        )
    }
}
