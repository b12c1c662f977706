/*
 * Shows the error state of a device request bottom sheet: a drag handle, an error image, a title,
 * a description and a row with back and retry buttons. The composable holds no state and reports
 * taps only through its two callbacks. Each element has its own test tag, so UI tests can find
 * every part of the error screen.
 */
package ru.melnenia.features.connecteddevices.ui.request

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * deviceClass is not drawn anywhere; it is only passed back through onTryAgain, so the caller can
 * retry the request for the same device class.
 */
@Composable
internal fun RequestDeviceErrorUI(
    deviceClass: DeviceClass,
    onTryAgain: (DeviceClass) -> Unit,
    onCancel: () -> Unit,
) {
    // The 16dp horizontal padding applies to every child, so the title, subtitle and button row
    // all share the same side inset.
    Column(
        modifier = Modifier
            .testTag(RequestDeviceTestTag.ERROR_ROOT)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds 6dp of space above the drag handle.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size6dp))

        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(ExtendedColors.dragBoxColor, CircleShape)
                .size(LPTheme.sizes.size44dp, LPTheme.sizes.size4dp)
        )

        // contentDescription is null, so screen readers skip the image and rely on the title text
        // that follows.
        Image(
            painter = painterResource(R.drawable.ic_error),
            modifier = Modifier
                .testTag(RequestDeviceTestTag.ERROR_IMAGE)
                .align(Alignment.CenterHorizontally)
                .size(LPTheme.sizes.size128dp),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .testTag(RequestDeviceTestTag.ERROR_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(R.string.connected_devices_error),
            style = LPTheme.typography.headlineMiddle
        )

        Text(
            modifier = Modifier
                .testTag(RequestDeviceTestTag.ERROR_SUBTITLE)
                .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(R.string.connected_devices_error_description),
            style = LPTheme.typography.bodyMiddle
        )

        // The 24dp top padding separates the buttons from the description, and the 8dp bottom
        // padding keeps them off the sheet's bottom edge.
        Row(
            modifier = Modifier
                .padding(
                    top = LPTheme.sizes.size24dp,
                    bottom = LPTheme.sizes.size8dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the width left after the spacer equally.
            Button(
                modifier = Modifier
                    .testTag(RequestDeviceTestTag.ERROR_BUTTON_CANCEL)
                    .weight(1f),
                onClick = { onCancel() },
                text = stringResource(R.string.connected_devices_back),
                type = ButtonType.Secondary
            )
            // An empty Spacer with 16dp start padding takes up 16dp, which becomes the gap between
            // the two buttons.
            Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size16dp))
            // No type is given, so the retry button uses the Button's default type, unlike the
            // secondary back button.
            Button(
                modifier = Modifier
                    .testTag(RequestDeviceTestTag.ERROR_BUTTON_RETRY)
                    .weight(1f),
                onClick = { onTryAgain(deviceClass) },
                text = stringResource(R.string.connected_devices_retry),
            )
        }
    }
}

/**
 * The second positional argument is onTryAgain and the trailing lambda is onCancel, so both taps
 * do nothing in the preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFF101115)
@Composable
fun RequestDeviceErrorUIPreview() = LPTheme {
    RequestDeviceErrorUI(
        DeviceClass.PAYMENT_TERMINAL,
        {}
    ) {}
}
