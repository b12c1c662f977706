/*
 * Holds the colors of a payment method element and maps its state to a border color exposed as
 * Compose State.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.ui.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.paymentmethod.PaymentMethodState

class PaymentMethodColors(
    val borderDefaultColor: Color,
    val borderSuccessColor: Color,
    val borderErrorColor: Color,
    val backgroundColor: Color,
    val errorTextColor: Color
) {

    /**
     * rememberUpdatedState keeps one State object across recompositions and updates its value to
     * match the latest state argument.
     */
    @Composable
    fun borderColor(paymentMethodState: PaymentMethodState): State<Color> =
        rememberUpdatedState(
            when (paymentMethodState) {
                PaymentMethodState.Default -> borderDefaultColor
                PaymentMethodState.Success -> borderSuccessColor
                PaymentMethodState.Error -> borderErrorColor
                // A disabled method uses the default border rather than a color of its own.
                PaymentMethodState.Disable -> borderDefaultColor
            }
        )

}
