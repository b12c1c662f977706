/*
 * Opens the back dialog by setting screenState to BackDialog. HandlerDismissBackDialog closes it
 * by setting screenState back to Default.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerExpandBackDialog @Inject constructor() :
    IntentionHandler<RegistrationIntention.ExpandBackDialog> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ExpandBackDialog
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.BackDialog
            )
        )
    }
}
