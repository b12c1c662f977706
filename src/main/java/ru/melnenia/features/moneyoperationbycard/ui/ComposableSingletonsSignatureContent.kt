/*
 * Supplies SignatureContent with a fixed amount and empty callbacks as lambda1. lambda2 draws
 * lambda1 inside the uikit Surface and reads it at call time.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsSignatureContent {

    internal var lambda1: @Composable () -> Unit = {
        SignatureContent(amount = "2000 ₽", onClose = {}, onSign = {}, onCancel = {})
    }

    internal var lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }

}
