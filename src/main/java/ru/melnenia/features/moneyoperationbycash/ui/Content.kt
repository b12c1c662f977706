/*
 * Renders a cash-payment screen: a bordered card with the total and the change, the amount
 * actually received, an error line when it falls short, quick-add tags, an accept button and an
 * info message, with a numeric keyboard pinned below. Content keeps no state of its own beyond
 * remembered values. Every figure arrives as a ready-made string and every user action goes
 * straight up through callbacks, so the caller must recompute the strings and the flag to change
 * what is shown. The upper part scrolls while the keyboard stays fixed at the bottom, and a
 * preview feeds the function sample values.
 */
package ru.melnenia.features.moneyoperationbycash.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycashnew.R
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.informer.Informer
import ru.melnenia.uikit.informer.InformerPurpose
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.tag.Tag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Amounts are shown exactly as passed, with no parsing or formatting here. The last four
 * parameters let the caller choose the tag height, card height, spacing and button size, so one
 * layout can serve different screen heights.
 */
@Composable
fun Content(
    currencySymbol: String,
    totalSumReadable: String,
    change: String,
    actuallyAccepted: String,
    receivedIsLessThanTotal: Boolean,
    onNoChange: () -> Unit,
    onNumericKeyboardKeyPressed: (NumericKeyboardKey) -> Unit,
    onAddToActuallyReceived: (Long) -> Unit,
    onCompleteSuccessfully: () -> Unit,

    paymentTagHeight: Dp,
    sumToPayAndChangeBoxHeight: Dp,
    verticalSpacing: Dp,
    paymentButtonSize: ButtonSize
) {
    // Compares the text literally with "0", so "0" gives false and shows the light placeholder
    // color. Any other string, even "0.00" or "00", gives true and shows the main color. The
    // result is remembered and keyed on actuallyAccepted, so it is recomputed only when that
    // string changes.
    val isActuallyReceivedNotEqualZero: Boolean = remember(actuallyAccepted) {
        (actuallyAccepted != "0")
    }
    // The outer column fills the available height and holds two children: the scrolling form and
    // the keyboard box below it.
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The weight is applied before verticalScroll. The keyboard is measured at its own height
        // first, and this column gets only the height left over. Content taller than that scrolls
        // instead of pushing the keyboard off screen.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal padding on the box insets the bordered card by 16dp from both screen
            // edges.
            Box(
                modifier = Modifier.padding(
                    start = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier order matters here. The border is drawn around the full fixed height,
                // and the padding after it insets the two text columns inside that border. The top
                // inset uses verticalSpacing while the other sides use a fixed 16dp.
                Row(
                    modifier = Modifier
                        .border(
                            BorderStroke(
                                width = LPTheme.sizes.size1dp,
                                color = LPTheme.colorScheme.separatorColors.separatorMid
                            ),
                            shape = RoundedCornerShape(LPTheme.sizes.size16dp)
                        )
                        .height(sumToPayAndChangeBoxHeight)
                        .padding(
                            start = LPTheme.sizes.size16dp,
                            top = verticalSpacing,
                            end = LPTheme.sizes.size16dp,
                            bottom = LPTheme.sizes.size16dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This column and the change column both take weight 1f, so they split the
                    // width left after the 16dp spacer into equal halves.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.pay_by_cash_payment_price_title_new),
                            modifier = Modifier.testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_PRICE_TITLE),
                            color = LPTheme.colorScheme.textColors.textSecondaryMid,
                            style = LPTheme.typography.bodyMicro
                        )
                        // The amount and the symbol are joined with a space, for example "1000 ₽"
                        // in the preview.
                        Text(
                            text = "$totalSumReadable $currencySymbol",
                            modifier = Modifier.testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_PRICE),
                            style = LPTheme.typography.headlineSmall
                        )
                    }
                    Spacer(modifier = Modifier.width(LPTheme.sizes.size16dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.pay_by_cash_change),
                            modifier = Modifier.testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_CHANGE_TITLE),
                            color = LPTheme.colorScheme.textColors.textSecondaryMid,
                            style = LPTheme.typography.bodyMicro
                        )
                        // The change value uses the active text color to set it apart from the
                        // secondary-colored title above it.
                        Text(
                            text = "$change $currencySymbol",
                            modifier = Modifier.testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_CHANGE),
                            color = LPTheme.colorScheme.textColors.textActive,
                            style = LPTheme.typography.headlineSmall
                        )
                    }
                }
            }
            // Top padding uses verticalSpacing, the same value as the card's inner top inset, so
            // one parameter controls both gaps.
            Text(
                text = stringResource(R.string.pay_by_cash_actually_given),
                modifier = Modifier.padding(
                    start = LPTheme.sizes.size16dp,
                    top = verticalSpacing,
                    end = LPTheme.sizes.size16dp
                ).testTag(MoneyOperationsByCashTestTag.ACTUALLY_RECEIVED_TITLE),
                color = LPTheme.colorScheme.textColors.textSecondaryMid,
                style = LPTheme.typography.bodyBig
            )
            Row(
                modifier = Modifier.padding(
                    start = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The color depends on the remembered flag, so a "0" entry reads as a faint
                // placeholder until the caller supplies another string.
                Text(
                    text = actuallyAccepted,
                    modifier = Modifier.testTag(MoneyOperationsByCashTestTag.ACTUALLY_RECEIVED),
                    color = if (isActuallyReceivedNotEqualZero) LPTheme.colorScheme.textColors.textMain else LPTheme.colorScheme.textColors.textSecondaryLight,
                    style = LPTheme.typography.headlineLarge
                )
                // The symbol sits in a separate Text, so the leading space in the literal is what
                // separates it from the amount.
                Text(
                    text = " $currencySymbol",
                    modifier = Modifier.testTag(MoneyOperationsByCashTestTag.ACTUALLY_RECEIVED_CURRENCY),
                    style = LPTheme.typography.headlineLarge
                )
            }
            // The spacer and the optional error text overlap at the top-start corner of this box.
            // The box therefore takes the taller of the two: the gap below the amount is 16dp
            // without the error, and the error text's own height plus its bottom padding when it
            // is shown.
            Box(contentAlignment = Alignment.TopStart) {
                Spacer(modifier = Modifier.height(LPTheme.sizes.size16dp))
                // The error text is added to the composition only while the flag is true; when it
                // is false, only the 16dp spacer remains.
                if (receivedIsLessThanTotal) {
                    Text(
                        text = stringResource(R.string.pay_by_cash_accepted_sum_error),
                        modifier = Modifier.padding(
                            start = LPTheme.sizes.size16dp,
                            bottom = verticalSpacing
                        ).testTag(MoneyOperationsByCashTestTag.ACTUALLY_RECEIVED_ERROR),
                        color = LPTheme.colorScheme.textColors.textNegative,
                        style = LPTheme.typography.bodyMicro
                    )
                }
            }
            // Horizontal scrolling lets the five tags run past the screen width. Only start
            // padding is set; each tag adds its own 8dp end padding as the gap to the next one.
            Row(
                modifier = Modifier
                    .padding(start = LPTheme.sizes.size16dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The callback is passed directly because it already takes no arguments, so no
                // wrapper lambda is needed.
                Tag(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCashTestTag.TAG_NO_CHANGE)
                        .height(paymentTagHeight)
                        .padding(end = LPTheme.sizes.size8dp),
                    title = stringResource(R.string.pay_by_cash_no_change),
                    size = BadgeSize.Big,
                    background = BadgeBackgrounds.Fill,
                    onClick = onNoChange
                )
                // The wrapper lambda is remembered and keyed on onAddToActuallyReceived. The Tag
                // therefore receives the same instance across recompositions until the caller
                // passes a different callback. The literal 100 is passed as a Long.
                Tag(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCashTestTag.TAG_PLUS_100)
                        .height(paymentTagHeight)
                        .padding(end = LPTheme.sizes.size8dp),
                    title = stringResource(R.string.pay_by_cash_add_100),
                    size = BadgeSize.Big,
                    background = BadgeBackgrounds.Fill,
                    onClick = remember(onAddToActuallyReceived) {
                        { onAddToActuallyReceived(100) }
                    }
                )
                Tag(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCashTestTag.TAG_PLUS_500)
                        .height(paymentTagHeight)
                        .padding(end = LPTheme.sizes.size8dp),
                    title = stringResource(R.string.pay_by_cash_add_500),
                    size = BadgeSize.Big,
                    background = BadgeBackgrounds.Fill,
                    onClick = remember(onAddToActuallyReceived) {
                        { onAddToActuallyReceived(500) }
                    }
                )
                Tag(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCashTestTag.TAG_PLUS_1000)
                        .height(paymentTagHeight)
                        .padding(end = LPTheme.sizes.size8dp),
                    title = stringResource(R.string.pay_by_cash_add_1000),
                    size = BadgeSize.Big,
                    background = BadgeBackgrounds.Fill,
                    onClick = remember(onAddToActuallyReceived) {
                        { onAddToActuallyReceived(1000) }
                    }
                )
                Tag(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCashTestTag.TAG_PLUS_5000)
                        .height(paymentTagHeight)
                        .padding(end = LPTheme.sizes.size8dp),
                    title = stringResource(R.string.pay_by_cash_add_5000),
                    size = BadgeSize.Big,
                    background = BadgeBackgrounds.Fill,
                    onClick = remember(onAddToActuallyReceived) {
                        { onAddToActuallyReceived(5000) }
                    }
                )
            }
            // Nothing here ties the button to receivedIsLessThanTotal, and no enabled state is set
            // from it. Whatever check applies to a short amount has to happen in
            // onCompleteSuccessfully.
            Button(
                modifier = Modifier
                    .padding(
                        start = LPTheme.sizes.size16dp,
                        top = LPTheme.sizes.size16dp,
                        end = LPTheme.sizes.size16dp
                    )
                    .fillMaxWidth()
                    .testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_BUTTON_ACCEPT),
                text = stringResource(R.string.pay_by_cash_button_accept),
                type = ButtonType.Primary,
                size = paymentButtonSize,
                onClick = remember(onCompleteSuccessfully) {
                    { onCompleteSuccessfully() }
                }
            )
            // The test tag is applied before the padding, so the tagged node covers the padded
            // area as well as the message.
            Informer(
                modifier = Modifier
                    .testTag(MoneyOperationsByCashTestTag.PAYMENT_BY_CASH_PRICE_INFO)
                    .padding(
                        start = LPTheme.sizes.size16dp,
                        top = LPTheme.sizes.size16dp,
                        end = LPTheme.sizes.size16dp
                    )
                    .fillMaxWidth(),
                message = stringResource(R.string.pay_by_cash_info),
                purpose = InformerPurpose.Info
            )
        }
        // The spot color is transparent, so only the ambient part of the 16dp shadow is drawn.
        // This separates the fixed keyboard from the scrolling form above it.
        Box(
            modifier = Modifier.shadow(
                elevation = LPTheme.sizes.size16dp,
                spotColor = Color.Transparent
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // This column has no weight or size modifier, so the keyboard keeps its natural
            // height. The scroll area above receives the remaining space.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Key presses are forwarded unchanged, and the remembered wrapper keyed on the
                // callback stays stable across recompositions. Changing the displayed
                // actuallyAccepted in response is the caller's job.
                NumericKeyboard(
                    type = NumericKeyboardType.Decimal,
                    onKeyClick = remember(onNumericKeyboardKeyPressed) {
                        { numericKeyboardKey ->
                            onNumericKeyboardKeyPressed(numericKeyboardKey)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Sample state: the total is 1000 and nothing has been received yet. With receivedIsLessThanTotal
 * false, the error line is hidden, and with actuallyAccepted "0", the amount shows in the
 * placeholder color.
 */
@PreviewFullHeight
@Composable
private fun MoneyOperationsByCashPreview() {
    // The theme wrapper is needed because Content reads its sizes, colors and typography from
    // LPTheme.
    LPTheme {
        Content(
            currencySymbol = "₽",
            totalSumReadable = "1000",
            change = "0",
            actuallyAccepted = "0",
            receivedIsLessThanTotal = false,
            onNoChange = {},
            onNumericKeyboardKeyPressed = {},
            onAddToActuallyReceived = {},
            onCompleteSuccessfully = {},

            paymentTagHeight = 44.dp,
            sumToPayAndChangeBoxHeight = 206.dp,
            verticalSpacing = 16.dp,
            paymentButtonSize = ButtonSize.Big
        )
    }
}
