/*
 * Turns an intention callback into a no-argument action that sends DeleteAndCompleteIntention on
 * each invoke.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import ru.melnenia.features.opensalelite.presentation.model.Intention

private class DeleteAndCompleteAction(private val onIntention: (Intention) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntention(Intention.DeleteAndCompleteIntention)
    }
}
