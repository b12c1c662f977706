/*
 * Holds one fiscalization device's settings: identity, environment, API key, optional target
 * serial or group, minimum FFD version, optional millisecond timeouts, and a flag about failed
 * targeting.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeviceSettings(
    val id: String,
    val friendlyName: String?,
    val environment: Environment,
    val apikey: String,
    val targetSerial: String?,
    val targetKktGroupUuid: String?,
    val minFfdVersion: FfdVersion,
    val holdWSConnectionTimeoutInMillis: Long?,
    val wsConnectionTimeoutInMillis: Long?,
    val queuedFiscalDocumentTimeoutInMillis: Long?,
    val throwUnknownResultErrorIfTargetingKktFailed: Boolean
)
