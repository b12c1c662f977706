/*
 * Test tags for the registration-error content: description, image, code, message and action.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentCashBoxRegistrationErrorTags {
    CONTENT_REGISTRATION_ERROR,
    ERROR_DESCRIPTION,
    IMAGE_ERROR,
    CODE_ERROR,
    ERROR_MESSAGE,
    ACTION,
}
