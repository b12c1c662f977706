/*
 * Shows the empty state inside a lazy list: a decorative picture above centred secondary text.
 * Both sit in the middle of a column bounded by part of the list's viewport height. It is declared
 * on LazyItemScope because parent-relative sizing exists only there. Test tags let UI tests find
 * the icon and the text.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.R
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun LazyItemScope.SaleItemNoLocalSales() {
    // Height is capped at 80% of the list viewport. For example, a 1000px viewport allows 800px,
    // and Arrangement.Center then centres the content vertically within it.
    Column(
        modifier = Modifier
            .fillParentMaxHeight(0.8f)
            .padding(
                start = LPTheme.sizes.size24dp,
                end = LPTheme.sizes.size24dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility.
        // ContentScale.Fit keeps the drawable's aspect ratio within the fixed 180dp height.
        Image(
            painter = painterResource(id = R.drawable.no_sales),
            contentDescription = null,
            modifier = Modifier
                .padding(start = LPTheme.sizes.size8dp)
                .testTag(SaleTestTag.SALE_LIST_NO_ITEMS_ICON)
                .height(LPTheme.sizes.size180dp),
            contentScale = ContentScale.Fit
        )

        Text(
            text = stringResource(R.string.sales_payment_no_sales_text),
            modifier = Modifier.testTag(SaleTestTag.SALE_LIST_NO_ITEMS_TEXT),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            style = LPTheme.typography.bodyMiddle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}
