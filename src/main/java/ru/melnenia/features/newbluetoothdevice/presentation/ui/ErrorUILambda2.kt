/*
 * Renders the error screen for the Bluetooth-off search error, with empty try-again and cancel
 * handlers.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.newbluetoothdevice.presentation.model.DevicesSearchError

@Composable
fun ErrorUILambda2() {
    ErrorUI(type = DevicesSearchError.BluetoothOff, onTryAgain = { }, onCancel = { })
}
