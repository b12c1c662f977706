/*
 * Keeps two composable lambdas: one draws the left-arrow icon tagged as the navigation bar back
 * button, and the other emits nothing.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productdetails.presentation.ui.tag.ProductDetailsTestTag
import ru.melnenia.uikit.icon.Icon

object ComposableSingletonsProductDetailsUIKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    // The testTag modifier lets UI tests find this icon by its back-button key.
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_left),
      contentDescription = null,
      modifier = Modifier.testTag(ProductDetailsTestTag.DETAILS_NAVIGATION_BAR_BUTTON_BACK)
    )
  }

  /**
   * The body is empty, so invoking this lambda composes no UI.
   */
  internal val lambda_2: @Composable () -> Unit = @Composable {
  }
}
