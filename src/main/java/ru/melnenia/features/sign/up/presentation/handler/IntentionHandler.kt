package ru.melnenia.features.sign.up.presentation.handler

import ru.melnenia.features.sign.up.presentation.SignUpIntention

/**
 * Invariant, so handlers of different intention types share one map value type through an out
 * projection.
 */
interface IntentionHandler<I : SignUpIntention> {

    suspend fun IntentionHandlerEmitter.handle(intention: I)
}
