/*
 * Handles the ActivateSuccess intention. It emits one copy of the current state with screenState
 * set to SuccessBottomSheet. All other fields keep their current values.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerActivateSuccess @Inject constructor() :
    IntentionHandler<RegistrationIntention.ActivateSuccess> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ActivateSuccess
    ) {
        // The handler runs as an extension on the emitter, so the current state and emitState are
        // reached through this receiver.
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.SuccessBottomSheet
            )
        )
    }
}
