/*
 * Renders the connected-devices content with default list state and eight empty callbacks.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListState

@Composable
fun BluetoothConnectedDevicesContentUILambda1() {
    // The callbacks are passed by position, so their order must match the callee's.
    BluetoothConnectedDevicesContentUI(
        state = BluetoothDeviceListState.initWithDefaults(),
        { },
        { },
        { },
        { },
        { },
        {},
        {},
        { },
    )
}
