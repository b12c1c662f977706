/*
 * A single shared intention handler that discards every intention it receives.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import ru.melnenia.features.opensalelite.presentation.model.Intention

private object IgnoreIntention : (Intention) -> Unit {
    override fun invoke(intention: Intention) = Unit
}
