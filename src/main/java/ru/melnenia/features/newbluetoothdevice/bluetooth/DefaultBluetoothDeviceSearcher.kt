/*
 * Runs classic Bluetooth discovery through the Android adapter and streams found devices to a
 * consumer as messages on a channel. searchDevices sets up the adapter, a broadcast receiver, a
 * fresh channel and a coroutine scope, then starts discovery. The receiver restarts discovery each
 * time it finishes and passes found or renamed devices to onDeviceFound, which keeps one entry per
 * address and sends a message. pause and cancel both tear everything down through stopDiscovery,
 * and the state field decides which calls are allowed.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

import ru.melnenia.features.newbluetoothdevice.toBluetoothMajorDeviceClass

class DefaultBluetoothDeviceSearcher(
    private val _coroutineDispatcher: CoroutineDispatcher,
    private val _context: Context,
) : BluetoothDeviceSearcher {

    override var state: BluetoothDeviceSearcher.State = BluetoothDeviceSearcher.State.INITIAL

    private var _channel: Channel<BluetoothDeviceSearcher.Message>? = null
    private var _btAdapter: BluetoothAdapter? = null
    private var _coroutineScope: CoroutineScope? = null

    /**
     * Devices seen so far, one per address. The list is never cleared, so it survives pause and
     * resume, and a device found again with the same name sends nothing.
     */
    private val _devices = mutableListOf<BluetoothDevice>()

    override fun pause(cause: CancellationException?) {
        // Only an active search can pause, so a second pause, or a pause after cancel, leaves the
        // state unchanged.
        if (state != BluetoothDeviceSearcher.State.ACTIVE) return

        state = BluetoothDeviceSearcher.State.PAUSED
        stopDiscovery(cause = cause)
    }

    override fun cancel(cause: CancellationException?) {
        // Set from any state. After this, searchDevices fails its check, so cancel ends the
        // searcher for good.
        state = BluetoothDeviceSearcher.State.CANCELED
        stopDiscovery(cause = cause)
    }

    override suspend fun searchDevices(): ReceiveChannel<BluetoothDeviceSearcher.Message> {
        // Only INITIAL or PAUSED may start a search. Each call makes a new channel and scope, and
        // earlier ones were already closed by stopDiscovery.
        check(state !in setOf(BluetoothDeviceSearcher.State.ACTIVE, BluetoothDeviceSearcher.State.CANCELED)) {
            "DefaultBluetoothDeviceSearcher is in an illegal state (${state.name})."
        }

        val previousState = state
        state = BluetoothDeviceSearcher.State.ACTIVE

        val btManager = _context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val btAdapter = btManager.adapter
        _btAdapter = btAdapter

        _context.registerReceiver(_receiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        _context.registerReceiver(_receiver, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        _context.registerReceiver(_receiver, IntentFilter(BluetoothDevice.ACTION_NAME_CHANGED))

        val channel = Channel<BluetoothDeviceSearcher.Message>()
        _channel = channel
        val coroutineScope = CoroutineScope(_coroutineDispatcher)
        _coroutineScope = coroutineScope
        // A fresh start gets 1 attempt: if startDiscovery fails, it waits 2000 ms and then pauses
        // with a SearchException. A resume after pause gets 20 attempts, so up to 20 failures with
        // a 2000 ms wait each, about 40 s, before it pauses.
        startDiscovery(
            availableAttempts = if (previousState == BluetoothDeviceSearcher.State.PAUSED) 20 else 1,
            coroutineScope = coroutineScope,
        )
        return channel
    }

    private fun stopDiscovery(cause: CancellationException?) {
        // The scope is cancelled first so that pending retry coroutines cannot start discovery
        // again after it is cancelled below.
        _coroutineScope?.cancel(cause)
        _coroutineScope = null
        val btAdapter = _btAdapter
        if (btAdapter != null && btAdapter.isDiscovering) {
            btAdapter.cancelDiscovery()
        }
        // unregisterReceiver throws if the receiver is not registered, for example when
        // stopDiscovery runs a second time.
        try {
            _context.unregisterReceiver(_receiver)
        } catch (e: Throwable) {
            // Do nothing.
        }
        val channel = _channel
        _channel = null
        // Cancelling with the cause ends the consumer's receiving with that cause.
        channel?.cancel(cause = cause)
    }

    private val _receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From API 33 on, the typed overload is used; older versions use the untyped one.
            val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            } else {
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            }
            when (intent.action) {
                // Discovery ends on its own; restart it while the search is still active.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED,
                -> if (state == BluetoothDeviceSearcher.State.ACTIVE && _coroutineScope != null) {
                    startDiscovery(availableAttempts = 1, coroutineScope = _coroutineScope!!)
                }
                BluetoothDevice.ACTION_NAME_CHANGED,
                BluetoothDevice.ACTION_FOUND,
                -> onDeviceFound(device = device)
            }
        }
    }

    internal fun startDiscovery(
        availableAttempts: Int,
        coroutineScope: CoroutineScope,
    ) {
        // The adapter is set only by searchDevices, so calling this earlier throws.
        val btAdapter = requireNotNull(_btAdapter)

        // Out of attempts: pause, which also closes the channel so the consumer sees the
        // SearchException.
        if (availableAttempts <= 0) {
            pause(BluetoothDeviceSearcher.SearchException("Не удалось начать поиск устройств по Bluetooth. Попробуйте еще раз."))
            return
        }

        coroutineScope.launch {
            if (btAdapter.isDiscovering) {
                btAdapter.cancelDiscovery()
            }
            // Each failure retries recursively inside the same scope, one attempt fewer each time.
            if (!btAdapter.startDiscovery()) {
                if (availableAttempts > 0) delay(2000)
                startDiscovery(availableAttempts - 1, coroutineScope)
            }
        }
    }

    private fun onDeviceFound(device: BluetoothDevice?) {
        val address = device?.address
        val name = device?.name
        // Devices without a usable address cannot be matched by address, so they are dropped.
        if (device == null || address.isNullOrBlank()) return

        val index = _devices.indexOfFirst { it.address == address }
        val event: BluetoothDeviceSearcher.Event
        if (index >= 0) {
            // The same address with the same name is a duplicate report, so no message is sent.
            if (_devices[index].name == name) {
                return
            }
            // Replaces the entry in place and keeps its position: for [A, B] with a renamed B at
            // index 1, adding gives [A, B', B], and removing index 2 leaves [A, B'].
            _devices.add(index, device)
            _devices.removeAt(index + 1)
            event = BluetoothDeviceSearcher.Event.DEVICE_DATA_HAS_BEEN_UPDATED
        } else {
            _devices.add(device)
            event = BluetoothDeviceSearcher.Event.NEW_DEVICE_HAS_BEEN_FOUND
        }

        val message = BluetoothDeviceSearcher.Message(
            event = event,
            bluetoothMacAddress = address,
            bluetoothName = name,
            bleScanRecord = null,
            bluetoothMajorDeviceClass = device.bluetoothClass
                ?.majorDeviceClass
                ?.toBluetoothMajorDeviceClass(),
        )
        // The channel is rendezvous, so send suspends until received; a closed channel's failure
        // is swallowed. Each send starts at once on the receiver's thread, so messages queue in
        // the order the broadcasts came.
        _coroutineScope?.launch(start = CoroutineStart.UNDISPATCHED) {
            runCatching { _channel?.send(message) }
        }
    }
}
