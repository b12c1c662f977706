/*
 * Public entry point for the BNPL operation. Callers get a payment or a refund fragment, each
 * built from the same three GUIDs tagged with the matching TransactionType, and the host
 * implements Coordinator to receive the outcome.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MoneyOperationByBNPLFeature {
    const val PODELI_ORDER_ID = "podeli_order_id"

    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete(orderId: String)
        fun completeRefundDespiteError()
        fun onBackWithError()
    }

    /**
     * All three parameters are Strings, so swapped GUIDs still compile. Pass them in the declared
     * order.
     */
    fun createPaymentFragment(saleGuid: String, sessionGuid: String, paymentPartGuid: String): Fragment =
        MoneyOperationByBNPLFragment.createFragment(
            MoneyOperationByBNPLInputParams(
                TransactionType.PAYMENT,
                saleGuid,
                sessionGuid,
                paymentPartGuid
            )
        )

    fun createRefundFragment(saleGuid: String, sessionGuid: String, paymentPartGuid: String): Fragment =
        MoneyOperationByBNPLFragment.createFragment(
            MoneyOperationByBNPLInputParams(
                TransactionType.REFUND,
                saleGuid,
                sessionGuid,
                paymentPartGuid
            )
        )
}
