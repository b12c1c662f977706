/*
 * Draws the header row for one group in the connected devices list. The row shows an optional
 * group icon, an optional group name and, at the far end, a warning icon when the group data sets
 * its warning flag. The row has a border and background with rounded top corners, and a drawing
 * step removes the bottom edge of that border between the side strokes. The preview renders one
 * sample header with every part visible.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListItem
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Takes all content from the group header data; null resources simply leave out the matching icon
 * or text.
 */
@Composable
fun DeviceItemGroupHeader(deviceGroupHeaderData: DeviceListItem.DeviceGroupHeaderData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = 0.1.dp)
            .drawWithContent {
                // Leave out a strip along the bottom edge between the side borders
                val clipTop = size.height - 1.25.dp.toPx()
                val clipBottom = size.height
                // ClipOp.Difference draws everything outside this strip. At a density of 2, 1.25dp
                // is 2.5px, so on a 300px-wide row the hidden rectangle spans x 2.5 to 297.5 and
                // covers the bottom 2.5px.
                clipRect(left = 1.25.dp.toPx(), top = clipTop, right = size.width - 1.25.dp.toPx(), bottom = clipBottom, clipOp = ClipOp.Difference) {
                    // Because border and background come later in the modifier chain, drawContent
                    // paints them and the children, so the clip also cuts their bottom edge.
                    this@drawWithContent.drawContent()
                }
            }
            .border(LPTheme.sizes.size1dp, LPTheme.colorScheme.separatorColors.separatorMid, RoundedCornerShape(topStart = LPTheme.sizes.size24dp, topEnd = LPTheme.sizes.size24dp))
            .background(LPTheme.colorScheme.backgroundColors.pageBgLight, RoundedCornerShape(topStart = LPTheme.sizes.size24dp, topEnd = LPTheme.sizes.size24dp))
            .testTag("${ConnectedDeviceTestTag.ITEM_CARD}_${deviceGroupHeaderData.groupNameRes?.let { stringResource(id = it) }}"),
        verticalAlignment = Alignment.CenterVertically) {

        // Padding comes before the size, so it sits outside the 56dp image and the icon takes 72dp
        // in total.
        deviceGroupHeaderData.iconRes?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.DEVICE_GROUP_ICON)
                    .padding(LPTheme.sizes.size8dp)
                    .height(LPTheme.sizes.size56dp)
                    .width(LPTheme.sizes.size56dp),
                contentScale = ContentScale.Fit)
        }

        // When this resource is null, the row's test tag ends in "null", because Kotlin prints a
        // null in a string template as "null".
        deviceGroupHeaderData.groupNameRes?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.testTag(ConnectedDeviceTestTag.DEVICE_GROUP_TEXT),
                style = LPTheme.typography.bodySmallB)
        }

        // Takes all remaining width, which pushes the warning icon to the end edge.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // Tinted with the theme's warning color; 16dp end padding keeps it off the border.
        if(deviceGroupHeaderData.notEmptyDeviceClassesWithoutDefaultDevice) {
            Image(
                painter = painterResource(R.drawable.ic_warning_for_connected_devices),
                contentDescription = null,
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.DEVICE_GROUP_ICON_WARNING)
                    .padding(end = LPTheme.sizes.size16dp)
                    .height(LPTheme.sizes.size24dp)
                    .width(LPTheme.sizes.size24dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = LPTheme.colorScheme.iconColors.iconWarning))
        }

    }
}

@Preview
@Composable
fun DeviceItemGroupHeaderPreview() {
    // The third argument is true, so the warning icon appears in the preview.
    DeviceItemGroupHeader(DeviceListItem.DeviceGroupHeaderData(R.string.connected_devices_bank_terminals, R.drawable.ic_payment_terminal, true))
}
