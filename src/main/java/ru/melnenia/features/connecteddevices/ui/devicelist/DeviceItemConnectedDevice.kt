/*
 * Draws one list row for a connected device, with a preview. The row takes the name, optional
 * serial number and two flags from a DeviceListItem.ConnectedDeviceData. It shows the name and
 * serial in a column, adds a small badge for each flag that is true, and places a chevron icon at
 * the right edge. Two vertical separators frame the row, and test tags on the card, texts and
 * badges let UI tests find each part.
 */
package ru.melnenia.features.connecteddevices.ui.devicelist

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.DeviceViewModel
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.ConnectedDeviceTestTag
import ru.melnenia.features.connecteddevices.ui.uimodel.DeviceListItem
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.separator.VerticalSeparator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun DeviceItemConnectedDevice(
    connectedDeviceData: DeviceListItem.ConnectedDeviceData,
) {
    // Each remember is keyed on the field it returns, so it gives back the stored value while that
    // field is unchanged and recomputes it when the field changes.
    val deviceName = remember(connectedDeviceData.deviceName) {
        connectedDeviceData.deviceName
    }
    val deviceSerialNumber = remember(connectedDeviceData.deviceSerialNumber) {
        connectedDeviceData.deviceSerialNumber
    }
    val isUsedAsDefault = remember(connectedDeviceData.isUsedAsDefault) {
        connectedDeviceData.isUsedAsDefault
    }
    val isSharedFiscalizationEnabled = remember(connectedDeviceData.sharedFiscalizationEnabled) {
        connectedDeviceData.sharedFiscalizationEnabled
    }
    // Height IntrinsicSize.Max sizes the row to its tallest child's intrinsic height, which gives
    // the fillMaxHeight separators and chevron column a bounded height to fill. The card tag
    // appends the device name, giving ITEM_CARD, an underscore, then the name, so devices with
    // different names get different tags while equal names share one.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.5.dp,
            )
            .height(IntrinsicSize.Max)
            .testTag(ConnectedDeviceTestTag.ITEM_CARD.name + "_" + deviceName),
        verticalAlignment = Alignment.Top,
    ) {
        // Left border of the card, stretched to the full row height by the intrinsic sizing above.
        VerticalSeparator(
            modifier = Modifier.fillMaxHeight(),
            color = LPTheme.colorScheme.separatorColors.separatorMid,
            strokeWidth = 1.2.dp,
        )
        // Fixed size72dp indent between the left border and the text column.
        Spacer(
            modifier = Modifier.width(LPTheme.sizes.size72dp),
        )
        Column(
            modifier = Modifier
                .padding(
                    top = LPTheme.sizes.size8dp,
                    bottom = LPTheme.sizes.size8dp,
                ),
        ) {
            // The name always renders, with its own test tag separate from the card tag.
            Text(
                modifier = Modifier
                    .testTag(ConnectedDeviceTestTag.DEVICE_NAME_TEXT),
                text = deviceName,
                style = LPTheme.typography.bodySmallB,
            )
            // A null serial drops the whole line instead of showing the pattern with no value.
            // Otherwise the serial is the argument to the formatting pattern.
            if (deviceSerialNumber != null) {
                Text(
                    modifier = Modifier
                        .testTag(ConnectedDeviceTestTag.DEVICE_SERIAL_TEXT),
                    text = stringResource(
                        R.string.connected_devices_device_serial_formating_pattern,
                        deviceSerialNumber,
                    ),
                    color = LPTheme.colorScheme.textColors.textSecondaryMid,
                    style = LPTheme.typography.bodyMicro,
                )
            }
            // Badges sit side by side with 8dp gaps, and each appears only when its flag is true.
            Row(
                modifier = Modifier
                    .padding(
                        top = LPTheme.sizes.size8dp,
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    LPTheme.sizes.size8dp,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Default badge uses the GrayBlack filled scheme.
                if (isUsedAsDefault) {
                    Badge(
                        modifier = Modifier
                            .testTag(ConnectedDeviceTestTag.DEFAULT_BADGE),
                        title = stringResource(R.string.connected_devices_default),
                        size = BadgeSize.Small,
                        color = BadgeColorSchemes.GrayBlack,
                        background = BadgeBackgrounds.Fill,
                    )
                }
                // Shared fiscalization badge uses GrayExtra1, so it differs in colour from the
                // default badge.
                if (isSharedFiscalizationEnabled) {
                    Badge(
                        modifier = Modifier
                            .testTag(ConnectedDeviceTestTag.SHARED_FISCALIZATION_BADGE),
                        title = stringResource(R.string.connected_devices_mat_kassa),
                        size = BadgeSize.Small,
                        color = BadgeColorSchemes.GrayExtra1,
                        background = BadgeBackgrounds.Fill,
                    )
                }
            }
        }
        // Weight 1f takes all leftover width, pushing the chevron column and right border to the
        // end of the row however short the texts are.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // Full height with centred arrangement keeps the chevron vertically centred when the text
        // column grows, for example when both badges are present.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
        ) {
            // Padding is applied before the size modifiers, so the 24dp icon sits inside an 8dp
            // margin, for a 40dp footprint. A null contentDescription marks it as decorative for
            // accessibility services.
            Image(
                modifier = Modifier
                    .padding(
                        all = LPTheme.sizes.size8dp,
                    )
                    .height(LPTheme.sizes.size24dp)
                    .width(LPTheme.sizes.size24dp),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
        // Right border, matching the left one in colour and 1.2dp stroke.
        VerticalSeparator(
            modifier = Modifier.fillMaxHeight(),
            color = LPTheme.colorScheme.separatorColors.separatorMid,
            strokeWidth = 1.2.dp,
        )
    }
}

/**
 * Preview sets a serial and both flags to true, so every optional part of the row appears.
 */
@LPDroidPreview
@Composable
private fun DeviceItemConnectedDevicePreview() {
    LPTheme {
        DeviceItemConnectedDevice(
            connectedDeviceData = DeviceListItem.ConnectedDeviceData(
                deviceName = "Атол Драйвер ККМ Legacy",
                deviceViewModel = DeviceViewModel.create(
                    object : IReceiptPrinter {
                        override val id: String get() = "atol_driver"
                        override val model: String get() = "Атол Драйвер ККМ Legacy"
                        override val vendor: String get() = "Атол"
                        override val tapeWidth: Short get() = 42
                        override val serial: String get() = "00106357000cbae9"
                        override val softwareVersion: String get() = "softwareVersion"
                        override val firmwareVersion: String get() = "firmwareVersion"
                    },
                    true,
                ),
                deviceSerialNumber = "00106357000cbae9",
                isUsedAsDefault = true,
                sharedFiscalizationEnabled = true,
            ),
        )
    }
}
