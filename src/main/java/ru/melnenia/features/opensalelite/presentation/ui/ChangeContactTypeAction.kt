/*
 * Function object used as a no-argument click callback for choosing a contact type. It closes the
 * drop-down, reports the new type and resets the shared contact text.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.runtime.MutableState
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState
import ru.melnenia.features.opensalelite.presentation.model.Intention

internal class ChangeContactTypeAction(
    private val onIntention: (Intention) -> Unit,
    private val type: CustomerDataState.ContactType,
    private val dropDownExpanded: MutableState<Boolean>,
    private val contact: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        dropDownExpanded.value = false
        onIntention(Intention.ChangeContactTypeIntention(type))
        // The contact text is cleared after the type change is reported, so text entered for the
        // old type is not kept for the new one.
        contact.value = ""
    }
}
