/*
 * Emits a string that was decoded before the block was built to the LE controller's scan flow,
 * then logs the success.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class EmitDecodedValue(
    private val scope: BluetoothLEBarCodeDeviceController,
    private val decodedValue: String):suspend ((CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        this.scope._scanStreamMSF.emit(decodedValue)
        Timber.i("onCharacteristicChanged (new method): Successfully emitted value")
    }
}
