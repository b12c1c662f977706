/*
 * Declares the same three constant names as ContentFrRegisteredSuccessfullyTags, but as a distinct
 * enum type, so the two are not interchangeable.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentFrRegisteredSuccessfullyTestTags {
  CONTENT_REGISTERED,
  IMAGE_SUCCESS,
  BUTTON_READY,
}
