/*
 * Assembles the list of periphery drivers the app can offer, as a Dagger provider. Debug builds
 * get an emulated terminal and fiscal registrar first. Fiscalization, card terminal, PayDroid,
 * SBP, BNPL and BLE scanner drivers follow, then whatever DriversProvider contributes. Most
 * drivers get lambdas over the DriversProviderContext rather than ready values, so settings,
 * tokens and ids are read each time a driver calls them. The build type picks each driver's server
 * or environment and whether logging is on.
 */
package ru.melnenia.pos

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.periphery.drivers.IPeripheryDriver
import ru.melnenia.periphery.drivers.genericscannerdriver.GenericScannerBluetoothLEDriver
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.MelneniaCloudFiscalizationDriver
import ru.melnenia.periphery.drivers.lifepaympos.MelneniaQposDriver
import ru.melnenia.periphery.drivers.lifepaysbp.MelneniaSbpDriver
import ru.melnenia.periphery.drivers.paydroid.PayDroidDriver
import ru.melnenia.periphery.drivers.paydroid.ProtocolType
import ru.melnenia.periphery.drivers.podelibnpl.DeviceSettings
import ru.melnenia.periphery.drivers.podelibnpl.Environment
import ru.melnenia.periphery.drivers.podelibnpl.PodeliBNPLDriver
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

/**
 * Dagger module whose only public provider is provideDrivers; the private helpers each build one
 * driver from the shared DriversProviderContext.
 */
@Module
class ApplicationModule {

    companion object {
        /**
         * Fixed id given to the BNPL device settings, so every call of its settings lambda reports
         * the same device.
         */
        private const val PODELI_BNPL_ID = "podeli_bnpl_id"
    }

    /**
     * Scoped with PerModule, so within one component of that scope Dagger reuses a single list
     * instead of rebuilding the drivers. List order is the order of the appends below.
     */
    @Provides
    @PerModule
    fun provideDrivers(context: DriversProviderContext): List<IPeripheryDriver> {
        val buildType = GetApplicationBuildTypeInteractor().execute()
        // Only DEBUG counts as a test build, so TEST and DEV builds get no emulated drivers.
        val isTestBuild = buildType in setOf(CoreApp.BuildType.DEBUG)

        val drivers = mutableListOf<IPeripheryDriver>()

        // Emulated terminal and fiscal registrar are only offered in debug builds
        if (isTestBuild) {
            drivers += listOf(
                createTestTerminalDriver(),
                createTestFiscalRegistrarDriver()
            )
        }

        drivers += listOfNotNull(
            provideMelneniaCloudFiscalizationDriver(context, buildType)
        )
        drivers += listOfNotNull(
            provideMelneniaQposDriver(context, buildType),
            provideGaltatraPayDroidDriver(context)
        )
        drivers += listOfNotNull(
            provideMelneniaSbpDriver(context, buildType)
        )
        drivers += listOfNotNull(
            providePodeliBNPLDriver(buildType, context)
        )
        drivers += listOfNotNull(
            provideGenericScannerDriver(context)
        )

        // Anything DriversProvider yields for the same context and build type is appended after
        // all the fixed drivers.
        drivers += DriversProvider(context, buildType)

        return drivers
    }

    /**
     * The settings lambda re-reads the stored fiscalization device settings on each call and
     * converts each one for the current build type.
     */
    private fun provideMelneniaCloudFiscalizationDriver(
        context: DriversProviderContext,
        buildType: CoreApp.BuildType

    ): IPeripheryDriver = MelneniaCloudFiscalizationDriver(
        _context = context.applicationContext,
        _getDevicesSettings = {
            context
                .getMelneniaCloudFiscalizationDevicesSettingsInteractor
                .execute()
                .map { it.toDriverDeviceSettings(buildType) }

        }
    )

    /**
     * Each credentials call reads the token, organization guid, outlet legal entity guid and
     * employee guid afresh. A null or empty value throws IllegalStateException naming the missing
     * item, so the driver never gets partial credentials.
     */
    private fun provideMelneniaQposDriver(
        context: DriversProviderContext,
        buildType: CoreApp.BuildType
    ): MelneniaQposDriver =
        MelneniaQposDriver(_getCredentialsCallback = {
            val token = context.getCurrentAccessTokenInteractor.execute()
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("access token is missing")
            val orgGuid = context.getCurrentOrganizationGuidInteractor.execute()
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("org guid is missing")
            val legalEntityGuid = context.getCurrentOutletInteractor.execute()
                ?.legalEntity
                ?.guid
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("legal entity guid is missing")
            val employeeGuid = context.getCurrentEmployeeGuidInteractor.execute()
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalStateException("employee guid is missing")

            MelneniaQposDriver.LifeposCredentials(
                accessToken = token,
                orgGuid = orgGuid,
                legalEntityGuid = legalEntityGuid,
                employeeGuid = employeeGuid
            )

        }, _enableAutoCancellation = true, _context = context.applicationContext)
            .apply {
                // The when is an expression over the build type enum, so a new build type fails to
                // compile until it is mapped here. Note the crossing: a DEV build talks to the
                // TEST server, while TEST and DEBUG builds use QA.
                setServer(when (buildType) {
                    CoreApp.BuildType.RELEASE -> MelneniaQposDriver.Server.PRODUCTION
                    CoreApp.BuildType.TEST, CoreApp.BuildType.DEBUG -> MelneniaQposDriver.Server.QA
                    CoreApp.BuildType.DEV -> MelneniaQposDriver.Server.TEST
                })
            }

