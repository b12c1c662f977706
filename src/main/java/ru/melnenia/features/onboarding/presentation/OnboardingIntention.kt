/*
 * The closed set of intentions the onboarding screen can send. All but one are data-free
 * singletons. InitializeUiState alone carries data, a page argument list.
 */
package ru.melnenia.features.onboarding.presentation

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import ru.melnenia.features.onboarding.OnboardingFeature

@Immutable
sealed interface OnboardingIntention {

    object InitializeSupport : OnboardingIntention

    object ActivateSupport : OnboardingIntention

    object DeactivateSupport : OnboardingIntention

    object SignUp : OnboardingIntention

    object SignIn : OnboardingIntention

    object LaunchDemo : OnboardingIntention

    object OpenOrInstallTeamViewer : OnboardingIntention

    object GoBack : OnboardingIntention

    object DisplayInstallTeamViewerError : OnboardingIntention

    object HideInstallTeamViewerError : OnboardingIntention

    /**
     * An inline wrapper whose page list may be null, a case separate from an empty list.
     */
    @JvmInline
    value class InitializeUiState(
        val pages: List<OnboardingFeature.PageArgument>?
    ) : OnboardingIntention
}
