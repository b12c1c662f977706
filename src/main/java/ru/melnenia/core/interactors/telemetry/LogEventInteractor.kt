/*
 * Declares the contract for handing one TelemetryEvent to telemetry logging.
 */
package ru.melnenia.core.interactors.telemetry

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent

@PublicApi
interface LogEventInteractor {
    fun execute(event: TelemetryEvent)
}
