/*
 * Defines the two outcome events for applying the base KLK by host: a failure that holds an error
 * code and message, and a success singleton. Each sets its own TelemetryEvent type and
 * description.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class BaseKlkApplyingByHostEvents : TelemetryEvent() {
    data class BaseKlkApplyingByHostFailure(
        val errorCode: String,
        val errorMessage: String,
    ) : BaseKlkApplyingByHostEvents() {
        /**
         * This map is rebuilt on each read and is how the error code and message reach telemetry,
         * under the keys error_code and error_message.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage
            )
        }

        override val eventType: TelemetryEventType = TelemetryEventType.ERROR

        override val eventDescription: String get() {
            return "Не удалось загрузить и сохранить рабочие ключи"
        }
    }

    object BaseKlkApplyingByHostSuccess : BaseKlkApplyingByHostEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION

        override val eventDescription: String get() {
            return "Загрузка и сохранение базовоого KLK завершились успешно"
        }
    }
}
