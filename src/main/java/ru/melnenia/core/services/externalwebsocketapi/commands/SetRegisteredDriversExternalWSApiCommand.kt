/*
 * Replaces the registered periphery drivers with the ones whose names an external client lists,
 * then reruns periphery initialization and waits for it to finish. Candidate drivers come from a
 * cache held in the companion object and shared by all instances. The cache keeps every driver it
 * has ever seen registered, so a driver dropped by one call can be chosen again by a later one.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject

import javax.inject.Inject

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter
import ru.melnenia.periphery.Periphery
import ru.melnenia.periphery.drivers.IPeripheryDriver

class SetRegisteredDriversExternalWSApiCommand @Inject constructor(
    private val peripheryInitializationServiceAwaiter: PeripheryInitializationServiceAwaiter
) : ExternalWSApiCommand() {
    companion object {
        /**
         * For example, with A and B registered, a request for ["B"] leaves only B registered, but
         * A stays cached, so a later request for ["A"] registers it again.
         */
        private val cachedDrivers = mutableSetOf<IPeripheryDriver>()
    }

    override val commandType = "SET_REGISTERED_DRIVERS"

    override suspend fun execute(
        payload: JsonObject?,
        context: Context
    ): ExternalWSApiResponse.Success<*> {
        if (payload == null) throw IllegalArgumentException("Parameters of command with type = $commandType is missing")

        val params =
            try { context.gson.fromJson(payload, Params::class.java) } catch (e: Exception) {
                throw IllegalStateException("Can not parse parameters of command with type = $commandType")
            }

        // This must run before deregisterAllDrivers, because it copies the currently registered
        // drivers into the cache.
        val allDrivers = getAllDrivers()

        val selectedDrivers = mutableListOf<IPeripheryDriver>()

        // A missing or null driverNames leaves every driver deregistered, and names that match no
        // cached driver are ignored.
        allDrivers.forEach { driver ->
            if (params.driverNames.orEmpty().contains(driver.name)) {
                selectedDrivers.add(driver)
            }
        }

        Periphery.deregisterAllDrivers()

        selectedDrivers.forEach {
            Periphery.registerDriver(it)
        }

        try {
            peripheryInitializationServiceAwaiter.launchAndAwaitForFinish()
        } catch (e: PeripheryExceptions.PeripherySetFrException) {
            // A failure to set up the fiscal registrar does not fail the command
        }

        return ExternalWSApiResponse.Success<Unit>(null)
    }

    private fun getAllDrivers(): Set<IPeripheryDriver> {
        cachedDrivers.addAll(Periphery.getRegisteredDrivers())
        return cachedDrivers
    }

    data class Params(
        var driverNames: List<String>?
    )
}
