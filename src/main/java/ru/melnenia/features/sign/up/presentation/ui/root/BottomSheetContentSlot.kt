/*
 * Wraps the sign-up bottom sheet body as a composable ColumnScope lambda that can be passed
 * wherever a sheet content slot is expected.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.melnenia.features.sign.up.presentation.SignUpViewModel
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState

private class BottomSheetContentSlot(
    private val bottomSheetMaxHeight: Dp,
    private val viewModel: SignUpViewModel,
    private val uiState: State<SignUpUiState>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        // Reading uiState.value here subscribes this composition to the state, so the sheet
        // recomposes on each new UI state; intentions go straight to the view model's accept.
        BottomSheetContent(
            modifier = Modifier.fillMaxWidth(),
            availableHeight = bottomSheetMaxHeight,
            uiState = uiState.value,
            onIntention = viewModel::accept,
        )
    }
}
