/*
 * Constants are given to the uikit testTag modifier, as SignUpUITopBar does with
 * SIGN_UP_NAVIGATION_BAR, so that UI tests can locate each element.
 */
package ru.melnenia.features.sign.up.presentation.ui.tag

/**
 * Tags identifying sign-up screen elements for UI tests.
 */
enum class SignUpTestTag {
    SIGN_UP_ROOT,
    SIGN_UP_NAVIGATION_BAR,
    SIGN_UP_BUTTON_NAVIGATION_UP,
    SIGN_UP_BUTTON_HELP,
    SIGN_UP_TITLE,
    SIGN_UP_SUBTITLE,
    SIGN_UP_INPUT_NAME,
    SIGN_UP_INPUT_PHONE_NUMBER,
    SIGN_UP_TEXT_POLICY_AND_OFFER,
    SIGN_UP_BUTTON_CREATE,
    SIGN_UP_TEXT_ALREADY_EXISTS,
    SIGN_UP_BUTTON_SIGN_IN,
    SIGN_UP_BUTTON_GOT_IT,
}
