/*
 * Holds two reusable composable lambdas as singletons: a close icon carrying the back-button test
 * tag so UI tests can find it, and an empty slot that draws nothing.
 */
package ru.melnenia.features.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.uikit.icon.Icon

object ComposableSingletonsWebViewUIKt {
  // Close icon shown on the back button
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close),
        null,
        Modifier.testTag(WebViewTestTag.CONTENT_BACK_BUTTON),
    )
  }

  // Empty content slot
  internal val emptyContent: @Composable () -> Unit = {}
}
