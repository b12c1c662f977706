/*
 * Renders one row of a sales list from a SaleViewModel. The row has a top line with the opening
 * time, optional no-receipt and alert markers and the sale status, then the sale number, a
 * positions summary and the total, then a wrapping group of payment, shipping, discount and
 * customer badges, and finally an optional one-line comment. Tapping anywhere on the row hands the
 * underlying Sale to onSaleItemClick. The private helpers read indicator fields from the same
 * model and emit nothing when their data is absent, so SaleItem calls each one unconditionally.
 * Every element carries a SaleTestTag so UI tests can find it.
 */
package ru.melnenia.features.sales.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import com.jakewharton.threetenabp.AndroidThreeTen
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SaleItemBase.SaleViewModel
import ru.melnenia.features.sales.SaleItemBase.SaleViewModel.IndicatorStatuses
import ru.melnenia.features.sales.positionsListToText
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The opt-in is required because FlowRow, used for the badge group below, is marked experimental
 * in Compose foundation.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SaleItem(
    saleItemUIModel: SaleViewModel,
    onSaleItemClick: (Sale) -> Unit,
) {
    // The context is read here, in composition, because the remember calculation below is not a
    // composable scope and cannot read LocalContext itself.
    val context = LocalContext.current
    // Keyed only on the positions value, so the text is rebuilt when positions changes by equality
    // and reused on other recompositions. A change of context alone does not rebuild it.
    val positionText = remember(saleItemUIModel.sale.positions) {
        positionsListToText(context, saleItemUIModel.sale.positions)
    }

    // The click handler sits on the outer column, so the separator at the bottom is part of the
    // tap target too.
    Column(
        modifier = Modifier
            .testTag(SaleTestTag.SALE_LIST_ITEM_ROOT)
            .clickable { onSaleItemClick(saleItemUIModel.sale) }
    ) {
        // Horizontal padding is applied only to this inner column, which lets the separator after
        // it run edge to edge.
        Column(
            modifier = Modifier.padding(
                start = LPTheme.sizes.size16dp,
                end = LPTheme.sizes.size16dp
            )
        ) {
            // status and date row
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the time all width left over after the badges and icon, so a
                // long value is ellipsized instead of pushing the status badges off the row.
                Text(
                    text = saleItemUIModel.sale.openedAt.formatDate(),
                    modifier = Modifier
                        .testTag(SaleTestTag.SALE_LIST_ITEM_OPENED_DATE)
                        .weight(1f),
                    style = LPTheme.typography.monospaceMicro,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    overflow = TextOverflow.Ellipsis,
                )
                // The no-receipt badge appears only when the model asks for it, and it sits
                // between the time and the status badge.
                if (saleItemUIModel.needNoReceiptIndicator) {
                    Badge(
                        title = stringResource(id = R.string.sales_status_no_receipt),
                        modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_NO_RECEIPT_BADGE),
                        leftIcon = painterResource(id = R.drawable.ic_no_receipt),
                        color = BadgeColorSchemes.Extra2,
                        size = BadgeSize.Middle,
                    )
                }
                // The 24dp alert icon has 8dp on both sides. It has no content description, so
                // accessibility services skip it.
                if (saleItemUIModel.needUserActionIndicator) {
                    Image(
                        modifier = Modifier
                            .padding(
                                start = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp
                            )
                            .testTag(SaleTestTag.SALES_LIST_ITEM_NEED_USER_ACTION_INDICATOR)
                            .size(LPTheme.sizes.size24dp),
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                // SaleStatusBadge can emit zero, one or several badges, depending on how many
                // state flags are true.
                SaleStatusBadge(saleItemUIModel, modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_STATUS_BADGE))
            }
            Spacer(modifier = Modifier.height(LPTheme.sizes.size12dp))
            // positions and price row
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted column takes the free width so that PriceText always keeps its full
                // size at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // A null sale number drops this line entirely, and the positions text then
                    // moves up into its place.
                    saleItemUIModel.sale.number?.let {
                        Text(
                            text = it,
                            style = LPTheme.typography.bodyMiddle,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_SALE_NUMBER)
                        )
                    }
                    // positionsListToText can yield null, and in that case no second line is
                    // drawn.
                    if (positionText != null) Text(
                        text = positionText,
                        style = LPTheme.typography.bodyMicro,
                        color = LPTheme.colorScheme.textColors.textSecondaryDark,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_POSITION_TEXT)
                    )
                }
                // PriceText chooses between normal and struck-through styling from the cancelled
                // flag.
                PriceText(saleItemUIModel)
            }
            Spacer(modifier = Modifier.height(LPTheme.sizes.size12dp))

            // FlowRow wraps badges onto extra lines when they do not fit. Only horizontal spacing
            // is set here, and vertical spacing comes from the 8dp top padding each badge adds
            // itself. Any badge whose data is missing leaves no gap.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp)) {
                PaymentStatusBadge(saleItemUIModel)
                ShippingStatusBadge(saleItemUIModel)
                PaymentDiscountBadge(saleItemUIModel)
                CustomerBadge(saleItemUIModel)
            }

            Spacer(modifier = Modifier.height(LPTheme.sizes.size8dp))

            // A null, empty or whitespace-only comment hides the whole gray comment box.
            if (!saleItemUIModel.comment.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = LPTheme.colorScheme.badgeColors.badgeBgGray,
                            shape = RoundedCornerShape(LPTheme.sizes.size8dp)
                        )
                        .padding(LPTheme.sizes.size8dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_commentary),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = LPTheme.sizes.size8dp)
                            .size(LPTheme.sizes.size16dp),
                    )
                    // The comment is clipped to one line with an ellipsis, however long it is.
                    Text(
                        text = saleItemUIModel.comment,
                        style = LPTheme.typography.bodySmallB,
                        color = LPTheme.colorScheme.badgeColors.badgeTextBlack,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_COMMENT)
                    )
                }
            }
        }
        // The separator gets 20dp of space above it and is outside the padded column, so it spans
        // the full row width.
        HorizontalSeparator(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size20dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Shows the sale total. For a cancelled sale it draws its own strike line, so the line can use the
 * negative color while the text uses the muted secondary color.
 */
@Composable
private fun PriceText(model: SaleViewModel) {
    if (model.isCancelledState) {
        // Both values are captured in composition before the draw lambda, because that lambda runs
        // in the draw phase where theme lookups are not available.
        val textDecorationVerticalPadding = LPTheme.sizes.size2dp
        val textDecorationColor =
            LPTheme.colorScheme.textColors.textNegative
        Text(
            text = model.sale.totalSum.toReadableString(),
            style = LPTheme.typography.headlineBig,
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .testTag(SaleTestTag.SALE_LIST_ITEM_PRICE)
                .drawWithContent {
                    // The content is drawn first so that the line is painted over the digits
                    // rather than under them.
                    drawContent()
                    // Converts the 2dp thickness to pixels for the current density. For example,
                    // at density 3 it becomes 6px.
                    val strokeWidth = textDecorationVerticalPadding.toPx()
                    // The line runs through the vertical middle across the full width. For a text
                    // box 90px tall and 240px wide, it goes from (0,45) to (240,45).
                    val y = size.height / 2
                    drawLine(
                        color = textDecorationColor,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth,
                    )
                }
        )
    } else {
        // Without cancellation, the same total is drawn in the main text color with no decoration.
        Text(
            text = model.sale.totalSum.toReadableString(),
            style = LPTheme.typography.headlineBig,
            color = LPTheme.colorScheme.textColors.textMain,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.testTag(SaleTestTag.SALE_LIST_ITEM_PRICE)
        )
    }
}

@Composable
private fun CustomerBadge(model: SaleViewModel) {
    // With no customer name there is no badge. Otherwise the name is inserted into the
    // sales_payment_buyer format string.
    if (model.customerName != null) {
        Badge(
            title = stringResource(id = R.string.sales_payment_buyer, model.customerName),
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SaleTestTag.CUSTOMER_BADGE),
            color = BadgeColorSchemes.GrayBlack,
            size = BadgeSize.Small,
            background = BadgeBackgrounds.Fill,
        )
    }
}

