/*
 * Renders one sale as a clickable list row in Compose. The row has a header with the time and
 * status, the sale number and item summary beside the total, a wrapping row of payment, shipping,
 * discount and buyer badges, an optional one-line comment strip and a bottom separator. SaleItem
 * reads everything from a single SaleViewModel and hands each badge to a private composable. The
 * payment and shipping badges share statusBadgeBackgroundAndColor for styling, take their text
 * from separate lookup functions, and draw only when both lookups return non-null values. Test
 * tags on each element let UI tests find the parts.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.jakewharton.threetenabp.AndroidThreeTen

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.features.salesearchnew.positionsListToText
import ru.melnenia.features.salesearchnew.view.IndicatorStatuses
import ru.melnenia.features.salesearchnew.view.SaleViewModel
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun SaleItem(
    saleItemUIModel: SaleViewModel,
    onSaleItemClick: (SaleViewModel) -> Unit
) {
    val context = LocalContext.current
    // The remember key is the positions list, so the summary text is rebuilt only when that list
    // changes by equals, not on every recomposition. A new context alone does not rebuild it.
    val positionText = remember(saleItemUIModel.sale.positions) {
        positionsListToText(context, saleItemUIModel.sale.positions)
    }
    Column(
        modifier = Modifier
            .testTag(SalesSearchTestTag.SALE_LIST_ITEM_ROOT)
            .clickable {
                onSaleItemClick(saleItemUIModel)
            }
    ) {
        // The horizontal 16dp inset wraps everything including the separator, so the bottom line
        // is inset from the screen edges as well.
        Column(
            modifier = Modifier.padding(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp
            ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the time all width the trailing indicators leave free, which
                // pushes them to the end of the row; the text ellipsizes when the badges need the
                // room.
                Text(
                    modifier = Modifier
                        .testTag(SalesSearchTestTag.SALE_LIST_ITEM_OPENED_DATE)
                        .weight(1f),
                    text = formatDate(saleItemUIModel.sale.openedAt),
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    overflow = TextOverflow.Ellipsis,
                    style = LPTheme.typography.monospaceMicro,
                )
                // The no-receipt badge, the alert icon and the status badge are laid out in this
                // order, each only when its flag holds.
                if (saleItemUIModel.needNoReceiptIndicator) {
                    Badge(
                        modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_NO_RECEIPT_BADGE),
                        title = stringResource(R.string.sales_status_no_receipt),
                        size = BadgeSize.Middle,
                        color = BadgeColorSchemes.Extra2,
                        leftIcon = painterResource(R.drawable.ic_no_receipt)
                    )
                }

                if (saleItemUIModel.needUserActionIndicator) {
                    Image(
                        painter = painterResource(R.drawable.ic_alert),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp
                            )
                            .testTag(SalesSearchTestTag.SALES_LIST_ITEM_NEED_USER_ACTION_INDICATOR)
                            .size(LPTheme.sizes.size24dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // SaleStatusBadge may draw nothing, or more than one badge if several state flags
                // are true, and every badge it draws carries this same test tag.
                SaleStatusBadge(
                    model = saleItemUIModel,
                    modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_STATUS_BADGE)
                )
            }

            Spacer(Modifier.height(LPTheme.sizes.size12dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted column takes the space PriceText leaves. The number and the
                // position summary are both optional, and if both are null the column stays empty
                // but still holds that width.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    saleItemUIModel.sale.number?.let {
                        Text(
                            modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_SALE_NUMBER),
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            style = LPTheme.typography.bodyMiddle
                        )
                    }

                    positionText?.let {
                        Text(
                            modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_POSITION_TEXT),
                            text = it,
                            color = LPTheme.colorScheme.textColors.textSecondaryDark,
                            overflow = TextOverflow.Ellipsis,
                            style = LPTheme.typography.bodyMicro,
                        )
                    }
                }

                PriceText(saleItemUIModel)
            }

            Spacer(Modifier.height(LPTheme.sizes.size12dp))

            // FlowRow wraps the badges onto new lines when they do not fit. Each badge adds its
            // own 8dp top padding, so wrapped lines are also 8dp apart and a badge that skips
            // itself leaves no gap.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp)) {
                PaymentStatusBadge(saleItemUIModel)
                ShippingStatusBadge(saleItemUIModel)
                PaymentDiscountBadge(saleItemUIModel)
                CustomerBadge(saleItemUIModel)
            }

            Spacer(Modifier.height(LPTheme.sizes.size8dp))

            val comment = saleItemUIModel.comment
            // isNullOrBlank hides the strip for null, empty and whitespace-only comments, and the
            // check smart-casts comment to String for the Text below.
            if(!comment.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(SalesSearchTestTag.SALE_LIST_ITEM_COMMENT_ROOT)
                        .background(
                            color = LPTheme.colorScheme.badgeColors.badgeBgGray,
                            shape = RoundedCornerShape(LPTheme.sizes.size8dp)
                        )
                        .padding(LPTheme.sizes.size8dp)
                    ,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(end = LPTheme.sizes.size8dp)
                            .testTag(SalesSearchTestTag.SALE_LIST_ITEM_COMMENT_ICON)
                            .size(LPTheme.sizes.size16dp),
                        painter = painterResource(R.drawable.ic_commentary),
                        contentDescription = null
                    )

                    // maxLines = 1 with ellipsis keeps the strip one line tall however long the
                    // comment is.
                    Text(
                        modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_COMMENT),
                        text = comment,
                        color = LPTheme.colorScheme.badgeColors.badgeTextBlack,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LPTheme.typography.bodySmallB,
                    )
                }
            }

            // The 20dp top padding spaces the separator from whatever was drawn last, either the
            // comment strip or the badge row.
            HorizontalSeparator(
                modifier = Modifier
                    .padding(top = LPTheme.sizes.size20dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Draws the sale total: it is muted and struck through in the negative colour when the sale is
 * cancelled, and plain in the main text colour otherwise.
 */
