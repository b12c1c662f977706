/*
 * Test tags for the registration-code entry content, its input and its buttons.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentEnterRegistrationCodeTags {
    CONTENT_ENTER_REGISTRATION_CODE,
    INPUT_REGISTRATION_CODE,
    BUTTON_READY,
    BUTTON_SKIP,
}
