/*
 * Resets the director email input. It emits one state where directorEmail is an empty string,
 * emailErrorState is NoError and errorMessage is null.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.EmailErrorState
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerClearDirectorEmail @Inject constructor() :
    IntentionHandler<RegistrationIntention.ClearDirectorEmail> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.ClearDirectorEmail
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                directorEmail = "",
                emailErrorState = EmailErrorState.NoError,
                errorMessage = null,
            )
        )
    }
}
