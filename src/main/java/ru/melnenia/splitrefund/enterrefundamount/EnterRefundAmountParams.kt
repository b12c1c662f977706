/*
 * Serializable input for the refund-amount step: session and sale GUIDs, an optional original
 * payment GUID, and the refund kind.
 */
package ru.melnenia.splitrefund.enterrefundamount

import java.io.Serializable

data class EnterRefundAmountParams(
    val sessionGuid: String,
    val saleGuid: String,
    val originalPaymentGuid: String?,
    val refundType: RefundType
) : Serializable {

    enum class RefundType {
        CASH,
        CASHLESS,
        CARD,
        QUICK_PAYMENT
    }
}
