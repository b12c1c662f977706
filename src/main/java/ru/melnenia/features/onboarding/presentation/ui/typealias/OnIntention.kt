package ru.melnenia.features.onboarding.presentation.ui.`typealias`

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

/**
 * Callback through which the UI sends an OnboardingIntention.
 */
typealias OnIntention = (intention: OnboardingIntention) -> Unit
