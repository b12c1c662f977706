/*
 * Public entry point for logging events and screens; Factory.create builds a new TelemetryImpl
 * each time, and each instance configures its own client on first use.
 */
package ru.melnenia.telemetry

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface Telemetry {

    object Factory {
        fun create(
            context: TelemetryContext,
            commonPropsProvider: CommonPropsProvider
        ): Telemetry {
            return TelemetryImpl(context, commonPropsProvider)
        }
    }

    fun logEvent(telemetryEvent: TelemetryEvent)

    fun logScreen(screenName: String, renderingDuration: Long)
}
