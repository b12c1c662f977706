/*
 * Renders a fixed warning card, with a warning icon and a message from a string resource about no
 * default device being selected, using the LPTheme sizes, colors and typography; it takes no
 * parameters or state.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun NoDefaultDeviceWarningListItem() {
    // The outer Box puts the 16dp bottom gap outside the tinted card, so the space below the card
    // stays untinted.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(
                bottom = LPTheme.sizes.size16dp
            )
    ) {
        // The test tag sits on the tinted box so UI tests can find the warning, and the
        // 16dp-rounded background is drawn before the Row's padding, so that padding falls inside
        // the tint.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .testTag(ConnectedDeviceTestTag.NO_DEVICE_WARNING)
                .background(
                    color = LPTheme.colorScheme.popupInformerNotificationColors.pinBgWarningPastel,
                    shape = RoundedCornerShape(
                        LPTheme.sizes.size16dp
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(
                    all = LPTheme.sizes.size16dp
                )
            ) {
                // With a null description, screen readers skip the icon and the text carries the
                // message; padding before size makes it take 24dp plus an 8dp gap, 32dp wide.
                Icon(
                    painter = painterResource(R.drawable.ic_warning_for_connected_devices),
                    contentDescription = null,
                    tint = LPTheme.colorScheme.iconColors.iconWarning,
                    modifier = Modifier
                        .padding(
                            end = LPTheme.sizes.size8dp
                        )
                        .size(LPTheme.sizes.size24dp)
                )
                Text(
                    text = stringResource(R.string.connected_devices_default_device_has_not_been_selected),
                    style = LPTheme.typography.bodyMiddleB
                )
            }
        }
    }
}

/**
 * The preview wraps the item in LPTheme because the item reads its sizes, colors and typography.
 */
@Preview
@Composable
fun NoDefaultDeviceWarningListItemPreview() {
    LPTheme {
        NoDefaultDeviceWarningListItem()
    }
}
