/*
 * Public read-only pair of an image path and its text.
 */
package ru.melnenia.libraries.api.operations.model

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class OnboardingScreen(
    public val imagePath: String,
    public val text: String
)
