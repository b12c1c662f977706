/*
 * Handles the DisplayInstallTeamViewerError intention by setting
 * teamViewerInstallErrorDialogVisible to true in the UI state. A later GoBack intention handled by
 * HandlerGoBack resets it to false before anything else.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention

internal class HandlerDisplayInstallTeamViewerError @Inject constructor(): IntentionHandler<SignUpIntention.DisplayInstallTeamViewerError> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.DisplayInstallTeamViewerError
    ) {
        val emitter = this
        emitter.updateUiState {
            it.copy(
                teamViewerInstallErrorDialogVisible = true
            )
        }
    }
}
