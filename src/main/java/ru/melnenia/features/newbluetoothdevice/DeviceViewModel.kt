/*
 * Holds the observable state of one discovered Bluetooth device as writable state flows: address,
 * name, scan record, a connecting flag and the last connection error. The name flow is also mapped
 * into a display name that is shared in the given scope.
 */
package ru.melnenia.features.newbluetoothdevice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord

class DeviceViewModel(
    viewModelScope: CoroutineScope,
    bluetoothMacAddress: String,
    bluetoothName: String?,
    bleScanRecord: BluetoothLEScanRecord?
) {
    val bluetoothMacAddress = MutableStateFlow(bluetoothMacAddress)

    val bluetoothName = MutableStateFlow(bluetoothName)

    val bleScanRecord = MutableStateFlow(bleScanRecord)

    val isConnecting = MutableStateFlow(false)

    val connectionError = MutableStateFlow<Throwable?>(null)

    /**
     * The upstream starts only on first collection, so the initial value is computed directly from
     * the constructor argument to be correct before then.
     */
    val bluetoothNameOrDefault: StateFlow<String> =
        this.bluetoothName.map { getBluetoothNameOrDefault(it) }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            getBluetoothNameOrDefault(bluetoothName)
        )

    /**
     * Null, empty and whitespace-only names all fall back to the default label.
     */
    private fun getBluetoothNameOrDefault(name: String?) = name
        ?.takeIf(String::isNotBlank)
        ?: DEFAULT_BT_NAME

    companion object {
        private const val DEFAULT_BT_NAME = "Неизвестное устройство"
    }

}
