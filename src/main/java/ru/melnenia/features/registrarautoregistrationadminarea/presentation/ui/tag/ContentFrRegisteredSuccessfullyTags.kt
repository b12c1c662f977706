/*
 * Tag identifiers for the registered-successfully content, its success image and its ready button.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentFrRegisteredSuccessfullyTags {
    CONTENT_REGISTERED,
    IMAGE_SUCCESS,
    BUTTON_READY,
}
