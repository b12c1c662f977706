/*
 * Public image-path and text pair with the same fields as the model package's OnboardingScreen.
 */
package ru.melnenia.libraries.api.operations.model.onboarding

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class OnboardingScreen(
    public val imagePath: String,
    public val text: String
)
