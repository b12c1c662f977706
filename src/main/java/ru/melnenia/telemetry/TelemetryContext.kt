/*
 * Settings read once, when the client is first configured.
 */
package ru.melnenia.telemetry

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class TelemetryContext(
    val isTrackingDisabled: Boolean, val instrumentationKey: String, val userId: String, val appName:String
)
