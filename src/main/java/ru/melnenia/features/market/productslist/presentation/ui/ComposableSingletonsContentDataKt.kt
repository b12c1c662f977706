package ru.melnenia.features.market.productslist.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.productslist.presentation.ui.tag.ProductListTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.input.InputLeftContentScope

// Shared composable lambdas used by the product list content.
object `ComposableSingletons$ContentDataKt` {
  // Search icon tagged for UI tests.
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_search),
      contentDescription = null,
      modifier = Modifier.testTag(ProductListTestTag.PRODUCT_LIST_SEARCH_BUTTON),
    )
  }

  // Search icon button shown on the left side of the input.
  internal val lambda_2: @Composable InputLeftContentScope.() -> Unit = {
    IconButton(
      painterResource(R.drawable.ic_search),
    )
  }
}
