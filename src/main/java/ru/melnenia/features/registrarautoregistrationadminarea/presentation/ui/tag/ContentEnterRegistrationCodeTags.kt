/*
 * Tag identifiers for the registration-code entry content, its input field and its two buttons.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentEnterRegistrationCodeTags {
    BUTTON_READY,
    BUTTON_SKIP,
    INPUT_REGISTRATION_CODE,
    CONTENT_ENTER_REGISTRATION_CODE,
}