    /**
     * The PayDroid driver gets the shared periphery settings storage and is limited to these four
     * protocol types.
     */
    private fun provideGaltatraPayDroidDriver(context: DriversProviderContext) =
        PayDroidDriver(
            _context = context.applicationContext,
            _settingsHolder = context.peripheryDeviceSettingsStorage,
            _protocolTypes = listOf(
                ProtocolType.PSP,
                ProtocolType.COMPASS,
                ProtocolType.SMARTVISTA,
                ProtocolType.SOFTPOS
            )
        )

    private fun provideMelneniaSbpDriver(
        context: DriversProviderContext,
        buildType: CoreApp.BuildType
    ): MelneniaSbpDriver = MelneniaSbpDriver(context.applicationContext, {
        // Stored SBP device settings are read and converted on every call, so edits apply without
        // rebuilding the driver.
        context.getMelneniaSbpDevicesSettingsInteractor
            .execute()
            .map { deviceSettings -> deviceSettings.toDriverDeviceSettings(buildType) }
    })

    /**
     * A missing settings extension makes the settings lambda fail with IllegalStateException. The
     * token, organization and outlet lambdas instead fall back to an empty string and never throw,
     * unlike the card terminal credentials. Logging is on in every build type except RELEASE.
     */
    private fun providePodeliBNPLDriver(
        buildType: CoreApp.BuildType,
        context: DriversProviderContext
    ): PodeliBNPLDriver =
        PodeliBNPLDriver(
            deviceSettingsHolder = {
                val secret = context.getPodeliBNPLExtensionInteractor.execute()
                    ?: error("Отсутствует расширение с настройками Podeli BNPL.")
                val env = when (buildType) {
                    // Unlike the card terminal mapping, DEV here maps to its own DEV environment.
                    CoreApp.BuildType.RELEASE -> Environment.PRODUCTION
                    CoreApp.BuildType.TEST,
                    CoreApp.BuildType.DEBUG -> Environment.TEST
                    CoreApp.BuildType.DEV -> Environment.DEV
                }

                DeviceSettings(
                    id = PODELI_BNPL_ID,
                    environment = env,
                    login = secret.login
                )
            },
            lifePosTokenHolder = {
                context.getCurrentAccessTokenInteractor.execute() ?: ""
            },
            orgGuidHolder = {
                context.getCurrentOrganizationGuidInteractor.execute() ?: ""
            },
            outletGuidHolder = {
                context.getCurrentOutletGuidInteractor.execute() ?: ""
            },
            loggingEnabled = buildType in setOf(
                CoreApp.BuildType.TEST,
                CoreApp.BuildType.DEV,
                CoreApp.BuildType.DEBUG
            )
        )

    // The scanner may be used only when every requested permission is granted
    private fun provideGenericScannerDriver(context: DriversProviderContext): GenericScannerBluetoothLEDriver =
        GenericScannerBluetoothLEDriver(context.applicationContext) { permissions: List<String> ->
            permissions.all {
                // Every requested permission must be granted for the scanner. For an empty list,
                // all returns true.
                ContextCompat.checkSelfPermission(
                    context.applicationContext,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

    /**
     * Emulated terminal with EMV app selection and on-screen signature callbacks enabled, each
     * with a 20000 ms timeout. Auto-cancellation is off with a count of 0, and operations report
     * success.
     */
    private fun createTestTerminalDriver() =
        TestTerminalDriver(
            TestTerminalSettings(
                selectEmvAppCallback = true,
                selectEmvAppCallbackTimeout = 20000L,

                signOnScreenCallback = true,
                signOnScreenCallbackTimeout = 20000L,

                incompleteAutoCancellationCallback = false,
                incompleteAutoCancellationCallbackTimeout = 20000L,

                numberOfAutoCancellation = 0,
                waitingForUserAttentionToSmartphoneNotification = true,
                successfulResult = true
            )
        )

    /**
     * Emulated fiscal registrar configured with a totalSumForError of 100 and fiscal document
     * format version 4.
     */
    private fun createTestFiscalRegistrarDriver() =
        TestFiscalRegistrarDriver(
            _settings = TestFiscalRegistrarSettings(
                totalSumForError = 100L,
                fiscalDocumentFormat = FEFiscalFormats.VERSION_4
            )
        )
}
