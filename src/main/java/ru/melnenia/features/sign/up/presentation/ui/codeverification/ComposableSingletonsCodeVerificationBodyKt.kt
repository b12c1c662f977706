/*
 * Holds preview lambdas that render CodeVerificationBody with default state, both alone and inside
 * the uikit Surface.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.uikit.surface.Surface

/**
 * Preview content for [CodeVerificationBody].
 */
internal object `ComposableSingletons$CodeVerificationBodyKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    CodeVerificationBody(uiState = VerificationCodeUiState.intializeWithDefaultValues())
  }

  /**
   * Reads lambda-1 when the object initializes, so lambda-1 must stay declared above this property
   * or this property captures null.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
