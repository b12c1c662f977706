/*
 * Builds the list of periphery drivers for a build type. It wires an M4Bank soft POS driver with
 * lazy holders that pull the access token, the organization and outlet GUIDs, and the soft POS
 * settings from the current outlet. The soft POS settings are read from the outlet's
 * "ckt_soft_pos" extension JSON.
 */
package ru.melnenia.pos

import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.common.CktSoftPosOutletExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.core.CoreApp.BuildType
import ru.melnenia.core.storage.SoftPosDriverMode
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.periphery.drivers.m4banksoftpos.DeviceSettings
import ru.melnenia.periphery.drivers.m4banksoftpos.Environment
import ru.melnenia.periphery.drivers.m4banksoftpos.M4BankSoftPosDriver

object DriversProvider {
    operator fun invoke(
        context: DriversProviderContext,
        buildType: BuildType
    ): List<IPeripheryDriver> {
        // listOfNotNull drops the null from nadexAriaDriver, so the result holds only the M4Bank
        // driver.
        return listOfNotNull(
            m4BankSoftPosDriver(context, buildType),
            nadexAriaDriver(context, buildType),
        )
    }

    private fun m4BankSoftPosDriver(context: DriversProviderContext, buildType: BuildType): M4BankSoftPosDriver {
        // The lambdas run when the driver calls them, not here, so each call reads the current
        // outlet and session. A missing token or GUID becomes an empty string. Logging is on
        // for every build but RELEASE. The device model gets " Intent" appended.
        return M4BankSoftPosDriver(
            _context = context.applicationContext,
            _environment = buildType.getM4BankEnvironment(),
            _enableLogging = buildType in setOf(BuildType.TEST, BuildType.DEV, BuildType.DEBUG),
            _deviceSettingsHolder = {
                val softPosExtension = getSoftPosExtension(context)

                DeviceSettings(
                    softPosAppPackageName = softPosExtension.appPackageName,
                    vendor = softPosExtension.deviceVendor,
                    model = softPosExtension.deviceModel + " Intent",
                )
            },
            _lifePosTokenHolder = { context.getCurrentAccessTokenInteractor.execute().orEmpty() },
            _orgGuidHolder = { context.getCurrentOrganizationGuidInteractor.execute().orEmpty() },
            _outletGuidHolder = { context.getCurrentOutletGuidInteractor.execute().orEmpty() },
            _findValidator = context.cktSoftPosExtensionValidatorInteractor::execute,
        )
    }

    // This driver is currently not provided
    private fun nadexAriaDriver(context: DriversProviderContext, buildType: BuildType): IPeripheryDriver? {
        return null
    }

    /**
     * Suspends while it reads the preferred mode, and is true only when that mode equals the given
     * one.
     */
    private suspend fun isSoftPosDriverActive(mode: SoftPosDriverMode, context: DriversProviderContext): Boolean {
        return context.getPreferredSoftPosDriverModeInteractor.execute() == mode
    }

    /**
     * Used as an expression, this when must cover every BuildType, so adding a build type forces a
     * choice of environment here. DEV and DEBUG share one environment.
     */
    private fun BuildType.getM4BankEnvironment(): Environment = when (this) {
        BuildType.RELEASE -> Environment.PROD
        BuildType.TEST -> Environment.TEST
        BuildType.DEV, BuildType.DEBUG -> Environment.DEV
    }

    /**
     * Throws IllegalStateException with the message below in three cases: there is no current
     * outlet, the outlet has no extensions, or the "ckt_soft_pos" key is absent. Because it runs
     * inside the device-settings holder, that failure reaches the driver when it asks for
     * settings.
     */
    private suspend fun getSoftPosExtension(context: DriversProviderContext): CktSoftPosOutletExtension {
        val currentOutlet = context.getCurrentOutletInteractor.execute()

        return checkNotNull(
            currentOutlet?.extensions?.let { extensions ->
                GsonBuilder().enableComplexMapKeySerialization().create().run {
                    // A null extensions map is treated as empty, so a missing key is handled the
                    // same way as absent data.
                    val extensionsMap = extensions.getExtensionsMap(this).orEmpty()

                    // The entry's JSON is turned into CktSoftPosOutletExtension with the same Gson
                    // instance that parsed the map.
                    extensionsMap["ckt_soft_pos"]?.let { extension ->
                        fromJson(extension, CktSoftPosOutletExtension::class.java)
                    }
                }
            }
        ) {
            "Отсутствует расширение с настройками soft pos."
        }
    }

}
