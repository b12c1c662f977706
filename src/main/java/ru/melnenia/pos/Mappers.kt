/*
 * Maps two settings models to the DeviceSettings types of the SBP and cloud-fiscalization drivers.
 * Each mapper copies the id, name and API key and picks the driver environment from the build
 * type. Both send DEBUG and TEST to QA, DEV to TEST and RELEASE to PRODUCTION, so driver
 * environment names do not line up with build type names.
 */
package ru.melnenia.pos

import java.util.concurrent.TimeUnit

import ru.melnenia.api.extensions.common.MelneNiaQuickPaymentsTerminalSettings
import ru.melnenia.api.extensions.common.MelneniaCloudFiscalRegistrar
import ru.melnenia.core.CoreApp
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.DeviceSettings
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Environment
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.FfdVersion

/**
 * Fully qualified names are used because the imported DeviceSettings and Environment belong to the
 * cloud-fiscalization driver, and the same-named SBP classes would otherwise clash.
 */
fun MelneNiaQuickPaymentsTerminalSettings.toDriverDeviceSettings(
    buildType: CoreApp.BuildType
) = ru.melnenia.periphery.drivers.lifepaysbp.DeviceSettings(
    id = id,
    friendlyName = friendlyName,
    environment = when(buildType) {
        CoreApp.BuildType.DEBUG -> ru.melnenia.periphery.drivers.lifepaysbp.Environment.QA
        CoreApp.BuildType.TEST -> ru.melnenia.periphery.drivers.lifepaysbp.Environment.QA
        CoreApp.BuildType.DEV -> ru.melnenia.periphery.drivers.lifepaysbp.Environment.TEST
        CoreApp.BuildType.RELEASE -> ru.melnenia.periphery.drivers.lifepaysbp.Environment.PRODUCTION
    },
    apikey = apiKey
)

/**
 * Only id, name, API key and KKT group come from the registrar. The FFD version, the three
 * 40-second timeouts (40 000 ms each) and the unknown-result flag are fixed here, and targetSerial is always null.
 */
fun MelneniaCloudFiscalRegistrar.toDriverDeviceSettings(
    buildType: CoreApp.BuildType
) = DeviceSettings(
    id = id,
    friendlyName = friendlyName,
    environment = when(buildType) {
        // This is the same environment mapping as the SBP mapper; for example, a DEV build targets
        // the driver's TEST environment.
        CoreApp.BuildType.DEBUG -> Environment.QA
        CoreApp.BuildType.TEST -> Environment.QA
        CoreApp.BuildType.DEV -> Environment.TEST
        CoreApp.BuildType.RELEASE -> Environment.PRODUCTION
    },
    apikey = apiKey,
    targetSerial = null,
    targetKktGroupUuid = targetKktGroupUuid,
    minFfdVersion = FfdVersion.V1_0_5,
    holdWSConnectionTimeoutInMillis = TimeUnit.SECONDS.toMillis(40),
    wsConnectionTimeoutInMillis = TimeUnit.SECONDS.toMillis(40),
    queuedFiscalDocumentTimeoutInMillis = TimeUnit.SECONDS.toMillis(40),
    throwUnknownResultErrorIfTargetingKktFailed = true
)
