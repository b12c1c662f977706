/*
 * Handles the ActivateSupport intention. It emits one copy of the current state with screenState
 * set to SupportBottomSheet. HandlerDeactivateSupport reverses this by setting screenState back to
 * Default.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerActivateSupport @Inject constructor() :
    IntentionHandler<RegistrationIntention.ActivateSupport> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ActivateSupport
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.SupportBottomSheet
            )
        )
    }
}
