/*
 * Holds preview lambdas that render CodeVerificationHeader at full width with a sample digit
 * string, both alone and inside the uikit Surface.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.surface.Surface

/**
 * Preview content for [CodeVerificationHeader].
 */
internal object `ComposableSingletons$CodeVerificationHeaderKt` {
  /**
   * The modifier and string are passed by position, so they must keep matching the header's first
   * two parameters.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    CodeVerificationHeader(Modifier.fillMaxWidth(), "1234567890")
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