@Composable
private fun PriceText(model: SaleViewModel) {
    if (model.isCancelledState) {
        val strokeWidth = LPTheme.sizes.size2dp
        val redColor = LPTheme.colorScheme.textColors.textNegative

        // The draw lambda is remembered with stroke width and colour as keys, so the same lambda
        // is reused across recompositions until one of them changes.
        Text(
            modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_PRICE)
                .drawWithContent(
                    remember(strokeWidth, redColor) {
                        {
                            // The text is drawn first so that the line is painted over it rather
                            // than hidden under it.
                            drawContent()

                            // strike the price through the middle
                            val strokeWidthPx = strokeWidth.toPx()
                            // The line runs at half the Text's own height across its full width;
                            // for bounds 120px wide and 40px tall it goes from (0, 20) to (120,
                            // 20).
                            val y = size.height / 2
                            drawLine(
                                color = redColor,
                                start = Offset(0f, y),
                                end = Offset(size.width, y),
                                strokeWidth = strokeWidthPx
                            )
                        }
                    }
                ),
            text = model.sale.totalSum.toReadableString(),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            overflow = TextOverflow.Ellipsis,
            style = LPTheme.typography.headlineBig,
        )
    } else {
        // Same style and test tag as the cancelled branch, so only the colour and the
        // strike-through tell the two apart.
        Text(
            modifier = Modifier.testTag(SalesSearchTestTag.SALE_LIST_ITEM_PRICE),
            text = model.sale.totalSum.toReadableString(),
            color = LPTheme.colorScheme.textColors.textMain,
            overflow = TextOverflow.Ellipsis,
            style = LPTheme.typography.headlineBig,
        )
    }
}

@Composable
private fun CustomerBadge(model: SaleViewModel) {
    // The buyer badge appears only when customerName is non-null, and the name is inserted into
    // the formatted string resource.
    model.customerName?.let {
        Badge(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SalesSearchTestTag.CUSTOMER_BADGE),
            title = stringResource(R.string.sales_payment_buyer, it),
            size = BadgeSize.Small,
            color = BadgeColorSchemes.GrayBlack,
            background = BadgeBackgrounds.Fill
        )
    }

}

