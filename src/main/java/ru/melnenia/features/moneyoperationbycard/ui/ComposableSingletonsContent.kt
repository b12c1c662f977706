/*
 * Renders Content with fixed literal arguments as lambda1, and lambda2 places that call inside the
 * uikit Surface. lambda2 looks up the lambda1 property each time it runs, so reassigning lambda1
 * also changes what lambda2 draws.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsContent {
    internal var lambda1: @Composable () -> Unit = {
        Content(
            amount = "2000 ₽",
            title = "Ожидание действия покупателя",
            hintRes = R.string.pay_by_qr_processing_hint,
            paymentCancel = R.string.pay_by_card_payment_cancel,
            lastSalePayDateTime = "23 января 2023",
            isBluetoothAvailable = false,
            nfcCardImageRes = R.drawable.ic_waiting_for_user_attention_to_smartphone_for_money_operation_by_card_new,
            isHandlingAction = true,
        )
    }

    internal var lambda2: @Composable () -> Unit = {
        Surface {
            lambda1()
        }
    }
}
