/*
 * Wraps the controller's attachBluetoothDevice as a suspend (CoroutineScope) block, usable
 * wherever a launch block is expected.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import kotlinx.coroutines.CoroutineScope

internal class AttachOnScanResult(val scope: BluetoothLEBarCodeDeviceController): suspend ((CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // this.scope means the controller property, not the parameter that shadows it.
        this.scope.attachBluetoothDevice()
    }
}
