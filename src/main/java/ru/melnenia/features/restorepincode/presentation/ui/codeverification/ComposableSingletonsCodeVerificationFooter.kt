package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import ru.melnenia.features.restorepincode.presentation.state.status.VerificationCodeStatus
import ru.melnenia.uikit.surface.Surface

@Suppress("TestFunctionName")
var codeVerificationFooterPreview: @Composable () -> Unit = @Composable {
  // Pins the in-progress status; onRequestVerificationCode does nothing, so the preview shows the
  // footer with no action behind it.
  CodeVerificationFooter(
    status = VerificationCodeStatus.CodeVerificationInProgress,
    onRequestVerificationCode = {}
  )
}
@Suppress("TestFunctionName")
var codeVerificationFooterPreviewSurface: @Composable () -> Unit = @Composable {
  Surface {
    codeVerificationFooterPreview()
  }
}
