/*
 * Lists identifiers for onboarding screen elements: root, navigation bar parts, buttons, pager
 * parts and the account-not-found text.
 */
package ru.melnenia.features.onboarding.presentation.ui.tag

enum class OnboardingTestTags {
    ONBOARDING_ROOT,
    NAVIGATION_BAR,
    NAVIGATION_BAR_TITLE,
    NAVIGATION_BAR_HELP,
    BUTTON_SIGN_IN,
    BUTTON_SIGN_UP,
    BUTTON_DEMO,
    PAGER,
    PAGER_PLACEHOLDER,
    PAGE_TITLE,
    PAGE_IMAGE,
    PAGE_CONTROL,
    TEXT_ACCOUNT_NOT_EXIST,
}
