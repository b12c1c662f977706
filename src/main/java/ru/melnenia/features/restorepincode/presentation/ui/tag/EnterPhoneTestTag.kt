/*
 * Enum naming the phone entry screen's elements, one constant per element.
 */
package ru.melnenia.features.restorepincode.presentation.ui.tag

enum class EnterPhoneTestTag {
    INPUT_PHONE_NUMBER,
    NAVIGATION_BAR,
    BUTTON_HELP,
    BUTTON_BACK,
    BUTTON_RESTORE,
    SIGN_UP_TITLE,
    SIGN_UP_SUBTITLE,
}
