/*
 * Stores the captcha token and its type from the OnGetToken intention into the UI state together,
 * in a single updateUiState call.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention

class HandlerOnGetCaptchaToken @Inject constructor() : IntentionHandler<SignUpIntention.OnGetToken> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OnGetToken
    ) {
        updateUiState { it.copy(captchaToken = intention.token, captchaType = intention.type) }
    }
}
