/*
 * Defines workplace activation outcomes as singleton telemetry events, success with type
 * INFORMATION and failure with type ERROR, each with a fixed description.
 */
package ru.melnenia.features.activateworkplace

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so the two objects below are the only events of this kind.
 */
sealed class ActivateWorkplaceTelemetryEvents : TelemetryEvent() {
  object WorkplaceActivationSuccess : ActivateWorkplaceTelemetryEvents() {
    override val eventType: TelemetryEventType
      get() = TelemetryEventType.INFORMATION
    override val eventDescription: String
      get() = "Рабочее место активировано"
  }

  object WorkplaceActivationFailure : ActivateWorkplaceTelemetryEvents() {
    override val eventType: TelemetryEventType
      get() = TelemetryEventType.ERROR
    override val eventDescription: String
      get() = "Активация рабочего места закончилась неудачей"
  }
}
