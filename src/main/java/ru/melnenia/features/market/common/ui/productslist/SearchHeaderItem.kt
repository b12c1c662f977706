/*
 * Draws the heading shown above search results: a column holding a single headline text taken from
 * the feature_market_search_results string resource. The column and the text each carry their own
 * test tag from CommonTestTags.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The modifier has no default, so every caller must pass one. It is applied only to the column,
 * while the text starts from a fresh Modifier.
 */
@Composable
fun SearchHeaderItem(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.testTag(CommonTestTags.LIST_ITEM_SEARCH_HEADER),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.feature_market_search_results),
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            style = LPTheme.typography.headlineMiddle,
            modifier = Modifier.testTag(CommonTestTags.LIST_LIST_ITEM_SEARCH_HEADER_TEXT)
        )
    }
}
