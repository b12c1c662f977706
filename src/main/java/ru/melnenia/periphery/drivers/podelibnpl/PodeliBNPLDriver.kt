/*
 * Finds and builds the Podeli BNPL device from stored settings. find() reads the settings holder
 * and returns at most one PodeliBNPLDeviceImpl, and only when both id and login are filled in.
 * createNewDevice() wires an HTTP API factory for the chosen environment into a PodeliInteractor,
 * which gets the org and outlet GUID holders. The token, org and outlet holders are handed on
 * without being called, so their values are read later, not when the device is found.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBNPLTerminalDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.DeviceNotInitializedPeripheryException
import ru.melnenia.periphery.drivers.podelibnpl.api.ApiFactory
import ru.melnenia.periphery.drivers.podelibnpl.api.ApiFactoryImpl
import ru.melnenia.periphery.drivers.podelibnpl.api.PodeliInteractor

@PublicApi
class PodeliBNPLDriver(
    private val deviceSettingsHolder: suspend () -> DeviceSettings,
    private val lifePosTokenHolder: () -> String,
    private val orgGuidHolder: suspend () -> String,
    private val outletGuidHolder: suspend () -> String,
    private val loggingEnabled: Boolean
) : IBNPLTerminalDriver {

    /**
     * Resolves to "PodeliBNPLDriver" and is reported as driverName when find() fails.
     */
    override val name: String = javaClass.simpleName

    /**
     * Any Throwable from the settings holder or from building the device, including a suspend
     * failure, is rethrown as DeviceNotInitializedPeripheryException with the stack trace as logs.
     * Settings with an empty id or login give an empty list, not an error.
     */
    override suspend fun find(): List<IPeripheryDevice> {
        return try {
            val deviceSettings = deviceSettingsHolder()

            val isDeviceInitialized = deviceSettings.id.isNotEmpty()
                    && deviceSettings.login.isNotEmpty()

            return if (isDeviceInitialized) listOf(createNewDevice(deviceSettings)) else emptyList()
        } catch (e: Throwable) {
            throw DeviceNotInitializedPeripheryException(
                driverName = this@PodeliBNPLDriver.name,
                message = "Не удалось проинициализировать устройство",
                logs = e.stackTraceToString()
            )
        }
    }

    /**
     * The environment selects the base URL. Vendor, model and login come from fixed values and
     * settings, while the firmware, software and serial fields stay null.
     */
    private fun createNewDevice(deviceSettings: DeviceSettings): PodeliBNPLDeviceImpl {
        val logger = Logger(loggingEnabled)

        val apiFactory: ApiFactory = ApiFactoryImpl(
            deviceSettings.environment.apiBaseUrl(),
            30000L,
            40000L,
            loggingEnabled,
            lifePosTokenHolder
        )

        return PodeliBNPLDeviceImpl(
            id = deviceSettings.id,
            vendor = "Подели",
            model = "BNPL",
            firmwareVersion = null,
            softwareVersion = null,
            serial = null,
            login = deviceSettings.login,
            logger = logger,
            apiInteractor = PodeliInteractor(apiFactory, orgGuidHolder, outletGuidHolder)
        )
    }
}
