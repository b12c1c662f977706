/*
 * Emits a characteristic's current bytes, decoded as UTF-8, to the LE controller's scan flow, then
 * logs.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class EmitCharacteristicValue(
    private val scope: BluetoothLEBarCodeDeviceController,
    private val characteristic: BluetoothGattCharacteristic): suspend ((CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // value is read when the block runs, not when it is built.
        this.scope._scanStreamMSF.emit(characteristic.value.decodeToString())
        Timber.i("onCharacteristicChanged (old method): Successfully emitted value")
    }
}
