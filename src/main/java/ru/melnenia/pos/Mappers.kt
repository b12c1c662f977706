package ru.melnenia.pos

import java.util.concurrent.TimeUnit

import ru.melnenia.api.extensions.common.MelneNiaQuickPaymentsTerminalSettings
import ru.melnenia.api.extensions.common.MelneniaCloudFiscalRegistrar
import ru.melnenia.core.CoreApp
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.DeviceSettings
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Environment
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.FfdVersion

/**
 * DEBUG and TEST both map to QA, and DEV maps to TEST, so environment names do not match build
 * type names.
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
    apiKey = apiKey
)

/**
 * Only id, name, API key and KKT group come from the registrar. The FFD version, the three
 * 40-second timeouts (40 000 ms each) and printToKkt are fixed here, and fnApiKey is always null.
 */
fun MelneniaCloudFiscalRegistrar.toDriverDeviceSettings(
    buildType: CoreApp.BuildType
) = DeviceSettings(
    id = id,
    friendlyName = friendlyName,
    environment = when(buildType) {
        CoreApp.BuildType.DEBUG -> Environment.QA
        CoreApp.BuildType.TEST -> Environment.QA
        CoreApp.BuildType.DEV -> Environment.TEST
        CoreApp.BuildType.RELEASE -> Environment.PRODUCTION
    },
    publicApiKey = apiKey,
    fnApiKey = null,
    kktGroupId = targetKktGroupUuid,
    ffdVersion = FfdVersion.V1_0_5,
    deviceSearchTimeoutMs = TimeUnit.SECONDS.toMillis(40),
    fnRegistryTimeoutMs = TimeUnit.SECONDS.toMillis(40),
    refundTimeoutMs = TimeUnit.SECONDS.toMillis(40),
    printToKkt = true
)
