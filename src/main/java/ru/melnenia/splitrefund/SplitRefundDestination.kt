/*
 * Navigation targets of the split refund screen. Only `EnterRefundAmount` carries data, namely the
 * parameters for the amount entry step.
 */
package ru.melnenia.splitrefund

import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams

sealed class SplitRefundDestination {
    object CompleteDespiteError : SplitRefundDestination()
    object CompletedSuccessfully : SplitRefundDestination()
    object Back : SplitRefundDestination()
    data class EnterRefundAmount(val params: EnterRefundAmountParams) : SplitRefundDestination()
}