@Composable
private fun PaymentDiscountBadge(model: SaleViewModel) {
    // getSaleInfo() is called again on every recomposition, because the result is not remembered.
    // A null allDiscounts produces no badge.
    val discount = model.discountAdapter.getSaleInfo().allDiscounts
    discount?.also {
        Badge(
            title = stringResource(id = R.string.sales_payment_discount, discount.toReadableString()),
            modifier = Modifier
                .padding(top = LPTheme.sizes.size8dp)
                .testTag(SaleTestTag.DISCOUNT_BADGE),
            color = BadgeColorSchemes.GrayBlack,
            size = BadgeSize.Small,
            background = BadgeBackgrounds.Fill,
        )
    }
}

@Composable
private fun PaymentStatusBadge(model: SaleViewModel) {
    // All branches share one modifier, so whichever badge is shown gets the same top padding and
    // the same test tag.
    val badgeModifier = Modifier
        .padding(top = LPTheme.sizes.size8dp)
        .testTag(SaleTestTag.PAYMENT_STATUS_BADGE)
    // Refund state takes priority over payment state. The payment badge is used only when
    // refundsIndicator is exactly NONE. For example, refunds PARTIAL with payments FULL shows only
    // "partially refunded". A null refundsIndicator also goes to the else branch and shows
    // nothing, whatever the payment state is.
    if (model.refundsIndicator == IndicatorStatuses.NONE) {
        when (model.paymentsIndicator) {
            IndicatorStatuses.NONE -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_not_paid),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayGray,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Border,
                )
            }
            IndicatorStatuses.PARTIAL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_partially_paid),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.Extra4,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.FillPastel,
                )
            }
            IndicatorStatuses.FULL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_fully_paid),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.Extra3,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.FillPastel,
                )
            }
            // An unknown payment state renders no badge.
            null -> {}
        }
    } else {
        when (model.refundsIndicator) {
            // This branch can only be reached when refundsIndicator is not NONE, so the NONE case
            // here only completes the exhaustive when and throws if that check is ever changed.
            IndicatorStatuses.NONE -> error("impossible")
            IndicatorStatuses.PARTIAL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_partially_refunded),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayBlack,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Fill,
                )
            }
            IndicatorStatuses.FULL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_fully_refunded),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayBlack,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Fill,
                )
            }
            // A null refundsIndicator lands here and renders nothing.
            null -> {}
        }
    }
}

