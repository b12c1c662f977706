/*
 * Builds PaymentMethodColors for composables, taking each color from the design tokens unless the
 * caller passes its own.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.ui.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.paymentmethod.PaymentMethodTokens

object PaymentMethodDefaults {

    @Composable
    fun defaultColors(
        borderDefaultColor: Color = PaymentMethodTokens.defaultBorderPaymentMethodColor,
        borderSuccessColor: Color = PaymentMethodTokens.successBorderPaymentMethodColor,
        borderErrorColor: Color = PaymentMethodTokens.errorBorderPaymentMethodColor,
        backgroundColor: Color = PaymentMethodTokens.backgroundPaymentMethodColor,
        errorTextColor: Color = PaymentMethodTokens.errorTextPaymentMethodColor,
    ): PaymentMethodColors {

        // remember has no keys, so the instance is created on first composition and then kept;
        // colors passed on later recompositions are ignored while the call stays in composition.
        return remember {
            PaymentMethodColors(
                borderDefaultColor,
                borderSuccessColor,
                borderErrorColor,
                backgroundColor,
                errorTextColor
            )
        }
    }
}
