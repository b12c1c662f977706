/*
 * Public entry point that builds the preparation fragment for either a payment or a refund. Both
 * factory methods put the three identifiers and the operation type into Params, which the fragment
 * keeps as JSON in its arguments. The host must provide a Coordinator, which the screen uses to go
 * on to the card payment or refund transaction, or to go back.
 */
package ru.melnenia.features.cardprocessingpreparation

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CardProcessingPreparationFeature {

    fun createFragmentInPaymentMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String
    ): Fragment {
        return CardProcessingPreparationFragment.newInstance(
            Params(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                OperationType.Payment
            )
        )
    }

    fun createFragmentInRefundMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String
    ): Fragment {
        return CardProcessingPreparationFragment.newInstance(
            Params(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                OperationType.Refund
            )
        )
    }

    @PublicApi
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var mode: OperationType
    ) : GSONConvertible<Params> {
        /**
         * Serialised with toJson so the fragment can keep it as a Bundle string and rebuild it
         * later with GSONConverter.fromJSON.
         */
        override fun toJSON(): String {
            return toJson(this)
        }
    }

    @PublicApi
    enum class OperationType {
        Refund,
        Payment
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goToPayment(transactionParams: TransactionParams.CardPaymentTransactionParams)
        fun goToRefund(transactionParams: TransactionParams.CardRefundTransactionParams)
        fun goBack()
    }
}
