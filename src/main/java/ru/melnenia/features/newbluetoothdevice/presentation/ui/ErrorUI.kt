/*
 * Renders the error state of the Bluetooth device search as a centred column: an image, then a
 * title and description taken from the given DevicesSearchError, then retry and cancel buttons.
 * The composable holds no state of its own. Both button taps go straight to the caller's
 * onTryAgain and onCancel lambdas, so the caller decides what retry and cancel do. Each element
 * carries a DevicesTestTag so UI tests can find it.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.features.newbluetoothdevice.presentation.model.DevicesSearchError
import ru.melnenia.features.newbluetoothdevice.presentation.model.tag.DevicesTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/*
Версии дизайна Error
1. LocationOffError
2. BluetoothError
3. DefaultError
*/

@Composable
internal fun ErrorUI(type: DevicesSearchError, onTryAgain: () -> Unit, onCancel: () -> Unit) {
    // The column fills the width minus 24dp on each side, stacks its children from the top and
    // centres each one horizontally.
    Column(
        modifier = Modifier
            .testTag(DevicesTestTag.BOTTOM_SHEET_ROOT)
            .fillMaxWidth()
            .padding(horizontal = LPTheme.sizes.size24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Declared first, so it sits above the image.
        BottomSheetDragIndicator()

        // A null contentDescription leaves the image without a spoken label; the title and
        // description carry the message. Padding comes before size, so the image draws at 92dp
        // with 14dp of space above it, taking 106dp in all.
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_IMAGE)
                .padding(top = LPTheme.sizes.size14dp)
                .size(LPTheme.sizes.size92dp),
        )

        // stringResource needs type.title, and type.description below, to be valid string resource
        // ids.
        Text(
            text = stringResource(id = type.title),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineMiddle,
        )

        Text(
            text = stringResource(id = type.description),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_SUBTITLE)
                .padding(top = LPTheme.sizes.size8dp),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
        )

        // fillMaxWidth comes before the top padding, so the button spans the full column width and
        // sits 24dp below the description.
        Button(
            onClick = onTryAgain,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            text = stringResource(id = R.string.new_bluetooth_device_button_repeat),
            size = ButtonSize.Big,
        )

        // The Secondary type sets cancel apart from retry, and it sits 16dp below the retry
        // button.
        Button(
            onClick = onCancel,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON_CANCEL)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp),
            text = stringResource(id = R.string.new_bluetooth_device_button_cancel),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
        )
    }
}

/**
 * The previews wrap ErrorUI in LPTheme because it reads LPTheme sizes and typography. Each preview
 * shows LocationOff, BluetoothOff or Default in light and dark, with no-op callbacks.
 */
@PreviewLightDark
@Composable
private fun PreviewLocationOffErrorContentUI() {
    LPTheme {
        ErrorUI(
            type = DevicesSearchError.LocationOff,
            onTryAgain = {},
            onCancel = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewBluetoothErrorContentUI() {
    LPTheme {
        ErrorUI(
            type = DevicesSearchError.BluetoothOff,
            onTryAgain = {},
            onCancel = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewDefaultErrorContentUI() {
    LPTheme {
        ErrorUI(
            type = DevicesSearchError.Default,
            onTryAgain = {},
            onCancel = {},
        )
    }
}
