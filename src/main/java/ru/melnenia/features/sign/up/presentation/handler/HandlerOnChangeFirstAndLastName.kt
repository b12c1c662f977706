/*
 * Stores sign-up name edits in the UI state: a change that passes the character filter is saved
 * with its validation error, and otherwise the state is kept.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameUserInputValidator

class HandlerOnChangeFirstAndLastName @Inject constructor(
  private val firstAndLastNameUserInputValidator: FirstAndLastNameUserInputValidator,
) : IntentionHandler<SignUpIntention.OnChangeFirstAndLastName> {

  /**
   * Allows Latin and Cyrillic letters, space and hyphen; matches() checks the whole string, so
   * empty input passes and 65 characters fail.
   */
  private val firstAndLastNameFilterRegex = Regex("[A-Za-zА-Яа-яЁё -]{0,64}")

  override suspend fun IntentionHandlerEmitter.handle(
    intention: SignUpIntention.OnChangeFirstAndLastName
  ) {
    // Input with disallowed characters or over the length limit is ignored
    if (!firstAndLastNameFilterRegex.matches(intention.change)) return

    updateUiState {
      it.copy(
        firstAndLastName = intention.change,
        firstAndLastNameError = firstAndLastNameUserInputValidator.invoke(
          intention.change,
        ),
      )
    }
  }
}
