/*
 * Supplies BluetoothRequestContent with a fixed amount and no-op callbacks as lambda1. lambda2
 * nests it in Surface and reads lambda1 only when lambda2 itself is invoked.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsBluetoothRequestContent {

    internal var lambda1: @Composable () -> Unit = {
        BluetoothRequestContent(amountOfMoney = "2000 ₽", onBackPressed = {}, onRequestBluetooth = {})
    }

    internal var lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }

}
