/*
 * A handler serves one intention subtype I. Its handle runs with an emitter as the receiver.
 */
package ru.melnenia.features.onboarding.presentation.handler

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

interface IntentionHandler<I : OnboardingIntention> {

    suspend fun IntentionHandlerEmitter.handle(intention: I)
}
