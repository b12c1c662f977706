/*
 * Renders a full-height payment warning screen: a warning image and a tinted message box, centred
 * between two weighted spacers, with one or two big buttons at the bottom. Content decides which
 * button layout to show. A second button appears only when both its text and its handler are
 * supplied. BackButton draws the secondary button in both layouts, so the BACK test tag always
 * marks whichever button acts as the back action.
 */
package ru.melnenia.features.pay.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.paymentdecision.R
import ru.melnenia.features.paymentdecision.ui.PaymentDecisionTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The first button is primary only in the two-button layout. isWarning only switches that primary
 * button between the Negative and Default purposes, so it has no effect when just one button is
 * shown.
 */
@Composable
fun Content(
    messageTextRes: Int,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: (() -> Unit)?,
    firstButtonTextRes: Int,
    secondButtonTextRes: Int?,
    isWarning: Boolean
) {
    Column(
        modifier = Modifier.testTag(PaymentDecisionTestTag.ROOT).fillMaxHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the message both take weight 1f. They split the leftover
        // height equally, so the image and message stay vertically centred above the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.warning_image),
            contentDescription = null,
            modifier = Modifier.width(LPTheme.sizes.size92dp)
                .height(LPTheme.sizes.size92dp)
                .testTag(PaymentDecisionTestTag.WARNING_IMAGE),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))

        // Padding comes before background in the chain, so the tinted rounded box is inset 16dp
        // from the screen edges rather than filling the full width.
        Column(
            modifier = Modifier.padding(start = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp)
                .background(
                    LPTheme.colorScheme.popupInformerNotificationColors.pinBgWarningPastel,
                    RoundedCornerShape(LPTheme.sizes.size16dp)
                ).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp padding here sits inside the tinted box and gives the message its inner
            // margin. The text is centred even though the column aligns children to the start.
            Text(
                text = stringResource(id = messageTextRes),
                modifier = Modifier.testTag(PaymentDecisionTestTag.MESSAGE)
                    .padding(LPTheme.sizes.size16dp).fillMaxWidth(),
                color = LPTheme.colorScheme.textColors.textWarning,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.headlineSmall
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        // Both values must be non-null. If only one of them is given, the screen falls back to the
        // single-button layout and the lone value is ignored.
        if (secondButtonTextRes != null && onSecondButtonClick != null) {
            Button(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = LPTheme.sizes.size16dp,
                        top = LPTheme.sizes.size8dp,
                        end = LPTheme.sizes.size16dp,
                        bottom = LPTheme.sizes.size8dp
                    ).testTag(PaymentDecisionTestTag.OK),
                onClick = onFirstButtonClick,
                text = stringResource(id = firstButtonTextRes),
                type = ButtonType.Primary,
                size = ButtonSize.Big,
                purpose = if (isWarning) ButtonPurpose.Negative else ButtonPurpose.Default
            )
            // In the two-button layout the first button carries the OK tag and this second one
            // carries BACK.
            BackButton(secondButtonTextRes, onSecondButtonClick)
        } else {
            // Here the first text and handler are drawn in the secondary back style and tagged
            // BACK, not OK.
            BackButton(firstButtonTextRes, onFirstButtonClick)
        }
    }
}

/**
 * Always a big secondary button with the BACK tag. No purpose is passed, so it never picks up the
 * warning styling.
 */
@Composable
fun BackButton(buttonTextRes: Int, buttonAction: () -> Unit) {
    Button(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = LPTheme.sizes.size16dp,
                top = LPTheme.sizes.size8dp,
                end = LPTheme.sizes.size16dp,
                bottom = LPTheme.sizes.size8dp
            ).testTag(PaymentDecisionTestTag.BACK),
        onClick = buttonAction,
        text = stringResource(id = buttonTextRes),
        type = ButtonType.Secondary,
        size = ButtonSize.Big
    )
}

@Preview(showBackground = true)
@Composable
private fun ContentPreview() {
    LPTheme {
    }
}
