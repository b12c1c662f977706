/*
 * Shows a bottom sheet screen for when Bluetooth permission is denied: a drag handle, a warning
 * image, a title and description, then two full-width buttons. It keeps no state. Each button only
 * forwards its tap to a callback the caller supplies. Every element carries a DevicesTestTag tag
 * so UI tests can find it.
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
 * onGoToSettings backs the primary button and onCancel the secondary one. Each is passed straight
 * through as onClick, so nothing else runs on a tap.
 */
@Composable
fun BluetoothRequestPermissionDeniedUI(
    onGoToSettings: () -> Unit,
    onCancel: () -> Unit
) {
    // Full width minus 24dp side padding, with children centered horizontally, so the image and
    // both text blocks sit in the middle.
    Column(
        modifier = Modifier
            .testTag(DevicesTestTag.BOTTOM_SHEET_ROOT)
            .fillMaxWidth()
            .padding(horizontal = LPTheme.sizes.size24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Must stay inside this Column, because it is a ColumnScope extension that calls align.
        BottomSheetDragIndicator()

        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // the title carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_warning_new),
            contentDescription = null,
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_IMAGE)
                .padding(top = LPTheme.sizes.size14dp)
                .size(LPTheme.sizes.size92dp)
        )
        Text(
            text = stringResource(R.string.new_bluetooth_device_no_permission),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineMiddle
        )
        Text(
            text = stringResource(R.string.new_bluetooth_device_access_permission_description),
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_SUBTITLE)
                .padding(top = LPTheme.sizes.size8dp),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle
        )
        // The 24dp top padding separates the actions from the description, and the cancel button
        // follows 16dp lower.
        Button(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            text = stringResource(R.string.new_bluetooth_device_settings),
            onClick = onGoToSettings,
            size = ButtonSize.Big,
        )
        Button(
            modifier = Modifier
                .testTag(DevicesTestTag.BOTTOM_SHEET_BUTTON_CANCEL)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp),
            text = stringResource(R.string.new_bluetooth_device_button_cancel),
            onClick = onCancel,
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
        )
    }
}

/**
 * Wrapped in LPTheme because the content reads sizes and typography from it.
 */
@Preview
@Composable
private fun PreviewBluetoothRequestPermissionDeniedContentUI() {
    LPTheme {
        BluetoothRequestPermissionDeniedUI(
            onGoToSettings = { },
            onCancel = { }
        )
    }
}
