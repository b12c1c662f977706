/*
 * Stores two reassignable composable lambdas for the verification header. The first draws it at
 * full width with a fixed phone number string, and the second calls the first inside Surface.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.surface.Surface

@Suppress("TestFunctionName")
var codeVerificationHeaderPreview: @Composable () -> Unit = @Composable {
  CodeVerificationHeader(
    modifier = Modifier.fillMaxWidth(),
    phoneNumber = "1234567890"
  )
}
@Suppress("TestFunctionName")
var codeVerificationHeaderPreviewSurface: @Composable () -> Unit = @Composable {
  Surface {
    codeVerificationHeaderPreview()
  }
}
