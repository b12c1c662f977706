/*
 * Shows the empty state of the connected devices list: an illustration above a secondary-colored
 * message, centered vertically by two equally weighted spacers, with a themed preview.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun NoConnectedDevices() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the bottom one share the leftover column height by weight, which centers
        // the inner block. With 1f and 1f the halves are equal, while 1f on top and 2f below would
        // put one third of the free space above.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription leaves the picture out of accessibility, since the text
            // says the same thing. ContentScale.Fit keeps the drawable's aspect ratio inside the
            // fixed 288 by 172 box.
            Image(
                painter = painterResource(id = R.drawable.ic_no_devices),
                contentDescription = null,
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.DEVICE_GROUP_NO_DEVICES_IMAGE)
                    .height(172.dp)
                    .width(288.dp),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))

            Text(
                text = stringResource(R.string.connected_devices_no_connected_devices),
                style = LPTheme.typography.bodyMiddle,
                color = LPTheme.colorScheme.textColors.textSecondaryMid
            )
        }
        // Keep this weight equal to the top spacer's weight so the block stays centered.
        Spacer(modifier = Modifier.weight(1f))
    }

}

@Preview
@Composable
fun ContentPreview() {
    // The wrapper is needed because the preview reads LPTheme sizes, typography and colors.
    LPTheme {
        NoConnectedDevices()
    }
}
