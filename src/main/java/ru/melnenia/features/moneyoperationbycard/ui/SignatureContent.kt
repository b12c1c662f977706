package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ru.melnenia.coreui.ui.customview.DrawView
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Lays out the signature step: the amount, a prompt, a drawing area with a reset button, then
 * cancel and confirm buttons. It keeps no state, and every button forwards straight to its
 * callback, so clearing the signature and acting on it are left to the caller.
 */
@Composable
fun SignatureContent(
    amountOfMoney: String,
    onConfirmPressed: () -> Unit,
    onCancelPressed: () -> Unit,
    onResetPressed: () -> Unit,
) {
    // Filling the full height gives the weighted drawing box below a bounded remaining space to
    // expand into.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // amountOfMoney is shown exactly as passed, so any formatting and currency sign must
        // already be applied by the caller.
        Text(
            text = amountOfMoney,
            modifier = Modifier
                .testTag(MoneyOperationsByCardTestTag.SIGNATURE_MONEY_SUM)
                .padding(top = LPTheme.sizes.size40dp),
            style = LPTheme.typography.headlineLargeXl,
        )
        // The 64dp top and 24dp bottom padding separate the prompt from the amount above and from
        // the drawing area below.
        Text(
            text = stringResource(R.string.pay_by_card_enter_buyer_signature),
            modifier = Modifier
                .testTag(MoneyOperationsByCardTestTag.SIGNATURE_BYERS_SIGNATURE)
                .padding(top = LPTheme.sizes.size64dp, bottom = LPTheme.sizes.size24dp),
            style = LPTheme.typography.headlineSmall
        )
        // weight(1f) makes this the only flexible child of the column. It takes whatever height is
        // left once both texts and the button row are measured.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = LPTheme.colorScheme.popupInformerNotificationColors.pinBgNeutralPastel,
                    shape = RoundedCornerShape(LPTheme.sizes.size16dp),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory runs once, when the view enters the composition. The empty update block
            // means recomposition never changes the existing DrawView instance.
            AndroidView(
                factory = { context ->
                    DrawView(context).apply {
                        // This is the view's own tag, separate from the Compose test tags, so the
                        // view can be found by it in the Android view hierarchy.
                        tag = "draw_view_tag"
                    }
                },
                update = { },
            )
            // Declared after the AndroidView, so the Box places it on top, in the top-end corner.
            // Pressing it only runs the callback, because this composable holds no reference to
            // the DrawView.
            Button(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .testTag(MoneyOperationsByCardTestTag.SIGNATURE_RESET_BUTTON),
                type = ButtonType.Ghost,
                size = ButtonSize.Big,
                purpose = ButtonPurpose.Monochrome,
                leftIcon = painterResource(R.drawable.ic_cross),
                onClick = onResetPressed,
            )
        }
        // The 72dp top padding keeps the action buttons clear of the drawing area.
        Row(
            modifier = Modifier.padding(top = LPTheme.sizes.size72dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row width equally. The 8dp end
            // padding here plus the 8dp start padding on confirm leaves a 16dp gap between them.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = LPTheme.sizes.size8dp,
                        top = LPTheme.sizes.size8dp,
                        bottom = LPTheme.sizes.size8dp,
                    )
                    .testTag(MoneyOperationsByCardTestTag.SIGNATURE_CANCEL_BUTTON),
                text = stringResource(R.string.pay_by_card_signature_enter_cancel),
                type = ButtonType.Secondary,
                size = ButtonSize.Big,
                onClick = onCancelPressed,
            )
            // The Primary type marks confirm as the main action beside the Secondary cancel
            // button.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = LPTheme.sizes.size8dp,
                        top = LPTheme.sizes.size8dp,
                        bottom = LPTheme.sizes.size8dp,
                    )
                    .testTag(MoneyOperationsByCardTestTag.SIGNATURE_CONFIRM_BUTTON),
                text = stringResource(R.string.pay_by_card_signature_enter_confirm),
                type = ButtonType.Primary,
                size = ButtonSize.Big,
                onClick = onConfirmPressed
            )
        }
    }
}

/**
 * Renders the screen with a sample amount and no-op callbacks, so the buttons do nothing in the
 * preview.
 */
@Preview
@Composable
private fun MoneyOperationsByCashPreview() {
    // The theme wrapper is required because the content reads LPTheme sizes, typography and
    // colors.
    LPTheme {
        SignatureContent(
            amountOfMoney = "0 ла",
            onConfirmPressed = { },
            onCancelPressed = { },
            onResetPressed = { }
        )
    }
}
