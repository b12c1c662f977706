/*
 * Builds the next verification code from one entered digit and passes it to
 * HandlerOnChangeVerificationCode, so the new code is processed by that handler rather than
 * written to state here.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention

internal class HandlerOnAddSymbolToVerificationCode @Inject constructor(
    private val handlerOnChangeVerificationCode: HandlerOnChangeVerificationCode,
) : IntentionHandler<SignUpIntention.OnAddNumberToVerificationCode> {

    private companion object {
        /**
         * With a length of 6, the code "12345" plus 6 gives "123456", while a further 7 entered on
         * "123456" restarts the code as "7".
         */
        const val VERIFICATION_CODE_LENGTH = 6
    }
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OnAddNumberToVerificationCode
    ) {
        val emitter = this
        val curState = emitter.state

        val verificationCodeUiState = curState.verificationCodeUiState
        // A full code is replaced by the new symbol, otherwise the symbol is appended
        val newVerificationCode: String = if (verificationCodeUiState.code.length < VERIFICATION_CODE_LENGTH) {
            verificationCodeUiState.code + intention.number
        } else {
            intention.number.toString()
        }

        // The with block brings the injected handler's extension handle into scope so that it runs
        // on this same emitter.
        with(handlerOnChangeVerificationCode) {
            emitter.handle(SignUpIntention.OnChangeVerificationCode(newVerificationCode))
        }
    }
}
