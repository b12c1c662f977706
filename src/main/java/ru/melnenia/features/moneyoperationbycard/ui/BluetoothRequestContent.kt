/*
 * Renders a full-height Compose screen that asks the user to allow a Bluetooth connection before a
 * card money operation, and holds no state of its own. It shows the amount at the top, a warning
 * image, a pastel info box, help text, and two full-width buttons that hand taps to the caller's
 * callbacks. The caller owns whatever happens next, such as requesting the permission or leaving
 * the screen. A private composable at the end renders the screen with sample data inside LPTheme.
 */
package ru.melnenia.features.moneyoperationbycard.ui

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
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * amountOfMoney is shown exactly as passed, with no formatting here. The two lambdas are wired
 * directly to the buttons' onClick, so each tap calls them once.
 */
@Composable
fun BluetoothRequestContent(
    amountOfMoney: String,
    onBackPressed: () -> Unit,
    onRequestBluetooth: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title shows the caller's preformatted string, for example "100 ₽" in the preview.
        Text(
            modifier = Modifier
                .testTag(tag = MoneyOperationsByCardTestTag.BLUETOOTH_REQUEST_TITLE)
                .padding(top = LPTheme.sizes.size40dp),
            text = amountOfMoney,
            style = LPTheme.typography.headlineLargeXl
        )
        // This spacer and the one before the buttons both take weight 1F, so they split the
        // leftover height equally. That keeps the image, info box and help text centred between
        // the title and the buttons, and dropping either spacer pushes that group against one
        // edge.
        Spacer(modifier = Modifier.weight(1F))
        Image(
            modifier = Modifier
                .width(LPTheme.sizes.size92dp)
                .height(LPTheme.sizes.size92dp)
                .testTag(MoneyOperationsByCardTestTag.BLUETOOTH_REQUEST_IMAGE),
            painter = painterResource(id = R.drawable.ic_warning_new),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(
            modifier = Modifier.height(LPTheme.sizes.size24dp)
        )
        // The inner column has no padding of its own, so the rounded pastel background fits
        // tightly around the text. The text's own 16dp padding supplies the inset inside the box.
        Column(
            modifier = Modifier
                .background(
                    LPTheme.colorScheme.popupInformerNotificationColors.pinBgWarningPastel,
                    shape = RoundedCornerShape(LPTheme.sizes.size16dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .testTag(tag = MoneyOperationsByCardTestTag.BLUETOOTH_REQUEST_TEXT_INFO)
                    .padding(LPTheme.sizes.size16dp),
                text = stringResource(id = R.string.pay_by_card_bluetooth_connect_permission_info),
                style = LPTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
        }
        Text(
            modifier = Modifier
                .testTag(tag = MoneyOperationsByCardTestTag.BLUETOOTH_REQUEST_TEXT_HELP)
                .padding(top = LPTheme.sizes.size24dp),
            text = stringResource(id = R.string.pay_by_card_bluetooth_connect_permission_help),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            style = LPTheme.typography.bodyMiddle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1F))
        // Tapping this button only calls onRequestBluetooth. The screen itself never asks the
        // system for the permission.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size8dp, bottom = LPTheme.sizes.size8dp)
                .testTag(MoneyOperationsByCardTestTag.BLUETOOTH_ASK_REQUEST),
            text = stringResource(id = R.string.pay_by_card_bluetooth_connect_permission_action_button),
            type = ButtonType.Primary,
            size = ButtonSize.Big,
            onClick = onRequestBluetooth
        )
        // Only this button calls onBackPressed. The screen does not intercept the system back
        // gesture.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size8dp, bottom = LPTheme.sizes.size8dp)
                .testTag(MoneyOperationsByCardTestTag.BLUETOOTH_BACK),
            text = stringResource(id = R.string.pay_by_card_bluetooth_connect_permission_back_button),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
            onClick = onBackPressed
        )
    }
}

/**
 * Wraps the screen in LPTheme, because the layout reads its sizes, colors and typography from that
 * theme. It then supplies a sample amount and no-op callbacks.
 */
@Composable
private fun MoneyOperationsByCashPreview() {
    LPTheme {
        BluetoothRequestContent(
            amountOfMoney = "100 ₽",
            onBackPressed = {},
            onRequestBluetooth = {}
        )
    }
}
