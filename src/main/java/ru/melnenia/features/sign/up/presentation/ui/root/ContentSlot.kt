/*
 * Fills the sign-up scaffold's body slot with the main content and, above it, the install-error
 * dialog, both driven by one UI state.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpViewModel
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog

private class ContentSlot(
    private val viewModel: SignUpViewModel,
    private val uiState: State<SignUpUiState>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Both calls read uiState.value, so each new state recomposes content and dialog together.
        Content(
            modifier = Modifier
                .testTag(SignUpTestTag.SIGN_UP_ROOT)
                .fillMaxSize(),
            uiState = uiState.value,
            onIntention = viewModel::accept,
        )

        // The dialog's visibility comes from a flag in the UI state; dismissing it sends GoBack,
        // the same intention the navigation bar's back click sends.
        TeamViewerInstallErrorDialog(
            expanded = uiState.value.teamViewerInstallErrorDialogVisible,
            onDismissRequest = {
                viewModel.accept(SignUpIntention.GoBack)
            },
        )
    }
}
