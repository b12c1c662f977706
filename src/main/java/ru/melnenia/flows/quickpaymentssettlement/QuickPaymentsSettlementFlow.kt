/*
 * Entry point for the quick payments settlement flow. Both create functions pack the session, sale
 * and payment part GUIDs together with an operation type into Params and hand them to
 * QuickPaymentsSettlementFlowFragment.create. Params can serialise itself to JSON. Coordinator
 * declares the callbacks that the flow's host implements.
 */
package ru.melnenia.flows.quickpaymentssettlement

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object QuickPaymentsSettlementFlow {

    @PublicApi
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var operationType: OperationType
    ) : GSONConvertible<Params> {

        @PublicApi
        enum class OperationType {
            Refund,
            Payment
        }

        /**
         * Delegates to the shared toJson extension on this instance.
         */
        override fun toJSON(): String = toJson()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun onBack()
        fun completeRefundDespiteError()
    }

    /**
     * The two factories differ only in the OperationType they put into Params.
     */
    fun createFlowInPaymentMode(sessionGuid: String, saleGuid: String, paymentPartGuid: String): Fragment {
        return QuickPaymentsSettlementFlowFragment.create(
            Params(sessionGuid, saleGuid, paymentPartGuid, Params.OperationType.Payment)
        )
    }

    fun createFlowInRefundMode(sessionGuid: String, saleGuid: String, paymentPartGuid: String): Fragment {
        return QuickPaymentsSettlementFlowFragment.create(
            Params(sessionGuid, saleGuid, paymentPartGuid, Params.OperationType.Refund)
        )
    }

}
