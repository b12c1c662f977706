/*
 * Draws a subcategory name in the theme's bold body style across the full width. Taps are reported
 * through onClick, and the row carries a test tag for UI tests.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.common.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Renders a subcategory row: its title, the whole row taking the tap.
 */
@Composable
fun SubcategoryListItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the vertical padding is part of the tappable area. The
    // caller's modifier is applied first.
    Text(
        text = title,
        color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
        style = LPTheme.typography.bodyBigB,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = LPTheme.sizes.size8dp)
            .testTag(CommonTestTags.LIST_ITEM_SUBCATEGORY),
    )
}
