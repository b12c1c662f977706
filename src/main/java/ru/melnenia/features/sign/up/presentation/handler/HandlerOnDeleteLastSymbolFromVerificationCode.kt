/*
 * Removes the last character of the entered verification code when the user deletes a symbol,
 * copying only verificationCodeUiState inside updateUiState.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention

class HandlerOnDeleteLastSymbolFromVerificationCode @Inject constructor() :
    IntentionHandler<SignUpIntention.OnDeleteLastNumberFromVerificationCode> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OnDeleteLastNumberFromVerificationCode
    ) {
        updateUiState { uiState ->
            if (uiState.verificationCodeUiState.code.isNotBlank()) {
                uiState.copy(
                    verificationCodeUiState = uiState.verificationCodeUiState.copy(
                        code = uiState.verificationCodeUiState.code.dropLast(1)
                    )
                )
            } else {
                uiState
            }
        }
    }
}
