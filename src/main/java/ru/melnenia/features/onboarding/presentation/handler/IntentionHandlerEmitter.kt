/*
 * Gives handlers the current onboarding state to read and two suspending outputs: one for a
 * replacement state and one for a one-off side effect.
 */
package ru.melnenia.features.onboarding.presentation.handler

import ru.melnenia.features.onboarding.presentation.OnboardingSideEffect
import ru.melnenia.features.onboarding.presentation.OnboardingUiState

interface IntentionHandlerEmitter {

    val state: OnboardingUiState

    suspend fun emitState(state: OnboardingUiState)

    suspend fun emitSideEffect(sideEffect: OnboardingSideEffect)
}
