/*
 * An immutable snapshot of the onboarding screen: pages, support info and three flags. A factory
 * in the companion gives the starting state.
 */
package ru.melnenia.features.onboarding.presentation

import androidx.compose.runtime.Immutable
import ru.melnenia.libraries.support.model.SupportInfo

@Immutable
data class OnboardingUiState(
    val pages: List<Page>,
    val support: SupportInfo,
    val supportActive: Boolean,
    val signUpEnabled: Boolean,
    val teamViewerInstallErrorDialogVisible: Boolean
) {

    @Immutable
    data class Page(
        val text: String,
        val imagePath: String
    )

    companion object {

        /**
         * Sign-up starts enabled and the other flags start false. Pages start as an empty list,
         * never null, unlike the nullable list in InitializeUiState.
         */
        fun intializeWithDefaultValues() = OnboardingUiState(
            pages = emptyList(),
            support = SupportInfo.initializeWithDefaultValues(),
            supportActive = false,
            signUpEnabled = true,
            teamViewerInstallErrorDialogVisible = false
        )
    }
}
