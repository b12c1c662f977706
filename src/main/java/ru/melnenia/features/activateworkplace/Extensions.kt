/*
 * Maps a backend ApiError to a screen error: the wrong activation code gets its own case, and
 * every other code becomes DefaultError with the API message.
 */
package ru.melnenia.features.activateworkplace

import ru.melnenia.api.client.models.ApiError
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.features.activateworkplace.ui.ActivateWorkplaceError

fun ApiError.toActivateWorkplaceError(): ActivateWorkplaceError {
  return if (code == ApiErrorCodes.WRONG_ACTIVATION_CODE) {
    ActivateWorkplaceError.WrongActivationCodeError
  } else {
    ActivateWorkplaceError.DefaultError(message)
  }
}
