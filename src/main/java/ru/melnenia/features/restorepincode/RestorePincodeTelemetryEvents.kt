/*
 * Defines three singleton telemetry events for pincode restoration: an attempt, a
 * confirmation-code request and a success. All three are reported at INFORMATION level. Because
 * the hierarchy is sealed and holds only objects, a `when` over it can cover every event.
 */
package ru.melnenia.features.restorepincode

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Перечисление событий телеметрии, логируемых модулем
 * восстановления пинкода
 */
internal sealed class RestorePincodeTelemetryEvents : TelemetryEvent() {


    /**
     * Попытка восстановить пинкод
     */
    internal object RestorePincodeAttempt : RestorePincodeTelemetryEvents() {
        /**
         * A getter with no backing field, so every read returns the same fixed text.
         */
        override val eventDescription: String get() = "Попытка восстановить пинкод"

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }

    /**
     * Запрос кода подтверждения
     */
    internal object RestorePincodeConfirmationCodeRequest :
        RestorePincodeTelemetryEvents() {
        override val eventDescription: String get() = "Запрос кода подтверждения"

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }

    /**
     * Пинкод восстановлен
     */
    internal object RestorePincodeSuccess : RestorePincodeTelemetryEvents() {
        /**
         * Success is the last of the three steps but still uses the same INFORMATION level as the
         * others.
         */
        override val eventDescription: String get() = "Пинкод восстановлен"

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }
}
