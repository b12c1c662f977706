/*
 * Lists the four visual states a payment method row can take.
 */
package ru.melnenia.uikit.paymentmethod

enum class PaymentMethodState {
    Default,
    Success,
    Error,
    Disable
}
