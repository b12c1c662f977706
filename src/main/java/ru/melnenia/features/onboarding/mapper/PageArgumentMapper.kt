/*
 * Converts public page arguments into OnboardingUiState pages one to one, copying text and image
 * path unchanged and keeping list order.
 */
package ru.melnenia.features.onboarding.mapper

import ru.melnenia.features.onboarding.OnboardingFeature
import ru.melnenia.features.onboarding.presentation.OnboardingUiState

fun OnboardingFeature.PageArgument.mapToPage(): OnboardingUiState.Page {
    return OnboardingUiState.Page(
        text = text,
        imagePath = imagePath
    )
}

fun List<OnboardingFeature.PageArgument>.mapToPages(): List<OnboardingUiState.Page> {
    return map { it.mapToPage() }
}
