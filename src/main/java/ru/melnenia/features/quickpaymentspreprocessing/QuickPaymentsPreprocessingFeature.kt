/*
 * Public entry point that builds the preprocessing fragment for either a payment or a refund. Each
 * factory method packs the three GUIDs and an OperationType into Params. The fragment stores those
 * Params as JSON in its arguments and parses them back later. Hosts supply a Coordinator for
 * navigation.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object QuickPaymentsPreprocessingFeature {

    fun createFragmentInPaymentMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String,
    ): Fragment = QuickPaymentsPreprocessingFragment.newInstance(
        Params(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid,
            paymentPartGuid = paymentPartGuid,
            mode = OperationType.Payment,
        )
    )

    fun createFragmentInRefundMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String,
    ): Fragment = QuickPaymentsPreprocessingFragment.newInstance(
        Params(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid,
            paymentPartGuid = paymentPartGuid,
            mode = OperationType.Refund,
        )
    )

    @PublicApi
    enum class OperationType {
        Refund,
        Payment,
    }

    /**
     * Sent through toJSON into the fragment arguments and rebuilt by GSONConverter, so every field
     * must survive a JSON round trip.
     */
    @PublicApi
    data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var mode: OperationType,
    ) : GSONConvertible<Params> {
        override fun toJSON(): String = toJson(this)
    }

    /**
     * Implemented by a host. The fragment looks it up from its parent fragment, or from its
     * activity when there is no parent.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun goToPayment(transactionParams: TransactionParams.PaymentParams)
        fun goToRefund(transactionParams: TransactionParams.RefundParams)
    }
}
