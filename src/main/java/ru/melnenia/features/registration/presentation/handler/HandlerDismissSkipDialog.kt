/*
 * Closes the skip dialog by emitting screenState Default. This undoes the SkipDialog state that
 * HandlerExpandSkipDialog sets, and all other fields stay unchanged.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ScreenState

class HandlerDismissSkipDialog @Inject constructor() :
    IntentionHandler<RegistrationIntention.DismissSkipDialog> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.DismissSkipDialog
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                screenState = ScreenState.Default
            )
        )
    }
}
