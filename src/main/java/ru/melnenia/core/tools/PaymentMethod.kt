/*
 * Enumerates six public-API payment method constants, from Cash to BnplPayment.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class PaymentMethod {
    Cash,
    Card,
    Cashless,
    QuickPayment,
    SplitPayment,
    BnplPayment
}
