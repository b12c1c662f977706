/*
 * Implements LogEventInteractor by forwarding each event directly to Telemetry.logEvent, with no
 * filtering or transformation.
 */
package ru.melnenia.core.interactors.telemetry

import javax.inject.Inject
import ru.melnenia.telemetry.Telemetry
import ru.melnenia.telemetry.TelemetryEvent

class LogEventInteractorImpl @Inject constructor(
    private val _telemetry: Telemetry
) : LogEventInteractor {
    override fun execute(event: TelemetryEvent) =
        _telemetry.logEvent(event)
}
