/*
 * Draws the body of a connection-error bottom sheet for one DeviceModel and reports the user's
 * choice through two callbacks. It holds no state: a centered column stacks a drag indicator, a
 * warning image, a title, an optional error-code line and two buttons. Retry reports the device's
 * MAC address, while cancel reports nothing. A preview renders it inside LPTheme.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceModel
import ru.melnenia.features.newbluetoothdevice.presentation.model.tag.DevicesTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Recomposes from the model alone, and neither callback runs during composition, only on a button
 * click.
 */
@Composable
internal fun BluetoothDeviceConnectionErrorUI(
    model: DeviceModel,
    onTryAgain: (macAddress: String) -> Unit,
    onCancel: () -> Unit
) {
    // The column fills the width minus 24dp on each side and centers every child, so the
    // full-width buttons end 24dp from each edge.
    Column(
        modifier = Modifier
            .testTag(DevicesTestTag.BOTTOM_SHEET_ROOT)
            .fillMaxWidth()
            .padding(horizontal = LPTheme.sizes.size24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetDragIndicator()
        // A null contentDescription lets accessibility services skip the image as decorative,
        // since the title below carries the message.
        Image(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_IMAGE)
                .padding(top = LPTheme.sizes.size14dp)
                .size(LPTheme.sizes.size92dp),
            painter = painterResource(id = R.drawable.ic_warning_new),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_TITLE)
                    .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(R.string.new_bluetooth_device_connection_error),
            style = LPTheme.typography.headlineMiddle,
            textAlign = TextAlign.Center
        )
        // The subtitle appears only when connectionError is non-null, and its value fills the
        // format argument of the error-code string. When it is null, the title is followed
        // directly by the retry button.
        model.connectionError?.let {
            Text(
                modifier = Modifier
                    .testTag(DevicesTestTag.BOTTOM_SHEET_SUBTITLE)
                    .padding(top = LPTheme.sizes.size8dp),
                text = stringResource(R.string.new_bluetooth_device_error_code, it),
                style = LPTheme.typography.bodyMiddle,
                textAlign = TextAlign.Center
            )
        }
        // The lambda captures the model from the latest composition, so the caller gets that
        // device's bluetoothMacAddress to retry.
        Button(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            onClick = { onTryAgain(model.bluetoothMacAddress) },
            text = stringResource(R.string.new_bluetooth_device_button_repeat),
            size = ButtonSize.Big
        )
        // The extra 8dp bottom padding leaves space under the last element of the sheet.
        Button(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON_CANCEL)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp, bottom = LPTheme.sizes.size8dp),
            onClick = onCancel,
            text = stringResource(R.string.new_bluetooth_device_button_cancel),
            type = ButtonType.Secondary,
            size = ButtonSize.Big
        )
    }
}

@Preview
@Composable
private fun PreviewBluetoothDeviceConnectionErrorContentUI(
    @PreviewParameter(PreviewParametersProvider::class)
    model: DeviceModel
) {
    // LPTheme is needed because the component reads LPTheme sizes and typography; the callbacks do
    // nothing in preview.
    LPTheme {
        BluetoothDeviceConnectionErrorUI(
            model = model,
            onTryAgain = { _ -> },
            onCancel = {}
        )
    }
}
