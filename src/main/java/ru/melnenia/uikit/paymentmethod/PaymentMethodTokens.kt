/*
 * Supplies payment method colors: the default border is a plain value, while every other getter is
 * @Composable because it reads the current LPTheme color scheme, so it can only be read during
 * composition.
 */
package ru.melnenia.uikit.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.melnenia.uikit.theme.LPTheme

object PaymentMethodTokens {
    /**
     * Unspecified marks no explicit border color, so no theme lookup is needed.
     */
    val defaultBorderPaymentMethodColor: Color
        get() = Color.Unspecified

    val successBorderPaymentMethodColor: Color
        @Composable
        get() =  LPTheme.colorScheme.popupInformerNotificationColors.pinBgSuccess

    val errorBorderPaymentMethodColor: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgError

    val backgroundPaymentMethodColor: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgNeutralPastel

    val errorTextPaymentMethodColor: Color
        @Composable
        get() = LPTheme.colorScheme.textColors.textNegative
}
