package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention

/**
 * Clears the flag that HandlerDisplayInstallTeamViewerError sets; no other field of the state
 * changes.
 */
class HandlerHideInstallTeamViewerError @Inject constructor() :
    IntentionHandler<RegistrationIntention.HideInstallTeamViewerError> {

    override suspend fun handle(
        emitter: IntentionHandlerEmitter,
        intention: RegistrationIntention.HideInstallTeamViewerError
    ) {

        emitter.emitState(
            emitter.state.copy(
                displayInstallTeamViewerError = false
            )
        )
    }
}
