/*
 * Opens the skip dialog by setting screenState to SkipDialog. HandlerDismissSkipDialog closes it
 * by setting screenState back to Default.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerExpandSkipDialog @Inject constructor() :
    IntentionHandler<RegistrationIntention.ExpandSkipDialog> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ExpandSkipDialog
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.SkipDialog
            )
        )
    }
}