@Composable
private fun PaymentDiscountBadge(model: SaleViewModel) {
    // getSaleInfo is called on every recomposition of this badge. A null allDiscounts means no
    // badge; otherwise the amount is formatted with toReadableString into the title.
    model.discountAdapter.getSaleInfo().allDiscounts?.let {
        Badge(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SalesSearchTestTag.DISCOUNT_BADGE),
            title = stringResource(R.string.sales_payment_discount, it.toReadableString()) ,
            size = BadgeSize.Small,
            color = BadgeColorSchemes.GrayBlack,
            background = BadgeBackgrounds.Fill
        )
    }
}

@Composable
private fun PaymentStatusBadge(model: SaleViewModel) {
    // The Pair is destructured into background and colour; both are null together, only in the
    // case where the lookup returns Pair(null, null).
    val (background, color) = statusBadgeBackgroundAndColor(model.paymentsIndicator, model.refundsIndicator)
    val resId = paymentStatusBadgeTextId(model.paymentsIndicator, model.refundsIndicator)

    // All three values must be non-null. With the lookups below they are null only when the direct
    // indicator is NONE and the reversal indicator is not NONE, so in that case no payment badge
    // is drawn.
    if(background != null && color != null && resId != null) {
        Badge(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SalesSearchTestTag.PAYMENT_STATUS_BADGE),
            title = stringResource(resId),
            size = BadgeSize.Small,
            color = color,
            background = background
        )
    }
}

/**
 * Picks the shipping badge text. When returnIndicator is NONE the text follows the shipping state;
 * otherwise it follows the shipping state again but with return wording, for example shipping
 * PARTIAL with any return gives partially_refunded, and shipping NONE with a return gives null.
 */
private fun shippingStatusBadgeTextId(
    directIndicator: IndicatorStatuses,
    reversalIndicator: IndicatorStatuses
): Int? = if (reversalIndicator == IndicatorStatuses.NONE) {
    when (directIndicator) {
        IndicatorStatuses.NONE -> R.string.sales_payment_status_not_shipped
        IndicatorStatuses.PARTIAL -> R.string.sales_payment_status_partially_shipped
        IndicatorStatuses.FULL -> R.string.sales_payment_status_fully_shipped
    }
} else {
    when (directIndicator) {
        IndicatorStatuses.NONE -> null
        IndicatorStatuses.PARTIAL -> R.string.sales_payment_status_partially_refunded
        IndicatorStatuses.FULL -> R.string.sales_payment_status_fully_returned
    }
}

/**
 * Same decision table as the shipping lookup with payment wording: payments FULL and refunds NONE
 * gives fully_paid, payments PARTIAL and refunds non-NONE gives partially_returned, and payments
 * NONE with any refund gives null.
 */
private fun paymentStatusBadgeTextId(
    directIndicator: IndicatorStatuses,
    reversalIndicator: IndicatorStatuses
): Int? = if (reversalIndicator == IndicatorStatuses.NONE) {
    when (directIndicator) {
        IndicatorStatuses.NONE -> R.string.sales_payment_status_not_paid
        IndicatorStatuses.PARTIAL -> R.string.sales_payment_status_partially_paid
        IndicatorStatuses.FULL -> R.string.sales_payment_status_fully_paid
    }
} else {
    when (directIndicator) {
        IndicatorStatuses.NONE -> null
        IndicatorStatuses.PARTIAL -> R.string.sales_payment_status_partially_returned
        IndicatorStatuses.FULL -> R.string.sales_payment_status_fully_returned
    }
}

/**
 * Shared styling for both status badges. With no reversal the style tracks the direct state: NONE
 * is a gray border, PARTIAL is pastel Extra4 and FULL is pastel Extra3. With any reversal, PARTIAL
 * and FULL both become filled GrayBlack, and NONE returns nulls so that the caller skips the
 * badge.
 */
