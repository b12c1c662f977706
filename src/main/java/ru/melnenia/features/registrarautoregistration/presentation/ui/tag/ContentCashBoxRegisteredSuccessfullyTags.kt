/*
 * Test tags for the registered-successfully content, its image and its ready button.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentCashBoxRegisteredSuccessfullyTags {
    CONTENT_REGISTERED_SUCCESSFULLY,
    IMAGE_SUCCESS,
    BUTTON_READY,
}
