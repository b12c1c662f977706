/*
 * Applies a chosen legal entity to the screen state in a single emission.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerLegalEntityChosen @Inject constructor() :
    IntentionHandler<RegistrationIntention.LegalEntityChosen> {
    override suspend fun IntentionHandlerEmitter.handle(intention: RegistrationIntention.LegalEntityChosen) {
        // Collapses the INN list, stores the entity, and replaces the input text with the entity's
        // juridical name so the field shows the selection.
        emitState(
            state.copy(
                INNListExpanded = false,
                chosenLegalEntity = intention.legalEntity,
                innOrJuridicalAddressText = intention.legalEntity.juridicalName
            )
        )
    }
}
