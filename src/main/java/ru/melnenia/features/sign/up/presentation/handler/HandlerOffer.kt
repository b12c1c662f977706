/*
 * Turns the Offer intention into a DisplayOffer side effect without touching the UI state, leaving
 * the display of the offer to whatever collects side effects.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect

internal class HandlerOffer @Inject constructor() : IntentionHandler<SignUpIntention.Offer> {
    override suspend fun IntentionHandlerEmitter.handle(intention: SignUpIntention.Offer) {
        val emitter = this
        emitter.emitSideEffect(SignUpSideEffect.DisplayExternalResourcesSideEffect.DisplayOffer)
    }
}
