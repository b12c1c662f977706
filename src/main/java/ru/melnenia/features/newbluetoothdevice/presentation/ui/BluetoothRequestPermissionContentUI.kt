/*
 * Renders the body of a bottom sheet that asks the user for Bluetooth permission: a drag
 * indicator, a lock image, a title, a description and two full-width buttons, stacked top-down and
 * centred horizontally. The composable holds no state. Both buttons only pass their clicks to
 * callbacks supplied by the caller, so the caller decides what granting or cancelling actually
 * does. Each element carries its own DevicesTestTag so UI tests can locate it.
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

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.features.newbluetoothdevice.presentation.model.tag.DevicesTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * onRequestPermission is wired to the primary button and onCancel to the secondary one; neither is
 * invoked anywhere else.
 */
@Composable
fun BluetoothRequestPermissionUI(
    onRequestPermission: () -> Unit,
    onCancel: () -> Unit
) {
    // The 24dp horizontal padding applies to every child, so the fillMaxWidth buttons end up 24dp
    // short of each screen edge.
    Column(
        modifier = Modifier
            .testTag(DevicesTestTag.BOTTOM_SHEET_ROOT)
            .fillMaxWidth()
            .padding(
                horizontal = LPTheme.sizes.size24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetDragIndicator()

        // The image is decorative, and its null contentDescription keeps accessibility services
        // from announcing it. Padding comes before size in the chain, so the image keeps its full
        // 92dp and the 14dp gap is added above it.
        Image(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_IMAGE)
                .padding(
                    top = LPTheme.sizes.size14dp
                )
                .size(LPTheme.sizes.size92dp)
        )

        Text(
            text = stringResource(R.string.new_bluetooth_device_request_permission),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_TITLE)
                .padding(
                    top = LPTheme.sizes.size8dp
                ),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineMiddle
        )

        Text(
            text = stringResource(R.string.new_bluetooth_device_permission_bluetooth_description),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_SUBTITLE)
                .padding(
                    top = LPTheme.sizes.size8dp
                ),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle
        )


        Button(
            onClick = onRequestPermission,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON)
                .fillMaxWidth()
                .padding(
                    top = LPTheme.sizes.size24dp
                ),
            text = stringResource(R.string.new_bluetooth_device_request_permission_button),
            size = ButtonSize.Big
        )

        // The Secondary type sets cancel apart visually from the Big primary button above it,
        // which uses the default type.
        Button(
            onClick = onCancel,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON_CANCEL)
                .fillMaxWidth()
                .padding(
                    top = LPTheme.sizes.size16dp
                ),
            text = stringResource(R.string.new_bluetooth_device_button_cancel),
            type = ButtonType.Secondary,
            size = ButtonSize.Big
        )
    }
}

@Preview
@Composable
private fun PreviewBluetoothRequestPermissionContentUI() {
    // The preview wraps the sheet in LPTheme and passes no-op callbacks, so tapping either button
    // in the preview does nothing.
    LPTheme {
        BluetoothRequestPermissionUI(
            onRequestPermission = {},
            onCancel = {}
        )
    }
}
