/*
 * Holds composable lambdas that draw AutoCancelContent with fixed literal arguments and empty
 * callbacks, either on their own or inside the uikit Surface. Each one is a mutable property, so
 * lambda3 draws whatever lambda2 holds at the moment lambda3 runs.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.runtime.Composable
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsAutoCancelContent {

    /**
     * Draws nothing when invoked.
     */
    internal var lambda1: @Composable () -> Unit = {}

    internal var lambda2: @Composable () -> Unit = {
        AutoCancelContent(
            amount = "2000 ₽",
            title = "Информация об автоотмене",
            phoneNumber = "+7 987 654 32 10",
            fiscalDocumentNumber = "38490000948",
            dateTime = "23 сентября 2023, 12:34",
            cancelPaymentLabelRes = R.string.pay_by_card_payment_cancel,
            onClick = {},
            onFiscalDocumentTgButtonClick = {},
            onPaymentReceiptTgButtonClick = {},
        )
    }

    internal var lambda3: @Composable () -> Unit = {
        Surface {
            lambda2()
        }
    }

}
