/*
 * Draws one product card for a market list, with the image on the left and the title, optional
 * price and optional description stacked on the right. Tapping anywhere on the card passes the
 * product's id to onClick. While the image loads, a shimmer placeholder driven by shimmerState
 * fills its slot. The preview at the end shows the card at full width with sample text.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.features.market.common.ui.shimmer.ShimmerState
import ru.melnenia.features.market.common.ui.shimmer.rememberShimmerState
import ru.melnenia.features.market.common.ui.shimmer.shimmer
import ru.melnenia.features.market.common.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Limits the description to three lines and the price to one, cutting off with an ellipsis. The
 * title has no line limit, so it wraps over as many lines as it needs.
 */
private const val MAX_LINES_DESCRIPTION = 3
private const val MAX_LINES_PRICE = 1

/**
 * shimmerState defaults to a state made by rememberShimmerState in this item's composition, and a
 * caller may pass in its own.
 */
@Composable
fun ProductListItem(
    product: MarketListItem.Product,
    modifier: Modifier = Modifier,
    shimmerState: ShimmerState = rememberShimmerState(),
    onClick: (Long) -> Unit,
) {
    // Modifier order matters here. clip comes before background, so the background gets the
    // rounded corners. clickable comes before padding, so the padded area also responds to taps
    // and the click feedback is clipped to the rounded shape.
    Row(
        modifier = modifier
            .testTag(CommonTestTags.LIST_ITEM_PRODUCT)
            .clip(RoundedCornerShape(LPTheme.sizes.size16dp))
            .background(LPTheme.colorScheme.backgroundColors.pageBgLight)
            .clickable {
                onClick(product.id)
            }
            .padding(LPTheme.sizes.size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image slot is always 80dp because of size. The error lambda draws nothing, so a
        // failed load leaves that space blank and the text column keeps its position.
        SubcomposeAsyncImage(
            model = product.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .testTag(CommonTestTags.LIST_ITEM_PRODUCT_IMAGE)
                .size(LPTheme.sizes.size80dp),
            loading = {
                Box(
                    modifier = Modifier
                        .testTag(CommonTestTags.LIST_ITEM_PRODUCT_IMAGE_PLACEHOLDER)
                        .shimmer(shimmerState),
                )
            },
            error = {
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            filterQuality = FilterQuality.Low,
        )
        Column(
            modifier = Modifier
                .padding(start = LPTheme.sizes.size16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title has no maxLines, so the ellipsis overflow only takes effect if the layout
            // limits its height.
            Text(
                text = product.title,
                modifier = Modifier.testTag(CommonTestTags.LIST_ITEM_PRODUCT_TITLE),
                style = LPTheme.typography.bodySmallB,
                color = LPTheme.colorScheme.textColors.textActive,
                overflow = TextOverflow.Ellipsis,
            )
            // Price and description are only composed when non-null. A missing one takes no space,
            // and neither does its top padding, so the remaining text moves up.
            product.price?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .testTag(CommonTestTags.LIST_ITEM_PRODUCT_PRICE)
                        .padding(top = LPTheme.sizes.size4dp),
                    style = LPTheme.typography.bodyMiddleB,
                    color = LPTheme.colorScheme.badgeColors.badgeTextBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_LINES_PRICE,
                )
            }
            product.description?.let {
                Text(
                    text = product.description,
                    modifier = Modifier
                        .testTag(CommonTestTags.LIST_ITEM_PRODUCT_DESCRIPTION)
                        .padding(top = LPTheme.sizes.size16dp),
                    style = LPTheme.typography.bodyMicroB,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = MAX_LINES_DESCRIPTION,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ProductListItemPreview() {
    // The preview stretches the card to the full width and uses an empty click handler, so it only
    // shows the layout.
    ProductListItem(
        product = MarketListItem.Product(
            1,
            "LIFE POS",
            "от 300 ₽/мес",
            "1 рабочее место Каталог до 500 позиций Система быстрых платежей Облачная фискализация",
            null,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {
        },
    )
}
