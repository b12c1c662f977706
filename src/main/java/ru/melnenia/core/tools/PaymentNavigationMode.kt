/*
 * Enumerates two public-API navigation modes: Payment and Refund.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class PaymentNavigationMode {
    Payment,
    Refund
}
