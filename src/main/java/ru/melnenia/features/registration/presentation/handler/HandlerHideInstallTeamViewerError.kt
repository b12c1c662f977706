/*
 * Sets teamViewerInstallErrorDialogVisible to false. This hides the dialog shown by
 * HandlerDisplayInstallTeamViewerError, and screenState and all other fields stay unchanged.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import ru.melnenia.features.registration.presentation.RegistrationIntention

class HandlerHideInstallTeamViewerError @Inject constructor() :
    IntentionHandler<RegistrationIntention.HideInstallTeamViewerError> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.HideInstallTeamViewerError
    ) {
        val emitter = this

        emitter.emitState(
            emitter.state.copy(
                teamViewerInstallErrorDialogVisible = false
            )
        )
    }
}
