/*
 * Renders the error screen for the default search error, with empty try-again and cancel handlers.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.newbluetoothdevice.presentation.model.DevicesSearchError

@Composable
fun ErrorUILambda3() {
    ErrorUI(type = DevicesSearchError.Default, onTryAgain = { }, onCancel = { })
}
