/*
 * Answers OpenOrInstallTeamViewer only with the side effect of the same name and emits no state.
 * The request therefore leaves the view model only through the emitter's side-effect output.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention
import ru.melnenia.features.onboarding.presentation.OnboardingSideEffect

class HandlerOpenOrInstallTeamViewer @Inject constructor() :
    IntentionHandler<OnboardingIntention.OpenOrInstallTeamViewer> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.OpenOrInstallTeamViewer
    ) {
        emitSideEffect(OnboardingSideEffect.OpenOrInstallTeamViewer)
    }
}
