package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.sign.up.presentation.SignUpIntention

class Reducer @Inject constructor(
    private val childHandlers: Map<@JvmSuppressWildcards Class<out SignUpIntention>, @JvmSuppressWildcards IntentionHandler<out SignUpIntention>>
) {

    /**
     * Reduces incoming [intention].
     * Resolves actual [IntentionHandler] and calls its `handle` function
     * which actually reduces the [intention] into result into [IntentionHandlerEmitter].
     * @param intention Intention to reduce.
     */
    suspend fun IntentionHandlerEmitter.reduce(intention: SignUpIntention) {
        // Lookup uses the exact runtime class, not a supertype, so every concrete intention needs
        // its own map entry; a missing entry throws IllegalStateException.
        @Suppress("UNCHECKED_CAST")
        val handler = childHandlers[intention.javaClass] as? IntentionHandler<SignUpIntention>
            ?: throw IllegalStateException("Intention handler for [$intention] not found.")

        with(handler) { handle(intention) }
    }

}
