/*
 * Draws an error screen for a money operation by card. A scrollable upper area shows the amount,
 * an optional operation badge, an optional refund date, an optional image, an error card and an
 * optional error code. A fixed footer below it holds up to three buttons. Each optional element
 * appears only when its nullable argument is non-null or its Boolean flag is true. The only state
 * held is the scroll position, and every tap is handed to the caller's lambdas.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Stateless, so each recomposition shows exactly what the arguments say. A null argument hides its
 * element, and a false flag hides its button. centerText also gates errorDescription: a
 * description passed with a null centerText is never shown. amountOfMoney, refundDate and
 * errorCode are shown as given or formatted into a string resource, so the caller formats them.
 */
@Composable
fun ContentError(
    amountOfMoney: String,
    centerText: String?,
    errorCode: String?,
    errorDescription: String?,
    backButtonAvailable: Boolean,
    continueButtonAvailable: Boolean,
    repeatButtonAvailable: Boolean,
    onContinueClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onBackPressed: () -> Unit,
    @DrawableRes centerImageId: Int?,
    @StringRes operationTypeResourceId: Int?,
    refundDate: String?
) {
    // The upper column takes weight 1f, so it gets all the height left after the footer column is
    // measured. This keeps the footer pinned to the bottom while only the upper part scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weight gives this column a fixed height, and verticalScroll keeps that as the
        // minimum while lifting the maximum. The weighted spacers share any spare height. When the
        // content is taller than the space, they get none and the column scrolls instead.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spare height is split 0.5 : 1 : 1 between this spacer and the two weight(1f)
            // spacers. For example, 250dp of spare height gives 50dp here and 100dp to each of the
            // others, so the content sits a little above centre.
            Spacer(modifier = Modifier.weight(0.5f))

            Text(
                modifier = Modifier
                    .padding(top = LPTheme.sizes.size34dp)
                    .testTag(MoneyOperationsByCardTestTag.MONEY_AMOUNT),
                text = amountOfMoney,
                style = LPTheme.typography.headlineLargeXl
            )

            // The badge appears only when an operation type string is given. Its icon is always
            // ic_return, whatever the type. onClick is an empty lambda, so tapping the badge does
            // nothing.
            if (operationTypeResourceId != null) {
                Badge(
                    modifier = Modifier
                        .testTag(MoneyOperationsByCardTestTag.PAYMENT_BADGE)
                        .padding(top = LPTheme.sizes.size16dp)
                        .height(LPTheme.sizes.size36dp),
                    title = stringResource(id = operationTypeResourceId),
                    leftIcon = painterResource(id = R.drawable.ic_return),
                    size = BadgeSize.Big,
                    color = BadgeColorSchemes.Black,
                    background = BadgeBackgrounds.Fill,
                    onClick = {},
                )
            }

            // The label and the date value are gated by the same check, so they always appear or
            // disappear together.
            if (refundDate != null) {
                Text(
                    modifier = Modifier
                        .padding(top = LPTheme.sizes.size24dp)
                        .fillMaxWidth()
                        .testTag(MoneyOperationsByCardTestTag.PAYMENT_DATE_TITLE_TEXT),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.pay_by_card_payment_payment_date_title),
                    style = LPTheme.typography.bodySmall,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(MoneyOperationsByCardTestTag.PAYMENT_DATE_TEXT),
                    textAlign = TextAlign.Center,
                    text = refundDate,
                    style = LPTheme.typography.bodyMiddleB,
                )
            }

            // Separates the amount, badge and date block from the image and the error card, taking
            // a share of the spare height.
            Spacer(modifier = Modifier.weight(1f))

            // The image is fixed at 216dp square, and ContentScale.Fit scales the drawable to fit
            // inside that box without cropping. contentDescription is null, so accessibility
            // services do not announce it.
            if (centerImageId != null) {
                Image(
                    modifier = Modifier
                        .width(LPTheme.sizes.size216dp)
                        .height(LPTheme.sizes.size216dp)
                        .testTag(MoneyOperationsByCardTestTag.CENTER_IMAGE),
                    painter = painterResource(id = centerImageId),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )

            }

            // Padding comes before background in the chain, so the pastel rounded background is
            // drawn inset 16dp from each side rather than edge to edge. Swapping the two would
            // paint under the padding as well. This container is always composed, but with a null
            // centerText it has no children.
            Column(
                modifier = Modifier
                    .padding(start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp)
                    .background(
                        color = LPTheme.colorScheme.popupInformerNotificationColors.pinBgErrorPastel,
                        shape = RoundedCornerShape(LPTheme.sizes.size16dp)
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The title and description share one padded column, so the 16dp inner padding is
                // added only when there is text to show.
                if (centerText != null) {
                    Column(
                        modifier = Modifier.padding(LPTheme.sizes.size16dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = centerText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag(MoneyOperationsByCardTestTag.ERROR_TITLE_TEXT),
                            style = LPTheme.typography.headlineSmall,
                            color = LPTheme.colorScheme.textColors.textNegative,
                            textAlign = TextAlign.Center
                        )

                        // The description sits 4dp under the title and uses the same negative
                        // colour, but in a smaller style.
                        if (errorDescription != null) {
                            Text(
                                text = errorDescription,
                                modifier = Modifier
                                    .padding(top = LPTheme.sizes.size4dp)
                                    .fillMaxWidth()
                                    .testTag(MoneyOperationsByCardTestTag.ERROR_DESCRIPTION_TEXT),
                                style = LPTheme.typography.bodyMiddle,
                                color = LPTheme.colorScheme.textColors.textNegative,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }


            }

            // The error code is inserted into the pay_by_card_processing_code_error template as
            // its format argument. The gap above it is composed only together with the code, so no
            // empty space remains when errorCode is null.
            if (errorCode != null) {
                Spacer(
                    modifier = Modifier.heightIn(
                        min = LPTheme.sizes.size16dp,
                        max = LPTheme.sizes.size24dp
                    )
                )
                Text(
                    text = stringResource(R.string.pay_by_card_processing_code_error, errorCode),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(MoneyOperationsByCardTestTag.ERROR_CODE_TEXT),
                    style = LPTheme.typography.bodyMiddle,
                    color = LPTheme.colorScheme.textColors.textSecondaryDark,
                    textAlign = TextAlign.Center
                )
            }

            // This last weighted spacer balances the one above the image, so spare height is
            // shared evenly above and below the image and error block.
            Spacer(modifier = Modifier.weight(1f))
        }

        // The footer sits outside the scrolling column, so the buttons stay visible however long
        // the upper content is.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            HorizontalSeparator(modifier = Modifier.fillMaxWidth())

            // Both buttons use weight(1f), so when both are shown each gets half of the row. When
            // only one is shown, it fills the whole row. With both visible on a 360dp screen,
            // 328dp remains after the 16dp side padding, giving each button a 164dp slot. Each
            // button's 8dp end padding leaves an 8dp gap between them.
            Row(
                modifier = Modifier
                    .padding(start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Continue is declared first, so it sits to the left of Repeat when both are
                // shown.
                if (continueButtonAvailable) {
                    Button(
                        onClick = onContinueClick,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp,
                                bottom = LPTheme.sizes.size8dp,
                            )
                            .testTag(MoneyOperationsByCardTestTag.BUTTON_CONTINUE),
                        text = stringResource(R.string.pay_by_card_continue),
                        type = ButtonType.Border,
                        size = ButtonSize.Big,
                    )
                }

                // Repeat is the primary-styled action and carries a refresh icon. It sits to the
                // right of Continue, or alone across the full row.
                if (repeatButtonAvailable) {
                    Button(
                        onClick = onRepeatClick,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = LPTheme.sizes.size8dp,
                                end = LPTheme.sizes.size8dp,
                                bottom = LPTheme.sizes.size8dp,
                            )
                            .testTag(MoneyOperationsByCardTestTag.BUTTON_REPEAT),
                        text = stringResource(R.string.pay_by_card_repeat),
                        leftIcon = painterResource(id = R.drawable.ic_refresh_for_button),
                        type = ButtonType.Primary,
                        size = ButtonSize.Big
                    )
                }
            }

            // Back sits on its own full-width line under the row, with its own 16dp side padding
            // because it is outside the padded Row.
            if (backButtonAvailable) {
                Button(
                    onClick = onBackPressed,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = LPTheme.sizes.size16dp,
                            top = LPTheme.sizes.size8dp,
                            end = LPTheme.sizes.size16dp,
                            bottom = LPTheme.sizes.size8dp,
                        )
                        .testTag(MoneyOperationsByCardTestTag.BUTTON_BACK),
                    text = stringResource(R.string.pay_by_card_back),
                    type = ButtonType.Secondary,
                    size = ButtonSize.Big,
                )
            }

        }
    }

}

/**
 * Turns on every optional element and button at once, so the layout can be checked with all parts
 * present together.
 */
@Preview
@Composable
private fun MoneyOperationsByCashPreview() {
    LPTheme {
        // Each click lambda is empty, so taps in the preview have no effect.
        ContentError(
            amountOfMoney = "1 234 ₽",
            centerText = "Услуга не доступна",
            errorDescription = "Попробуйте повторить попытку позже",
            onContinueClick = {},
            onRepeatClick = {},
            onBackPressed = {},
            centerImageId = R.drawable.img_error,
            operationTypeResourceId = R.string.pay_by_card_title,
            continueButtonAvailable = true,
            backButtonAvailable = true,
            repeatButtonAvailable = true,
            errorCode = "100100",
            refundDate = "100100",
        )
    }
}
