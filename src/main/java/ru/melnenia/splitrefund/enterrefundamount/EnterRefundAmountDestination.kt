/*
 * Possible next destinations after the refund amount is entered: back, a cash or cashless refund
 * over a list of payment-part GUIDs, or a card or quick-payment refund over a single GUID.
 */
package ru.melnenia.splitrefund.enterrefundamount

sealed class EnterRefundAmountDestination {

    object Back : EnterRefundAmountDestination()
    data class RefundByCash(val paymentPartsGuids: List<String>) : EnterRefundAmountDestination()
    data class RefundByCashless(val paymentPartsGuids: List<String>) : EnterRefundAmountDestination()
    data class RefundByCard(val paymentPartGuid: String) : EnterRefundAmountDestination()
    data class RefundByQuickPayment(val paymentPartGuid: String) : EnterRefundAmountDestination()
}
