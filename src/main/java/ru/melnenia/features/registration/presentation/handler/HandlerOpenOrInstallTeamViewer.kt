/*
 * Turns the TeamViewer intention into a one-off support side effect and leaves the state
 * unchanged.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationSideEffect

class HandlerOpenOrInstallTeamViewer @Inject constructor() :
    IntentionHandler<RegistrationIntention.OpenOrInstallTeamViewer> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.OpenOrInstallTeamViewer,
    ) {
        // Opening or installing the app is left to whoever collects this side effect.
        emitSideEffect(
            RegistrationSideEffect.SupportSideEffect.OpenOrInstallTeamViewer
        )
    }
}
