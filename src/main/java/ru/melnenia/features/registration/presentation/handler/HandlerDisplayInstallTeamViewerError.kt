/*
 * Sets teamViewerInstallErrorDialogVisible to true. Because this flag is separate from
 * screenState, the dialog can appear over whatever screen is current.
 * HandlerHideInstallTeamViewerError clears the flag.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerDisplayInstallTeamViewerError @Inject constructor() :
    IntentionHandler<RegistrationIntention.DisplayInstallTeamViewerError> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.DisplayInstallTeamViewerError
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                teamViewerInstallErrorDialogVisible = true
            )
        )
    }
}
