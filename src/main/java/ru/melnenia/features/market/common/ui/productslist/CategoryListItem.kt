/*
 * Renders one market category entry as a vertical stack: a headline title, then an optional
 * body-text description, both in the same theme text color and separated by the theme's 8dp size
 * step. Each element gets its own test tag from CommonTestTags, so UI tests can find the
 * container, title and description separately. A private preview shows a sample category with a
 * long description.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Used only by the preview below, so the description row has a multi-line text to lay out.
 */
private const val DESCRIPTION_LIST_LEGACY = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod"

@Composable
fun CategoryListItem(
    category: MarketListItem.Category,
    modifier: Modifier = Modifier,
) {
    // The test tag is chained onto the caller's modifier, so the caller's own settings are kept;
    // the two Text children start from a fresh Modifier and are not affected by it.
    Column(
        modifier = modifier.testTag(CommonTestTags.LIST_ITEM_CATEGORY),
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = category.title,
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            style = LPTheme.typography.headlineMiddle,
            modifier = Modifier.testTag(CommonTestTags.LIST_ITEM_CATEGORY_TITLE),
        )

        // With a null description no second Text is emitted, and spacedBy adds no gap because it
        // only spaces between children.
        category.description?.let { description ->
            Text(
                text = description,
                color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
                style = LPTheme.typography.bodyMiddle,
                modifier = Modifier.testTag(CommonTestTags.LIST_ITEM_CATEGORY_DESCRIPTION),
            )
        }
    }
}

@Preview("CategoryListItem")
@Composable
private fun CategoryListItemPreview() {
    CategoryListItem(
        category = MarketListItem.Category(
            id = 1,
            title = "Кассы и оборудование",
            description = DESCRIPTION_LIST_LEGACY,
        ),
    )
}
