/*
 * Renders a centered date badge that heads a group in the sales list. The header's OffsetDateTime
 * is turned into display text by offsetDateToDateText using the current Android context. The
 * preview function loads the ThreeTen time-zone data before building a header for the current
 * moment.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.jakewharton.threetenabp.AndroidThreeTen
import org.threeten.bp.OffsetDateTime
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.SaleItemBase
import ru.melnenia.features.sales.offsetDateToDateText
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.badge.core.BadgeTextStyle
import ru.melnenia.uikit.tag.Tag
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SaleItemDateHeader(saleItemUIModel: SaleItemBase.SalesHeader) {
    val context = LocalContext.current
    // Only the date is a key, so the text is rebuilt when the date changes, not on every
    // recomposition or when the context changes.
    val text =  remember (saleItemUIModel.date) {
        offsetDateToDateText(
            context,
            saleItemUIModel.date
        )
    }

    // The bottom padding is zero. fillMaxWidth comes after the padding, so Center places the tag
    // within the inset width.
    Row(
        modifier = Modifier.testTag(SaleTestTag.SALE_LIST_HEADER_ITEM_ROOT)
            .padding(
                start = LPTheme.sizes.size16dp,
                top = LPTheme.sizes.size8dp,
                end = LPTheme.sizes.size16dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Tag(
            modifier = Modifier.testTag(SaleTestTag.SALE_LIST_HEADER_ITEM_TIME),
            title = text,
            textStyle = BadgeTextStyle.Bold,
            size = BadgeSize.Small,
            color = BadgeColorSchemes.GrayGray,
            background = BadgeBackgrounds.Fill
        )
    }
}

@Preview("SaleTransactionItem")
@Composable
fun SaleItemDateHeaderPreview() {
    // This must run before OffsetDateTime.now() so the zone rules are loaded. Being in the body,
    // it runs on each composition of the preview.
    AndroidThreeTen.init(LocalContext.current)
    LPTheme {
        SaleItemDateHeader(
            SaleItemBase.SalesHeader(OffsetDateTime.now())
        )
    }
}
