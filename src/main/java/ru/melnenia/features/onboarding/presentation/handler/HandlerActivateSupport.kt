/*
 * Handles the ActivateSupport intention by emitting a copy of the current state with supportActive
 * set to true. The copy keeps every other field as it is.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

class HandlerActivateSupport @Inject constructor() :
    IntentionHandler<OnboardingIntention.ActivateSupport> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.ActivateSupport
    ) {
        emitState(
            state.copy(
                supportActive = true,
            )
        )
    }
}
