/*
 * Draws the title bar of the sales list as a single row. The title is on the left, and a
 * create-sale button appears on the right only when the caller allows it. Clicks are forwarded
 * through the callback without being handled here. Test tags on the row, the title and the button
 * let UI tests find each element. The preview shows the bar with the button hidden.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

import ru.melnenia.features.sales.R

@Composable
internal fun TitleSalesBar(
    onButtonCreateClick: () -> Unit,
    createSaleButtonIsAvailable: Boolean
) {
    // There is no bottom padding, so whatever is placed below the bar controls the spacing under
    // it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .testTag(SaleTestTag.SALE_LIST_TITLE_ROOT)
            .padding(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp,
                top = LPTheme.sizes.size8dp
            )
    ) {
        // weight(1f) makes the title take all width the button does not use. Long titles are cut
        // with an ellipsis instead of pushing the button out of the row.
        Text(
            style = LPTheme.typography.headlineBig,
            text = stringResource(id = R.string.sales_payment_list_title),
            color = LPTheme.colorScheme.textColors.textMain,
            modifier = Modifier
                .testTag(SaleTestTag.SALE_LIST_TITLE)
                .weight(1f),
            overflow = TextOverflow.Ellipsis
        )
        // When this is false, no button is composed at all. The title then fills the row, and the
        // SALE_LIST_BUTTON_CREATE tag is missing from the tree.
        if (createSaleButtonIsAvailable) {
            Button(
                onClick = onButtonCreateClick,
                text = stringResource(id = R.string.sales_payment_list_create_button),
                leftIcon = painterResource(id = R.drawable.ic_add),
                modifier = Modifier.testTag(SaleTestTag.SALE_LIST_BUTTON_CREATE),
                size = ButtonSize.Small
            )
        }
    }
}

/**
 * Only the state without the button is previewed, so the layout with the button is not shown here.
 */
@ThemePreviews
@Composable
fun TitleSalesBarPreview(){
    LPTheme {
        TitleSalesBar(
            onButtonCreateClick = {},
            createSaleButtonIsAvailable = false
        )
    }
}
