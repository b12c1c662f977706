/*
 * Builds the onboarding view model for the lifecycle library's provider and gives it seven
 * intention handlers. Each handler is injected as a Provider, so no handler object is obtained
 * until create runs. Each create call calls get once on every provider.
 */
package ru.melnenia.features.onboarding.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.melnenia.features.onboarding.presentation.handler.HandlerActivateSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerDeactivateSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerDisplayInstallTeamViewerError
import ru.melnenia.features.onboarding.presentation.handler.HandlerHideInstallTeamViewerError
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeUiState
import ru.melnenia.features.onboarding.presentation.handler.HandlerOpenOrInstallTeamViewer

class OnboardingViewModelFactory @Inject constructor(
    private val handlerInitializeUiState: Provider<HandlerInitializeUiState>,
    private val handlerInitializeSupport: Provider<HandlerInitializeSupport>,
    private val handlerOpenOrInstallTeamViewer: Provider<HandlerOpenOrInstallTeamViewer>,
    private val handlerDisplayInstallTeamViewerError: Provider<HandlerDisplayInstallTeamViewerError>,
    private val handlerHideInstallTeamViewerError: Provider<HandlerHideInstallTeamViewerError>,
    private val handlerActivateSupport: Provider<HandlerActivateSupport>,
    private val handlerDeactivateSupport: Provider<HandlerDeactivateSupport>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for OnboardingViewModel itself and for any supertype of it,
        // such as ViewModel, so a request for a broader class still gets an onboarding view model.
        if (modelClass.isAssignableFrom(OnboardingViewModel::class.java)) {
            // The cast to T is unchecked at runtime because of erasure. It holds because of the
            // check above, which limits T to OnboardingViewModel or one of its supertypes.
            return OnboardingViewModel(
                handlerInitializeUiState = handlerInitializeUiState.get(),
                handlerInitializeSupport = handlerInitializeSupport.get(),
                handlerOpenOrInstallTeamViewer = handlerOpenOrInstallTeamViewer.get(),
                handlerDisplayInstallTeamViewerError = handlerDisplayInstallTeamViewerError.get(),
                handlerHideInstallTeamViewerError = handlerHideInstallTeamViewerError.get(),
                handlerActivateSupport = handlerActivateSupport.get(),
                handlerDeactivateSupport = handlerDeactivateSupport.get(),
            ) as T
        }
        // Any other requested class ends here with an IllegalStateException, so an unrelated view
        // model request fails at creation instead of returning a wrong type.
        error("Unknown ViewModel class")
    }
}
