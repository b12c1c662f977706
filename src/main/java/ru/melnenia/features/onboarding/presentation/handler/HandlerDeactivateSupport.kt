/*
 * Handles DeactivateSupport by emitting the current state with supportActive set to false. If the
 * flag is already false, emitState is still called with an equal state.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

class HandlerDeactivateSupport @Inject constructor() :
    IntentionHandler<OnboardingIntention.DeactivateSupport> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.DeactivateSupport
    ) {
        emitState(
            state.copy(
                supportActive = false,
            )
        )
    }
}
