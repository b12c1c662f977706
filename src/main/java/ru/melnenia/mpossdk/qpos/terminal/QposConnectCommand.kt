/*
 * Connects to the terminal over Bluetooth after checking that a MAC address is given and Bluetooth
 * is on, then suspends until the service listener reports that the device connected or was not
 * found.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposConnectCommand(
    params: QposCommandParams,
    private val bluetoothMacAddress: String?,
    private val bluetoothStatus: BluetoothStatus
) : TerminalCommand<Unit>, QposCommandParams by params {
    override suspend fun execute() {
        // Null and empty addresses fail alike, before the Bluetooth state is checked.
        if (bluetoothMacAddress.isNullOrEmpty()) {
            throw qposErrorFactory.create(QposTerminalError.BLUETOOTH_MAC_ADDRESS_IS_EMPTY)
        }
        if (bluetoothStatus.isEnabled()) {
            connect(bluetoothMacAddress)
        } else {
            throw qposErrorFactory.create(QposTerminalError.BLUETOOTH_OFF)
        }
    }

    private suspend fun connect(bluetoothMacAddress: String) = this@QposConnectCommand.run {
        invokeQposServiceMethod(
            action = {
                qposService.connectBluetoothDevice(true, 25, bluetoothMacAddress)
            },
            listener = {
                object : ErrorCatchingQposListener<Unit>(it, qposErrorFactory) {
                    override fun onRequestQposConnected() {
                        it.resume(Unit)
                    }
                    /**
                     * When no device is found, the wait ends with a terminal-not-detected error
                     * instead of a result.
                     */
                    override fun onRequestNoQposDetected() {
                        it.throwException(qposErrorFactory.create(QposTerminalError.TERMINAL_NO_DETECTED))
                    }
                }
            }
        )
    }

    /**
     * Abstraction over Bluetooth state, which execute checks before calling the service.
     */
    interface BluetoothStatus {
        fun isEnabled(): Boolean
    }
}
