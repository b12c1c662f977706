/*
 * Fixed property keys that the telemetry implementation writes into tracked events and page views.
 */
package ru.melnenia.telemetry

object CommonPropKeys {
    const val COMMON_EVENT_TYPE = "common_event_type"
    const val COMMON_EVENT_NAME = "common_event_name"
    const val COMMON_RENDERING_DURATION_KEY = "common_rendering_duration"
}
