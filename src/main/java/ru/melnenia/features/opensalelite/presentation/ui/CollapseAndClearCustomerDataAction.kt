/*
 * Turns an intention callback into a no-argument action that collapses the drop-down first, then
 * clears customer data.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import ru.melnenia.features.opensalelite.presentation.model.Intention

private class CollapseAndClearCustomerDataAction(private val onIntention: (Intention) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntention(Intention.CollapseDropDown)
        onIntention(Intention.ClearCustomerData)
    }
}
