/*
 * Sealed set of telemetry events for binding a workplace to an outlet. Each event is a singleton
 * that fixes its own type and description text.
 */
package ru.melnenia.features.bindtooutlet

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class BindToOutletTelemetryEvents : TelemetryEvent() {

    object WorkplaceBindingToOutletSuccess : BindToOutletTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Рабочее место привязано к торговой точке"
    }

    /**
     * Logged as a WARNING, unlike the success event, which is INFORMATION.
     */
    @PublicApi
    object WorkplaceBindingToOutletNoOutlets : BindToOutletTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING
        override val eventDescription: String
            get() = "Торговых точек для привязки рабочего места не найдено"
    }
}
