/*
 * Records a screen view with its rendering duration by passing both values unchanged to
 * Telemetry.logScreen.
 */
package ru.melnenia.core.interactors.telemetry

import javax.inject.Inject
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.Telemetry

@PublicApi
class LogScreenInteractor @Inject constructor(
    private val _telemetry: Telemetry
){
    /**
     * Not suspending, so callers need no coroutine to log a screen.
     */
    fun execute(screenName: String, renderingDuration: Long) =
        _telemetry.logScreen(screenName, renderingDuration)
}
