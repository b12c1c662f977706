package ru.melnenia.features.sign.up.presentation.handler

import ru.melnenia.features.sign.up.presentation.SignUpIntention

/**
 * Contravariant, so a handler of a broader intention type can serve a narrower one.
 */
internal interface IntentionHandler<in I : SignUpIntention> {

    suspend fun IntentionHandlerEmitter.handle(intention: I)
}
