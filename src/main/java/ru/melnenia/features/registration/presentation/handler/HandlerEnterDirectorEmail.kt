/*
 * Stores the raw director email text exactly as typed. No validation runs here, and
 * emailErrorState is not touched, so an earlier error stays until another handler resets it.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerEnterDirectorEmail @Inject constructor() :
    IntentionHandler<RegistrationIntention.EnterDirectorEmail> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.EnterDirectorEmail
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                directorEmail = intention.directorEmail
            )
        )
    }
}
