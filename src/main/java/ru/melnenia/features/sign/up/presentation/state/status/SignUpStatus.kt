/*
 * Enumerates the sign-up screen's stages as plain constants without data.
 */
package ru.melnenia.features.sign.up.presentation.state.status

enum class SignUpStatus {
    ENTERING_USER_DATA,
    SIGN_UP_IN_PROGRESS,
    ENTERING_VERIFICATION_CODE,
    SHOWN_SUPPORT,
}
