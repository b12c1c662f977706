/*
 * Enum constants, one per tagged element of the code verification screen; no other members are
 * declared.
 */
package ru.melnenia.features.sign.up.presentation.ui.tag

enum class CodeVerificationTestTag {
    CODE_VERIFICATION_INPUT_CODE,
    CODE_VERIFICATION_TEXT_CODE_ERROR,
    CODE_VERIFICATION_BUTTON_RESEND_CODE,
    CODE_VERIFICATION_TITLE,
    CODE_VERIFICATION_TEXT_PHONE_NUMBER,
    CODE_VERIFICATION_ROOT,
    CODE_VERIFICATION_NUMERIC_KEYBOARD,
}
