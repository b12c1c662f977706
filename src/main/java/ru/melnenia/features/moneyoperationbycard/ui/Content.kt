/*
 * Draws the screen for a card money operation as one full-size, horizontally centered column.
 * Every value comes in as a parameter, and each nullable value or flag decides whether its block
 * is drawn. The amount sits at the top, with an optional operation badge and refund date under it.
 * A middle status area (spinner or image, plus text) sits between two flexible spacers, and an
 * optional service image and warning informer sit at the bottom. A private preview renders one
 * fixed configuration inside the theme.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.informer.Informer
import ru.melnenia.uikit.informer.InformerPurpose
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The Int parameters are resource ids passed straight to stringResource or painterResource, so a
 * non-null value must name an existing string or drawable. A null String or Int parameter, or a
 * false flag, drops its block without leaving a gap.
 */
@Composable
fun Content(
    amountOfMoney: String,
    centerText: String?,
    processingHint: Int?,
    operationTypeResourceId: Int?,
    refundDate: String?,
    progressBarAvailable: Boolean,
    centerImageId: Int?,
    isSoftPosOperation: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = amountOfMoney,
            modifier = Modifier
                .testTag(MoneyOperationsByCardTestTag.MONEY_AMOUNT)
                .padding(
                    top = LPTheme.sizes.size64dp
                ),
            style = LPTheme.typography.headlineLargeXl
        )
        // The title comes from operationTypeResourceId, but the left icon is always ic_return
        // whatever the type is. The onClick lambda is empty, so tapping the badge does nothing.
        if (operationTypeResourceId != null) {
            Badge(
                modifier = Modifier
                    .testTag(MoneyOperationsByCardTestTag.PAYMENT_BADGE)
                    .padding(
                        top = LPTheme.sizes.size16dp
                    ).height(LPTheme.sizes.size36dp),
                title = stringResource(operationTypeResourceId),
                leftIcon = painterResource(R.drawable.ic_return),
                size = BadgeSize.Big,
                color = BadgeColorSchemes.Black,
                background = BadgeBackgrounds.Fill,
                onClick = {},
            )
        }
        // The caption and the date value appear together or not at all. Both are drawn only when
        // refundDate is non-null, and the value is shown as given, with no formatting.
        refundDate?.let {
            Text(
                modifier = Modifier
                    .padding(
                        top = LPTheme.sizes.size24dp
                    )
                    .fillMaxWidth()
                    .testTag(MoneyOperationsByCardTestTag.PAYMENT_DATE_TITLE_TEXT),
                text = stringResource(R.string.pay_by_card_payment_payment_date_title),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodySmall
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(MoneyOperationsByCardTestTag.PAYMENT_DATE_TEXT),
                text = it,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodyMiddleB
            )
        }
        // This spacer and the one below both have weight 1f, so they split the leftover column
        // height equally. That keeps the spinner or image and the center text vertically centered
        // between the top group and the bottom group.
        Spacer(modifier = Modifier.weight(1f))
        // The spinner takes priority over the image. With progressBarAvailable true and
        // centerImageId set, only the spinner is drawn, and the image shows only when the flag is
        // false.
        if (progressBarAvailable) {
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag(MoneyOperationsByCardTestTag.PROGRESS_BAR)
                    .size(LPTheme.sizes.size60dp),
                strokeWidth = LPTheme.sizes.size9dp
            )
        } else if (centerImageId != null) {
            Image(
                modifier = Modifier
                    .width(LPTheme.sizes.size216dp)
                    .height(LPTheme.sizes.size216dp)
                    .testTag(MoneyOperationsByCardTestTag.CENTER_IMAGE),
                painter = painterResource(centerImageId),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        // The center text does not depend on the spinner or image choice. It is drawn under
        // whichever one is shown, or alone if neither is.
        centerText?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(MoneyOperationsByCardTestTag.CENTER_TEXT)
                    .padding(
                        top = LPTheme.sizes.size24dp
                    ),
                text = it,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.headlineSmall
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        if (isSoftPosOperation) {
            // This image carries the same CENTER_IMAGE test tag as the middle image above.
            Image(
                modifier = Modifier
                    .padding(
                        bottom = LPTheme.sizes.size24dp
                    )
                    .testTag(MoneyOperationsByCardTestTag.CENTER_IMAGE),
                painter = painterResource(R.drawable.ic_payment_services_for_money_operation_by_card),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        // The informer title is a fixed string, and processingHint supplies only the message id.
        // The informer always uses the Warning purpose.
        processingHint?.let {
            val moaInformerTitle = stringResource(R.string.pay_by_card_attention_title)
            Informer(
                modifier = Modifier
                    .padding(LPTheme.sizes.size16dp)
                    .testTag(MoneyOperationsByCardTestTag.INFORMER),
                message = stringResource(it),
                title = moaInformerTitle,
                purpose = InformerPurpose.Warning
            )
        }
    }
}

/**
 * The preview shows the amount, the center text and the processing-hint informer. It passes no
 * badge, date, spinner, center image or service image.
 */
@Preview
@Composable
private fun MoneyOperationsByCashPreview() {
    LPTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            Content(
                amountOfMoney = "2 789,45 ₽",
                centerText = "Оплата",
                processingHint = R.string.pay_by_card_is_porcessing_hint,
                operationTypeResourceId = null,
                refundDate = null,
                progressBarAvailable = false,
                centerImageId = null,
                isSoftPosOperation = false
            )
        }
    }
}
