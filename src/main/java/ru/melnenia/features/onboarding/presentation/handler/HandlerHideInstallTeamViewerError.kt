/*
 * Handles HideInstallTeamViewerError by emitting the current state with
 * teamViewerInstallErrorDialogVisible set to false. Sending it while the dialog flag is already
 * false still emits an equal state.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

class HandlerHideInstallTeamViewerError @Inject constructor() :
    IntentionHandler<OnboardingIntention.HideInstallTeamViewerError> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.HideInstallTeamViewerError
    ) {
        emitState(
            state.copy(
                teamViewerInstallErrorDialogVisible = false
            )
        )
    }
}
