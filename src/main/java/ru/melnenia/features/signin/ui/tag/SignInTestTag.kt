package ru.melnenia.features.signin.ui.tag

/**
 * Test tags for the Sign-In UI elements.
 */
enum class SignInTestTag {
    /**
     * The root container of the Sign-In screen.
     */
    SIGN_IN_ROOT,

    /**
     * The navigation bar of the Sign-In screen.
     */
    SIGN_IN_NAVIGATION_BAR,

    /**
     * The help button.
     */
    SIGN_IN_BUTTON_HELP,
    SIGN_IN_HEADER_IMAGE,
    SIGN_IN_TITLE,
    SIGN_IN_TITLE_ENTER_PIN_CODE,

    /**
     * PIN code input field.
     */
    SIGN_IN_INPUT_PIN_CODE,
    SIGN_IN_TEXT_CODE_ERROR,
    SIGN_IN_BUTTON_FORGOT_PASSWORD,
    SIGN_IN_NUMERIC_KEYBOARD,
    /**
     * The semicolon closes the constant list. New tags go above it, and any members would go
     * below.
     */
    ;
}
