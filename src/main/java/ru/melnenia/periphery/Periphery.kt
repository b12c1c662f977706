/*
 * Singleton registry of periphery drivers that gathers devices from every registered driver. find
 * walks a copy of the set, so driver registrations or removals made during a suspended search do
 * not change that pass.
 */
package ru.melnenia.periphery

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.DeviceNotInitializedPeripheryException

@PublicApi
object Periphery {
    /**
     * Set membership follows driver equality, so registering an equal driver twice keeps one
     * entry.
     */
    private val _registeredDrivers: MutableSet<IPeripheryDriver> = mutableSetOf()

    fun registerDriver(driver: IPeripheryDriver) {
        _registeredDrivers += driver
    }

    suspend fun find(
        exceptionListener: (DeviceNotInitializedPeripheryException) -> Unit
    ): List<IPeripheryDevice> {
        val devices = mutableListOf<IPeripheryDevice>()
        _registeredDrivers.toList().forEach { driver ->
            try {
                devices += driver.find()
            } catch (exception: DeviceNotInitializedPeripheryException) {
                // The listener receives the error and the loop goes on to the next driver; other
                // exception types escape and end the search.
                exceptionListener(exception)
            }
        }
        return devices
    }

    fun getRegisteredDrivers(): Set<IPeripheryDriver> = _registeredDrivers.toSet()

    fun deregisterDriver(driverName: String) {
        _registeredDrivers.removeAll { driver -> driver.name == driverName }
    }

    fun deregisterAllDrivers() {
        _registeredDrivers.clear()
    }
}
