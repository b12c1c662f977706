/*
 * Resets the INN input to its starting point. The text is cleared, INN errors and errorMessage are
 * dropped, and the entity list returns to its EnterInn state.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.INNErrorState
import ru.melnenia.features.registration.presentation.INNListState
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerClearINN @Inject constructor() :
    IntentionHandler<RegistrationIntention.ClearINN> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ClearINN
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                innOrJuridicalAddressText = "",
                INNErrorState = INNErrorState.NoError,
                legalEntities = listOf(),
                INNListState = INNListState.EnterInn,
                errorMessage = null
            )
        )
    }
}
