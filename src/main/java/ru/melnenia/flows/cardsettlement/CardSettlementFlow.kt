/*
 * Entry point of the card settlement flow. Two factories build the same fragment from Params and
 * differ only in the operation type, Payment or Refund. Params converts itself to JSON through
 * GSONConvertible. Hosts implement Coordinator to learn how the flow ended.
 */
package ru.melnenia.flows.cardsettlement

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Флоу безналичной оплаты
 */
@PublicApi
object CardSettlementFlow {

    /**
     * The session, sale and payment part GUIDs pass through unchanged; only operationType is fixed
     * here, as Payment.
     */
    fun createFlowInPaymentMode(sessionGuid: String,
                                saleGuid: String,
                                paymentPartGuid: String): Fragment {
        return CardSettlementFlowFragment
            .create(
            Params(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                operationType = Params.OperationType.Payment
            )
        )
    }

    /**
     * Same as the payment factory except that operationType is Refund.
     */
    fun createFlowInRefundMode(sessionGuid: String,
                               saleGuid: String,
                               paymentPartGuid: String): Fragment {
        return CardSettlementFlowFragment
            .create(
            Params(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                operationType = Params.OperationType.Refund,
            )
        )
    }

    @PublicApi
    interface Coordinator: ICoordinator {

        fun completeSuccessfully()

        /**
         * An ending separate from completeSuccessfully, for a refund that ended after an error.
         */
        fun completeRefundDespiteError()

        fun onBack()
    }

    @PublicApi
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var operationType: OperationType
    ): GSONConvertible<Params> {

        /**
         * Delegates to the toJson extension called on this instance.
         */
        override fun toJSON() = toJson()

        @PublicApi
        enum class OperationType {
            Refund,
            Payment
        }
    }
}
