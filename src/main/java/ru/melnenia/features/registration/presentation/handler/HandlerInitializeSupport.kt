/*
 * Fetches support info and emits it as a copy of the current screen state.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor

class HandlerInitializeSupport @Inject constructor(
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
) : IntentionHandler<RegistrationIntention.InitializeSupport> {
    override suspend fun IntentionHandlerEmitter.handle(intention: RegistrationIntention.InitializeSupport) {
        // State is read once before the suspending fetch, so the emitted copy builds on that
        // earlier snapshot rather than on any state set during the fetch.
        val state = state
        emitState(
            state.copy(support = getSupportInfoInteractor.execute())
        )
    }
}
