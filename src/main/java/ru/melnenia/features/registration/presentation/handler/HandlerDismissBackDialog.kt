/*
 * Closes the back dialog by emitting screenState Default. HandlerDismissSkipDialog and
 * HandlerDeactivateSupport make the same transition, which undoes HandlerExpandBackDialog.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerDismissBackDialog @Inject constructor() :
    IntentionHandler<RegistrationIntention.DismissBackDialog> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.DismissBackDialog
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.Default
            )
        )
    }
}
