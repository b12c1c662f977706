/*
 * Handles DeactivateSupport by emitting screenState Default. This returns from SupportBottomSheet,
 * the state set by HandlerActivateSupport, and leaves all other fields as they were.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerDeactivateSupport @Inject constructor() :
    IntentionHandler<RegistrationIntention.DeactivateSupport> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.DeactivateSupport
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.Default
            )
        )
    }
}
