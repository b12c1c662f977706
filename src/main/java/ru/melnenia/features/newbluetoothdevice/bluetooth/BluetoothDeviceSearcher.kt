/*
 * Declares the contract for a Bluetooth device search. searchDevices suspends and returns a
 * channel of messages. Each message reports either a newly found device or updated data for a
 * known one, and carries its MAC address plus whatever name, LE scan record or device class is
 * known. State follows the search through pause and cancel.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

interface BluetoothDeviceSearcher{

    enum class Event{
        NEW_DEVICE_HAS_BEEN_FOUND,
        DEVICE_DATA_HAS_BEEN_UPDATED
    }

    enum class State{
        INITIAL,
        ACTIVE,
        PAUSED,
        CANCELED
    }

    class Message (
        val event: Event,
        val bluetoothMacAddress: String,
        val bluetoothName: String?,
        val bleScanRecord: BluetoothLEScanRecord?,
        val bluetoothMajorDeviceClass: BluetoothMajorDeviceClass?
    ){}

    /**
     * Subclasses CancellationException, so it can be given as the cause to pause or cancel.
     */
    class SearchException(message: String) : CancellationException(message)

    val state: State

    fun pause(cause: CancellationException? = null)

    fun cancel(cause: CancellationException? = null)

    suspend fun searchDevices(): ReceiveChannel<Message>
}
