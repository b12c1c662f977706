/*
 * Holds preview lambdas that render CodeVerificationFooter in the ResendInProgress status, both
 * alone and inside the uikit Surface.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.uikit.surface.Surface

/**
 * Preview content for [CodeVerificationFooter].
 */
internal object `ComposableSingletons$CodeVerificationFooterKt` {
  /**
   * The empty onIntention handler discards every intention the footer sends, so nothing in the
   * preview changes state.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    CodeVerificationFooter(
        status = VerificationCodeStatus.ResendInProgress,
        onIntention = { }
    )
  }

  /**
   * Depends on lambda-1 already being set, which holds only while lambda-1 is declared first.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
