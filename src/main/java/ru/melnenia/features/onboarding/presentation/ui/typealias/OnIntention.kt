package ru.melnenia.features.onboarding.presentation.ui.`typealias`

import ru.melnenia.features.onboarding.presentation.OnboardingUiState

/**
 * Callback through which the UI sends an OnboardingUiState.Intention.
 */
typealias OnIntention = (intention: OnboardingUiState.Intention) -> Unit
