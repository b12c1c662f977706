package ru.melnenia.telemetry

import ru.melnenia.lint.annotations.PublicApi

/**
 * Sent with every event as the common_event_type prop.
 */
@PublicApi
enum class TelemetryEventType(val type: String) {
    INFORMATION("Information"),
    WARNING("Warning"),
    ERROR("Error")
}
