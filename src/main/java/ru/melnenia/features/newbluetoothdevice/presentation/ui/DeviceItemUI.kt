/*
 * Renders one row of a Bluetooth device list in Compose, showing the device name or a fallback
 * label, the MAC address and a status slot on the right. DeviceItem reads every value it shows
 * from the model, while three private helpers pick the background, border and name colours from
 * DeviceType. Tapping the row reports the MAC address upward, and tapping the error icon reports
 * the whole model. When the model is not enabled, a translucent overlay dims the row.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceModel
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceType
import ru.melnenia.features.newbluetoothdevice.presentation.model.tag.DevicesTestTag
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * UI для отображения BLE устройства в списке.
 *
 * Показывает: название, MAC адрес, индикатор загрузки или иконку ошибки.
 *
 * @param model модель устройства для отображения.
 * @param type тип устройства (подходящее/другое).
 * @param onItemClicked callback при нажатии на устройство — передаёт MAC адрес устройства.
 * @param onErrorClicked callback при нажатии на иконку ошибки.
 */
@Composable
internal fun DeviceItem(
    model: DeviceModel,
    type: DeviceType,
    onItemClicked: (String) -> Unit,
    onErrorClicked: (DeviceModel) -> Unit,
) = with(model) {
    // The colour is read here, in composable scope, because the drawWithContent lambda below runs
    // during drawing rather than composition.
    val disabledColor = LPTheme.colorScheme.buttonColors.buttonBgSecondary.copy(alpha = 0.7f)
    Row(
        modifier = Modifier
            .padding(top = LPTheme.sizes.size8dp)
            .testTag(DevicesTestTag.LIST_DEVICE_ITEM)
            .background(
                getBackgroundColor(type),
                RoundedCornerShape(LPTheme.sizes.size16dp)
            )
            .border(
                LPTheme.sizes.size1dp,
                getBorderColor(type),
                RoundedCornerShape(LPTheme.sizes.size16dp),
            )
            .clip(RoundedCornerShape(LPTheme.sizes.size16dp))
            .drawWithContent {
                // The content is drawn first so the rectangle lands on top of it, and the earlier
                // clip keeps that overlay inside the rounded corners.
                drawContent()
                if (!isEnabled) {
                    drawRect(
                        color = disabledColor
                    )
                }
            }
            .padding(LPTheme.sizes.size16dp)
            .clickable { onItemClicked(bluetoothMacAddress) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all width left over after the status slot, which
        // pushes the spinner or icon to the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null bluetoothName falls back to the localized unknown-device label.
            Text(
                text = bluetoothName ?: stringResource(R.string.new_bluetooth_device_unknown_device),
                modifier = Modifier.testTag(DevicesTestTag.LIST_DEVICE_ITEM_TITLE),
                color = getNameTextColor(type),
                style = LPTheme.typography.bodyMiddleB
            )
            Text(
                modifier = Modifier
                    .testTag(DevicesTestTag.LIST_DEVICE_ITEM_MAC_ADDRESS)
                    .padding(top = LPTheme.sizes.size4dp),
                text = bluetoothMacAddress,
                style = LPTheme.typography.bodyMicro
            )
        }
        // Connecting takes precedence: when the model is connecting and also has a
        // connectionError, only the spinner appears. With neither set, the slot stays empty.
        if (isConnecting) {
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag(DevicesTestTag.LIST_DEVICE_ITEM_LOADING)
                    .size(LPTheme.sizes.size20dp),
                strokeWidth = LPTheme.sizes.size2dp,
            )
        } else if (connectionError != null) {
            // The clickable modifier comes before the 10dp padding, so the touch target is the
            // full 44dp box while the painted icon is 44 − 2×10 = 24dp.
            Icon(
                modifier = Modifier
                    .testTag(DevicesTestTag.LIST_DEVICE_ITEM_ERROR)
                    .size(LPTheme.sizes.size44dp)
                    .clickable { onErrorClicked(model) }
                    .padding(
                        LPTheme.sizes.size10dp
                    ),
                painter = painterResource(R.drawable.im_connection_error),
                contentDescription = null,
                tint = LPTheme.colorScheme.iconColors.iconNegative
            )
        }
    }
}

/**
 * Every type except OTHER gets the secondary button background. Because this is an if/else rather
 * than a when, a new DeviceType value would fall into that branch silently.
 */
@Composable
private fun getBackgroundColor(type: DeviceType) = if (type == DeviceType.OTHER) {
    LPTheme.colorScheme.backgroundColors.pageBgZero
} else {
    LPTheme.colorScheme.buttonColors.buttonBgSecondary
}

/**
 * This exhaustive when expression forces a branch for each DeviceType, so adding a type will not
 * compile until a colour is chosen here.
 */
@Composable
private fun getBorderColor(type: DeviceType) = when (type) {
    // The border uses the same colour as the SUITABLE background, so the outline blends into the
    // fill, whereas OTHER rows get a visible separator-coloured edge.
    DeviceType.SUITABLE -> LPTheme.colorScheme.buttonColors.buttonBgSecondary
    DeviceType.OTHER -> LPTheme.colorScheme.separatorColors.separatorMid
}

@Composable
private fun getNameTextColor(type: DeviceType) = when (type) {
    // Suitable devices show their name in the active text colour, and other devices use the main
    // text colour.
    DeviceType.SUITABLE -> LPTheme.colorScheme.textColors.textActive
    DeviceType.OTHER -> LPTheme.colorScheme.textColors.textMain
}
