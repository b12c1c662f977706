/*
 * Draws the lower half of a connected-device list card from a single ConnectedDeviceData value and
 * keeps no state of its own. The card is a bordered row with rounded bottom corners. A draw-time
 * clip erases the top line of that border, which leaves the top open. Inside the row are a fixed
 * left indent, a column with the device name, an optional serial line and up to two badges, and
 * then a chevron centred vertically at the far end. A 16dp gap follows below the border.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListItem
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun DeviceItemConnectedDeviceBottom(
    connectedDeviceData: DeviceListItem.ConnectedDeviceData
) {

    Column {
        // Intrinsic max height fixes the row's height to its tallest child, the text column, so
        // the chevron column's fillMaxHeight and centring have a bounded height to work against.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // растягиваем на максимальную внутреннюю высоту содержимого
                .height(IntrinsicSize.Max)
                .drawWithContent {
                    // отступ по краям, чтобы срез не задевал боковые линии рамки
                    val workaroundValueForFilletDp = 1.25.dp
                    // Example at density 2: 1.25dp is 2.5px, so on a 400px-wide row the clipped
                    // band runs from x 2.5 to 397.5 and y 0 to 2.5. The 1dp (2px) side lines sit
                    // outside that band and stay whole.
                    val left = workaroundValueForFilletDp.toPx()
                    val top = workaroundValueForFilletDp.toPx()
                    val right = size.width - workaroundValueForFilletDp.toPx()
                    // Сохраняем текущий размер области рисования
                    val checkpoint: Size = drawContext.size
                    // Saving before clipping lets restore() drop the clip, so it affects only this
                    // drawContent() call.
                    drawContext.canvas.save()
                    // Вырезаем верхнюю полосу рамки (ClipOp.Difference), оставляя открытый верх
                    drawContext.transform.clipRect(
                        left = left,
                        top = 0f,
                        right = right,
                        bottom = top,
                        clipOp = ClipOp.Difference,
                    )
                    drawContent()
                    drawContext.canvas.restore()
                    // Puts back the size read before drawing, so later draw steps see the same
                    // size this block started with.
                    drawContext.size = checkpoint
                }
                .border(
                    width = LPTheme.sizes.size1dp,
                    color = LPTheme.colorScheme.separatorColors.separatorMid,
                    shape = RoundedCornerShape(
                        bottomEnd = LPTheme.sizes.size24dp,
                        bottomStart = LPTheme.sizes.size24dp
                    )
                )
        ) {
            // Fixed 72dp indent placed before the text column.
            Spacer(modifier = Modifier.width(LPTheme.sizes.size72dp))
            Column(
                modifier = Modifier
                    .padding(
                        top = LPTheme.sizes.size8dp,
                        bottom = LPTheme.sizes.size16dp
                    )
            ) {
                Text(
                    modifier = Modifier.testTag(
                        ConnectedDeviceTestTag.DEVICE_NAME_TEXT
                    ),
                    text = connectedDeviceData.deviceName,
                    style = LPTheme.typography.bodySmallB,
                )
                // The serial line is shown only when the serial is non-null. An empty string is
                // still formatted and shown.
                connectedDeviceData.deviceSerialNumber?.let { deviceSerialNumber ->
                    Text(
                        modifier = Modifier.testTag(
                            ConnectedDeviceTestTag.DEVICE_SERIAL_TEXT
                        ),
                        text = stringResource(
                            ru.melnenia.features.connecteddevices.R.string.connected_devices_device_serial_formating_pattern,
                            deviceSerialNumber
                        ),
                        style = LPTheme.typography.bodyMicro,
                        color = LPTheme.colorScheme.textColors.textSecondaryMid,
                    )
                }
                // Both badges are optional. If neither flag is set, this row is empty, but its 8dp
                // top padding still adds space under the text.
                Row(
                    modifier = Modifier.padding(top = LPTheme.sizes.size8dp),
                    horizontalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp)
                ) {
                    if (connectedDeviceData.isUsedAsDefault) {
                        Badge(
                            modifier = Modifier.testTag(
                                ConnectedDeviceTestTag.DEFAULT_BADGE
                            ),
                            title = stringResource(
                                ru.melnenia.features.connecteddevices.R.string.connected_devices_default
                            ),
                            size = BadgeSize.Small,
                            background = BadgeBackgrounds.Fill,
                        )
                    }
                    // This check is independent of the default flag, so both badges can appear
                    // side by side with 8dp between them.
                    if (connectedDeviceData.sharedFiscalizationEnabled) {
                        Badge(
                            modifier = Modifier.testTag(
                                ConnectedDeviceTestTag.SHARED_FISCALIZATION_BADGE
                            ),
                            title = stringResource(
                                ru.melnenia.features.connecteddevices.R.string.connected_devices_mat_kassa
                            ),
                            size = BadgeSize.Small,
                            color = BadgeColorSchemes.GrayExtra1,
                            background = BadgeBackgrounds.Fill,
                        )
                    }
                }
            }
            // The weighted spacer takes all leftover width and pushes the chevron to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // A 24dp icon with 8dp padding on each side takes a 40dp square.
                // contentDescription is null, so accessibility services skip it.
                Image(
                    modifier = Modifier
                        .padding(LPTheme.sizes.size8dp)
                        .height(LPTheme.sizes.size24dp)
                        .width(LPTheme.sizes.size24dp),
                    painter = painterResource(
                        ru.melnenia.features.connecteddevices.R.drawable.ic_chevron_right
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
        // This gap sits outside the bordered row, so the border and its rounded corners do not
        // enclose it.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size16dp))
    }
}


@Preview
@Composable
private fun DeviceItemConnectedDeviceBottomPreview() {
    LPTheme{}
}
