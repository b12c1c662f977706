/*
 * Toggles the INN list by emitting a copy of the current state with the intention's expanded flag
 * and the matching chevron.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.Chevron
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerSwitchINNList @Inject constructor() : IntentionHandler<RegistrationIntention.SwitchINNList> {

    override suspend fun IntentionHandlerEmitter.handle (
        intention: RegistrationIntention.SwitchINNList
    ) {
        // The chevron points up while the list is expanded and down while it is collapsed.
        val chevron = when (intention.expanded) {
            true -> Chevron.Up
            false -> Chevron.Down
        }

        emitState(
            state = state.copy(
                chevron = chevron,
                INNListExpanded = intention.expanded
            )
        )
    }
}
