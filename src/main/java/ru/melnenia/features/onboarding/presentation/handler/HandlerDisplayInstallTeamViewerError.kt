/*
 * Handles DisplayInstallTeamViewerError with a state copy that sets
 * teamViewerInstallErrorDialogVisible to true and leaves other fields unchanged.
 * HandlerHideInstallTeamViewerError clears the same flag.
 */
package ru.melnenia.features.onboarding.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.onboarding.presentation.OnboardingIntention

class HandlerDisplayInstallTeamViewerError @Inject constructor() :
    IntentionHandler<OnboardingIntention.DisplayInstallTeamViewerError> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: OnboardingIntention.DisplayInstallTeamViewerError
    ) {
        emitState(state.copy(
            teamViewerInstallErrorDialogVisible = true
        ))
    }
}
