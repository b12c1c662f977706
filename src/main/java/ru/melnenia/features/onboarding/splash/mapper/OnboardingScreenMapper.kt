/*
 * Converts an API OnboardingScreen into the feature's public OnboardingPage by copying text and
 * imagePath unchanged.
 */
package ru.melnenia.features.onboarding.splash.mapper

import ru.melnenia.features.onboarding.splash.OnboardingSplashFeature
import ru.melnenia.libraries.api.operations.model.onboarding.OnboardingScreen

fun OnboardingScreen.toOnboardingPage(): OnboardingSplashFeature.OnboardingPage {
    return OnboardingSplashFeature.OnboardingPage(
        text = this.text,
        imagePath = this.imagePath,
    )
}
