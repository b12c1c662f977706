/*
 * Tag identifiers for the registration error content: the image, the messages, the action, the
 * support contacts and the error code.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentEnterRegistrationErrorTags {
  CONTENT_REGISTRATION_ERROR,
  ERROR_DESCRIPTION,
  IMAGE_ERROR,
  ERROR_MESSAGE,
  ACTION,
  SUPPORT_TITLE,
  SUPPORT_PHONE,
  SUPPORT_EMAIL,
  CODE_ERROR,
}
