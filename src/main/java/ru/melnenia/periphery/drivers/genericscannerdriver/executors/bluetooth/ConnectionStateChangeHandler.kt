/*
 * Applies one GATT connection-state callback to the LE controller's shared fields: attach state,
 * the stored BluetoothGatt, the connected flag and a mutex. A callback that arrives after detach
 * only closes its gatt, and failures publish DETACHED. A confirmed connection stores the gatt and
 * publishes ATTACHED, and outside a check-attach it also starts service discovery.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.CoroutineScope
import ru.melnenia.periphery.models.common.AttachingState
import timber.log.Timber

internal class ConnectionStateChangeHandler(
    private val scope: BluetoothLEBarCodeDeviceController,
    private val status: Int,
    private val newState: Int,
    private val gatt: BluetoothGatt?): suspend ((CoroutineScope) -> Unit) {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("onConnectionStateChange: launch Job")
        Timber.d("onConnectionStateChange: AttachingState = ${this.scope._attachingMSF.value} ")
        Timber.d("onConnectionStateChange: BluetoothGattStatus = $status ")
        Timber.d("onConnectionStateChange: newState[BluetoothProfile] = $newState ")
        if (this.scope._attachingMSF.value == AttachingState.DETACHED) {
            gatt?.close()
        } else if(status != BluetoothGatt.GATT_SUCCESS){
            this.scope._attachingMSF.emit(AttachingState.DETACHED)
        } else if (newState != BluetoothProfile.STATE_CONNECTED) {
            this.scope._attachingMSF.emit(AttachingState.DETACHED)
            gatt?.close()
            this.scope._mBluetoothGattReference.getAndSet(null)?.close()
        } else {
            this.scope._mBluetoothGattReference.set(gatt)
            this.scope._isConnected.set(true)
            this.scope._attachingMSF.emit(AttachingState.ATTACHED)
            Timber.d("onConnectionStateChange: Connected")
            if(!this.scope._isCheckAttach.get()) gatt?.discoverServices()
        }
        // This runs on every branch, so a coroutine suspended in _mutex.lock resumes once the
        // outcome is known.
        if (this.scope._mutex.isLocked) this.scope._mutex.unlock()
    }
}
