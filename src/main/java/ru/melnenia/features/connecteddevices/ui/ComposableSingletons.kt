/*
 * Holds one prebuilt composable lambda that draws NavigationBar with a no-op click handler, the
 * burger icon and the connected-devices header.
 */
package ru.melnenia.features.connecteddevices.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.connecteddevices.R

@Suppress("ClassName")
internal object ComposableSingletons {
    internal object NavigationBarKt {
        internal val lambda_1: @Composable () -> Unit = {
            NavigationBar({}, R.drawable.ic_menu_burger, R.string.connected_devices_header)
        }
    }
}
