/*
 * Declares how to read and set a device's deactivated flag and run suspend blocks through it.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

internal interface DeviceStateManager {
    fun isDeviceDeactivated(): Boolean
    fun deactivateDevice()
    suspend fun <T> runOperation(block: suspend () -> T): T
}
