/*
 * Intention handler that ignores every intention, for use where a handler is required.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import ru.melnenia.features.opensalelite.presentation.model.Intention

internal object EmptyIntentionHandler : (Intention) -> Unit {
    override fun invoke(intention: Intention) {
    }
}
