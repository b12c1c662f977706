/*
 * Holds one preview lambda that renders the whole CodeVerificationUI at full width inside the
 * uikit Surface. The state starts from the defaults, with a six-digit code filled in and the
 * status set to verification in progress.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.uikit.surface.Surface

/**
 * Preview content for [CodeVerificationUI] with a code being verified.
 */
internal object `ComposableSingletons$CodeVerificationUIKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    val state = remember{
      // Built inside remember, so this copy is made once and kept across recompositions instead of
      // being rebuilt each time.
      VerificationCodeUiState.intializeWithDefaultValues()
          .copy(
              code = "342741",
              status = VerificationCodeStatus.CodeVerificationInProgress
          )
    }
    Surface {
      // The trailing empty lambda fills the last parameter of CodeVerificationUI and ignores
      // whatever it is given.
      CodeVerificationUI(Modifier.fillMaxWidth(), "1234567890", state) { }
    }
  }
}
