/*
 * Names the tags that UI tests use to find the splash logo, title and spinner.
 */
package ru.melnenia.features.onboarding.splash.presentation.ui

internal enum class TestTags {
    LOGO,
    TITLE,
    CIRLE_PROGRESS_INDICATOR,
}
