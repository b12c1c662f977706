/*
 * Contract for a deactivation flag that gates the driver's suspended operations.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

internal interface DeviceStateManager {
    val isDeviceDeactivated: Boolean
    suspend fun <T> runOperation(block: suspend () -> T): T

    fun deactivateDevice()
}
