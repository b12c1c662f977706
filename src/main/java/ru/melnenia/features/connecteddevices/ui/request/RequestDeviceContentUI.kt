/*
 * Renders the body of a device request screen: a small centered bar, a title, a subtitle and a
 * full-width button, stacked from the top in a column with 24 dp side padding. The composable
 * holds no state of its own. The caller supplies the device class, the loading flag and the
 * callback, and isLoading goes straight to the button. Tapping the button hands the same
 * deviceClass back through onRequestDevice. Each element carries a tag from RequestDeviceTestTag
 * so UI tests can find it.
 */
package ru.melnenia.features.connecteddevices.ui.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Контент экрана запроса устройства
 * @param isLoading Флаг загрузки
 * @param onRequestDevice Колбек отправки запроса на устройство
 */
@Composable
internal fun RequestDeviceContentUI(
    deviceClass: DeviceClass,
    isLoading: Boolean,
    onRequestDevice: (DeviceClass) -> Unit
) {
    // Children line up at the start edge by default; only the bar below overrides this to center
    // itself.
    Column(
        modifier = Modifier
            .testTag(RequestDeviceTestTag.REQUEST_ROOT)
            .padding(horizontal = LPTheme.sizes.size24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LPTheme.sizes.size6dp))

        // A circle shape on a 44 by 4 dp box gives a flat bar with fully rounded ends, filled with
        // the drag box color.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(ExtendedColors.dragBoxColor, CircleShape)
                .size(width = LPTheme.sizes.size44dp, height = LPTheme.sizes.size4dp)
        )

        Text(
            stringResource(R.string.connected_devices_buy_device_new),
            modifier = Modifier
                .testTag(RequestDeviceTestTag.REQUEST_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            style = LPTheme.typography.headlineMiddle
        )

        Text(
            stringResource(R.string.connected_devices_leave_application_for_feedback),
            modifier = Modifier
                .testTag(RequestDeviceTestTag.REQUEST_SUBTITLE)
                .padding(top = LPTheme.sizes.size8dp),
            style = LPTheme.typography.bodyMiddle
        )

        // The 24 dp top padding separates the button from the subtitle, and the 8 dp bottom
        // padding is the last gap in the column.
        Button(
            modifier = Modifier
                .testTag(RequestDeviceTestTag.REQUEST_BUTTON)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp, bottom = LPTheme.sizes.size8dp),
            text = stringResource(R.string.connected_devices_leave_application),
            size = ButtonSize.Big,
            onClick = { onRequestDevice(deviceClass) },
            isLoading = isLoading
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun RequestDeviceContentUIPreview() {
    LPTheme {
        // The preview shows a barcode scanner with loading off and an empty callback, so tapping
        // the button does nothing.
        RequestDeviceContentUI(DeviceClass.BARCODE_SCANNER, false) {}
    }
}