/**
 * Follows the same pattern as PaymentStatusBadge, with returnIndicator taking priority over
 * shippingIndicator.
 */
@Composable
private fun ShippingStatusBadge(model: SaleViewModel) {
    val badgeModifier = Modifier
        .padding(top = LPTheme.sizes.size8dp)
        .testTag(SaleTestTag.SHIPPING_STATUS_BADGE)
    // Shipping state is shown only when returnIndicator is exactly NONE. Any return, partial or
    // full, replaces the shipping badge, and a null returnIndicator shows nothing.
    if (model.returnIndicator == IndicatorStatuses.NONE) {
        when (model.shippingIndicator) {
            IndicatorStatuses.NONE -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_not_shipped),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayGray,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Border,
                )
            }
            IndicatorStatuses.PARTIAL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_partially_shipped),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.Extra4,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.FillPastel,
                )
            }
            IndicatorStatuses.FULL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_fully_shipped),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.Extra3,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.FillPastel,
                )
            }
            // An unknown shipping state renders no badge.
            null -> {}
        }
    } else {
        when (model.returnIndicator) {
            // This line is unreachable while the check above excludes NONE, and it exists to make
            // the when exhaustive.
            IndicatorStatuses.NONE -> error("impossible")
            IndicatorStatuses.PARTIAL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_partially_returned),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayBlack,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Fill,
                )
            }
            IndicatorStatuses.FULL -> {
                Badge(
                    title = stringResource(id = R.string.sales_payment_status_fully_returned),
                    modifier = badgeModifier,
                    color = BadgeColorSchemes.GrayBlack,
                    size = BadgeSize.Small,
                    background = BadgeBackgrounds.Fill,
                )
            }
            null -> {}
        }
    }
}


/**
 * The four flags are checked one by one rather than as alternatives. If two are true at once, two
 * badges appear side by side and share one test tag, and if none is true, nothing is drawn.
 */
@Composable
private fun SaleStatusBadge(model: SaleViewModel, modifier: Modifier) {
    if (model.isOpenState) {
        Badge(
            title = stringResource(id = R.string.sales_status_created),
            modifier = modifier,
            color = BadgeColorSchemes.Extra1,
            size = BadgeSize.Middle,
        )
    }
    // A cancelled sale gets a cross icon on a filled gray badge. PriceText separately strikes
    // through the total for the same flag.
    if (model.isCancelledState) {
        Badge(
            title = stringResource(id = R.string.sales_status_cancelled),
            modifier = modifier,
            leftIcon = painterResource(id = R.drawable.ic_cross),
            color = BadgeColorSchemes.GrayBlack,
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Fill
        )
    }
    // The in-progress badge uses the same Extra1 scheme as the created badge but has a pastel fill
    // and an icon.
    if (model.isInProgressState) {
        Badge(
            title = stringResource(id = R.string.sales_status_in_process),
            modifier = modifier,
            leftIcon = painterResource(id = R.drawable.ic_in_process),
            color = BadgeColorSchemes.Extra1,
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.FillPastel
        )
    }
    // For the completed state, only the check-mark icon is tinted through leftIconTint, and the
    // title keeps the GrayBlack scheme.
    if (model.isCompleteState) {
        Badge(
            title = stringResource(id = R.string.sales_status_complete_new),
            modifier = modifier,
            leftIcon = painterResource(id = R.drawable.ic_check_mark),
            leftIconTint = LPTheme.colorScheme.badgeColors.badgeIconExtra3,
            color = BadgeColorSchemes.GrayBlack,
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Fill
        )
    }
}

/**
 * Keeps only hours and minutes in 24-hour form after applyZone converts the value, so 14:05 on any
 * day shows as "14:05" and the date itself is not shown. A new formatter is built on each call.
 */
private fun OffsetDateTime.formatDate(): String {
    return DateTimeFormatter.ofPattern("HH:mm").format(this.applyZone())
}

/**
 * Initializes the ThreeTen backport's time-zone data from the current context before anything uses
 * zones. The themed body is empty, so only the theme wrapper is composed.
 */
@Composable
fun SaleItemPreview() {
    AndroidThreeTen.init(LocalContext.current)
    LPTheme {
    }
}
