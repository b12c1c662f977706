/*
 * Holds a fixed composable sample that draws one error-state payment method row, with card, RRN,
 * refund amount and error text, at the top start of a full-height column.
 */
package ru.melnenia.uikit.paymentmethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal val refundErrorPaymentMethodContent : @Composable () -> Unit  = {
    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaymentMethod(
            state = PaymentMethodState.Error,
            paymentMethodComponent = "Картой (*2345)",
            paymentMethodRRN = "RRN: 0123456789012",
            refundAmount = "1 700 ₽",
            errorDescription = "Ошибка возврата. Пожалуйста, обратитесь в\u00A0тех.поддержку банка."
        )
    }
}