private fun statusBadgeBackgroundAndColor(
    directIndicator: IndicatorStatuses,
    reversalIndicator: IndicatorStatuses
): Pair<BadgeBackgrounds?, BadgeColorSchemes?> = if (reversalIndicator == IndicatorStatuses.NONE) {
    when (directIndicator) {
        IndicatorStatuses.NONE -> Pair(BadgeBackgrounds.Border, BadgeColorSchemes.GrayGray)
        IndicatorStatuses.PARTIAL -> Pair(BadgeBackgrounds.FillPastel, BadgeColorSchemes.Extra4)
        IndicatorStatuses.FULL -> Pair(BadgeBackgrounds.FillPastel, BadgeColorSchemes.Extra3)
    }
} else {
    when (directIndicator) {
        IndicatorStatuses.NONE -> Pair(null, null)
        IndicatorStatuses.PARTIAL -> Pair(BadgeBackgrounds.Fill, BadgeColorSchemes.GrayBlack)
        IndicatorStatuses.FULL -> Pair(BadgeBackgrounds.Fill, BadgeColorSchemes.GrayBlack)
    }
}

@Composable
private fun ShippingStatusBadge(model: SaleViewModel) {
    // Uses the same styling function as the payment badge but feeds it the shipping and return
    // indicators, so both badges keep the same colour rules.
    val (background, color) = statusBadgeBackgroundAndColor(model.shippingIndicator, model.returnIndicator)
    val resId = shippingStatusBadgeTextId(model.shippingIndicator, model.returnIndicator)

    if(background != null && color != null && resId != null) {
        Badge(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SalesSearchTestTag.SHIPPING_STATUS_BADGE),
            title = stringResource(resId),
            size = BadgeSize.Small,
            color = color,
            background = background
        )
    }
}

/**
 * The four checks are independent ifs rather than an else chain, so the badges shown depend on
 * which flags the model sets; if none is true, nothing is drawn.
 */
@Composable
private fun SaleStatusBadge(model: SaleViewModel, modifier: Modifier) {
    if (model.isOpenState) {
        Badge(
            modifier = modifier,
            title = stringResource(R.string.sales_status_created),
            size = BadgeSize.Middle,
            color = BadgeColorSchemes.Extra1
        )
    }
    if (model.isCancelledState) {
        Badge(
            modifier = modifier,
            title = stringResource(R.string.sales_status_cancelled),
            leftIcon = painterResource(R.drawable.ic_cross),
            size = BadgeSize.Middle,
            color = BadgeColorSchemes.GrayBlack,
            background = BadgeBackgrounds.Fill
        )

    }
    if (model.isInProgressState) {
        Badge(
            modifier = modifier,
            title = stringResource(R.string.sales_status_in_process),
            leftIcon = painterResource(R.drawable.ic_in_process),
            size = BadgeSize.Middle,
            color = BadgeColorSchemes.Extra1,
            background = BadgeBackgrounds.FillPastel
        )
    }
    if (model.isCompleteState) {
        Badge(
            modifier = modifier,
            title = stringResource(R.string.sales_status_complete_new),
            leftIcon = painterResource(R.drawable.ic_check_mark),
            leftIconTint = LPTheme.colorScheme.badgeColors.badgeIconExtra3,
            size = BadgeSize.Middle,
            color = BadgeColorSchemes.GrayBlack,
            background = BadgeBackgrounds.Fill
        )
    }
}

/**
 * Keeps only the time of day: the value goes through applyZone first and is then formatted as
 * 24-hour hours and minutes, so 14:05 stays 14:05 and the date part is dropped. A new formatter is
 * built on every call.
 */
private fun formatDate(offsetDateTime: OffsetDateTime): String {
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    return formatter.format(offsetDateTime.applyZone())
}

@Composable
@Preview
fun SaleItemPreview() {
    val context = LocalContext.current
    // ThreeTenABP needs this initialisation with a context before org.threeten.bp time-zone rules
    // can be used in the preview.
    AndroidThreeTen.init(context)

    LPTheme {

    }
}
