/*
 * Sets up the screen in one emitted state that holds both the page list and the sign-up flag.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor
import ru.melnenia.features.onboarding.mapper.mapToPages
import ru.melnenia.features.onboarding.presentation.OnboardingIntention

class HandlerInitializeUiState @Inject constructor(
    private val isSignUpAllowedInteractor: IsSignUpAllowedInteractor,
) : IntentionHandler<OnboardingIntention.InitializeUiState> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.InitializeUiState
    ) {
        // A null pages value in the intention gives an empty list, not null; otherwise mapToPages
        // converts it. The sign-up flag comes from IsSignUpAllowedInteractor.execute, which runs
        // on every InitializeUiState.
        emitState(
            state.copy(
                pages = intention.pages?.mapToPages() ?: emptyList(),
                signUpEnabled = isSignUpAllowedInteractor.execute(),
            )
        )
    }
}
