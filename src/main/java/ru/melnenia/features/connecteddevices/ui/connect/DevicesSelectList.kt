/*
 * Shows a scrollable list of device names in Jetpack Compose, where each row holds the name and a
 * right-pointing chevron. A tap on a row reports that row's name back to the caller.
 * DeviceSelectList builds one lazy item per name and passes each row a lambda that captures its
 * own name. The rows carry test tags on the name text and the chevron so UI tests can find them. A
 * preview draws a single row inside the app theme.
 */
package ru.melnenia.features.connecteddevices.ui.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun DeviceSelectList(
    deviceNames: List<String>,
    onItemClick: (String) -> Unit
) {
    LazyColumn(modifier = Modifier) {
        // Each name becomes its own lazy item with no key, so items are matched by position. An
        // empty list draws nothing, and duplicate names give separate rows that report the same
        // string.
        deviceNames.forEach {
            item {
                DeviceSelectListItem(it) { onItemClick(it) }
            }
        }
    }
}

@Composable
private fun DeviceSelectListItem(deviceName: String, onClick: () -> Unit) {
    // The inner Row's fillMaxWidth stretches this box to the list's width, so the clickable area
    // covers the whole row, padding included.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size16dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = deviceName,
                    modifier = Modifier
                        .testTag(ConnectedDeviceTestTag.DEVICE_NAME_TEXT),
                    style = LPTheme.typography.bodySmallB
                )
            }
            // The weighted spacer takes all leftover width, which pushes the chevron to the end
            // edge whatever the name's length.
            Spacer(Modifier.weight(1f))
            // The chevron is decorative: its null content description keeps accessibility services
            // from announcing it, and it is a fixed 24dp square kept 8dp from the text side.
            Image(
                modifier = Modifier
                    .padding(
                        start = LPTheme.sizes.size8dp,
                    )
                    .testTag(ConnectedDeviceTestTag.DEVICE_CHEVRON_ICON)
                    .height(LPTheme.sizes.size24dp)
                    .width(LPTheme.sizes.size24dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
internal fun DeviceSelectListItemPreview() {
    LPTheme {
        // The preview uses a fixed sample name and a click handler that does nothing.
        DeviceSelectListItem("Android") { }
    }
}
