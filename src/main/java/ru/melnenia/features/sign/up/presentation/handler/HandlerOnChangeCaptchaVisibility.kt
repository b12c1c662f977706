/*
 * Copies the isShow flag of an OnChangeCaptchaVisibility intention into isShowCaptchaView in the
 * UI state, leaving every other field of the state as it was.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention

internal class HandlerOnChangeCaptchaVisibility @Inject constructor() : IntentionHandler<SignUpIntention.OnChangeCaptchaVisibility> {
    override suspend fun IntentionHandlerEmitter.handle(intention: SignUpIntention.OnChangeCaptchaVisibility) {
        val emitter = this
        emitter.updateUiState {
            it.copy(
                isShowCaptchaView = intention.isShow
            )
        }
    }
}
