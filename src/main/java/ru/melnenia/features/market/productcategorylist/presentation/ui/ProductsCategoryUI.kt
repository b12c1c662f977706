package ru.melnenia.features.market.productcategorylist.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.productcategorylist.presentation.ui.tag.ProductCategoryListTestTag
import ru.melnenia.uikit.icon.Icon

// Back button icon of the product list navigation bar
private val backNavigationIcon: @Composable (() -> Unit) = {
  Icon(painter = painterResource(id = R.drawable.ic_new_back), contentDescription = null, modifier = Modifier.testTag(
    ProductCategoryListTestTag.PRODUCT_LIST_NAVIGATION_BAR_BACK_BUTTON))
}
