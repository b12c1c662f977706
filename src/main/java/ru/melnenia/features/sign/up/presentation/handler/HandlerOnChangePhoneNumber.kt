/*
 * Stores sign-up phone number edits: a change that passes the digit filter is saved with its
 * validation error, and the verification code state is reset.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberUserInputValidator

class HandlerOnChangePhoneNumber @Inject constructor(
  private val phoneNumberUserInputValidator: PhoneNumberUserInputValidator,
) : IntentionHandler<SignUpIntention.OnChangePhoneNumber> {

  /**
   * matches() checks the whole string, so empty input passes and an 11-digit value fails.
   */
  private val phoneNumberFilterRegex = Regex("[0-9]{0,10}")

  override suspend fun IntentionHandlerEmitter.handle(
    intention: SignUpIntention.OnChangePhoneNumber,
  ) {
    // Input with non-digit characters or over the length limit is ignored
    if (!phoneNumberFilterRegex.matches(intention.change)) return

    updateUiState {
      it.copy(
        phoneNumber = intention.change,
        phoneNumberError = phoneNumberUserInputValidator.invoke(intention.change),
        verificationCodeUiState = VerificationCodeUiState.intializeWithDefaultValues(),
      )
    }
  }
}
