/*
 * Contract for handling one RegistrationIntention subtype, run with an emitter as its receiver.
 */
package ru.melnenia.features.registration.presentation.handler

import ru.melnenia.features.registration.presentation.RegistrationIntention

interface IntentionHandler <I : RegistrationIntention> {

    suspend fun IntentionHandlerEmitter.handle(
        intention: I
    )
}
