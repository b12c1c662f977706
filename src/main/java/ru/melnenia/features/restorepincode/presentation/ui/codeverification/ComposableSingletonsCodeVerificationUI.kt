/*
 * Stores a reassignable composable lambda that draws the whole verification screen inside Surface.
 * It uses a fixed phone number, a sample code and the in-progress status, and every callback does
 * nothing.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.VerificationCodeStatus
import ru.melnenia.uikit.surface.Surface

@Suppress("TestFunctionName")
var codeVerificationUiPreview: @Composable () -> Unit = @Composable {
  // remember keeps the copied state across recompositions, so the state object is built once
  // rather than on every redraw.
  val state = remember {
    VerificationCodeUiState.intializeWithDefaultValues().copy(
      code = "342741",
      status = VerificationCodeStatus.CodeVerificationInProgress,
    )
  }
  Surface {
    CodeVerificationUI(
      modifier = Modifier.fillMaxWidth(),
      phoneNumber = "1234567890",
      uiState = state,
      onRequestVerificationCode = {},
      onRemoveDigit = {},
      onAddDigit = {},
    )
  }
}
