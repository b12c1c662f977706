/*
 * Supplies one sample DeviceModel, enabled and not connecting, as a Compose preview parameter, so
 * device UI previews can render without real Bluetooth data.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.newbluetoothdevice.presentation.model.DeviceModel

@Suppress("SpellCheckingInspection")
internal class PreviewParametersProvider : PreviewParameterProvider<DeviceModel> {

    override val values: Sequence<DeviceModel> = sequenceOf(
        DeviceModel(
            bluetoothMacAddress = "s/n: TH:X1:13:80:45:1X",
            bluetoothName = "QPOS mini",
            isConnecting = false,
            isEnabled = true,
        ),
    )
}
