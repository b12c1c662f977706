/*
 * Base for logged events; eventName defaults to the runtime subclass's simple name unless
 * overridden.
 */
package ru.melnenia.telemetry

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class TelemetryEvent {
    abstract val eventType: TelemetryEventType
    open val eventDescription: String? = null
    open val eventName: String = this::class.java.simpleName
    open val customProps = emptyMap<String, String?>()
}
