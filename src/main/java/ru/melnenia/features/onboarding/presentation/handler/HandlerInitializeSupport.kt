/*
 * Loads support information through GetSupportInfoInteractor and stores it in the state's support
 * field, which leaves the other fields unchanged.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor

class HandlerInitializeSupport @Inject constructor(
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
) : IntentionHandler<OnboardingIntention.InitializeSupport> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.InitializeSupport
    ) {
        val info = getSupportInfoInteractor.execute()
        // state is read only after execute returns, so the copy starts from the state current at
        // that moment. If execute throws, nothing is emitted.
        emitState(
            state.copy(
                support = info,
            )
        )
    }
}
