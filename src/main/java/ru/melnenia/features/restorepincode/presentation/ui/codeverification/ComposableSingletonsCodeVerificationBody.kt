/*
 * Stores two reassignable composable lambdas that draw the code verification body. The first uses
 * the state from intializeWithDefaultValues, and the second calls the first inside Surface.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.uikit.surface.Surface

@Suppress("TestFunctionName")
var codeVerificationBodyPreview: @Composable () -> Unit = @Composable {
  CodeVerificationBody(
    uiState = VerificationCodeUiState.intializeWithDefaultValues()
  )
}
@Suppress("TestFunctionName")
var codeVerificationBodyPreviewSurface: @Composable () -> Unit = @Composable {
  Surface {
    codeVerificationBodyPreview()
  }
}
