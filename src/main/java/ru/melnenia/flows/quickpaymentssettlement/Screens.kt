/*
 * Maps each step of the settlement flow to the fragment that implements it, as Cicerone screens
 * pushed by the flow fragment's router. Each screen builds its fragment only when getFragment is
 * called. It chooses the factory by operation type or by the params subtype. Because they are data
 * classes, two screens with equal params compare equal.
 */
package ru.melnenia.flows.quickpaymentssettlement

import androidx.fragment.app.Fragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.MoneyOperationByQuickPaymentsFeature
import ru.melnenia.features.quickpaymentpostprocessing.QuickPaymentPostProcessingFeature
import ru.melnenia.features.quickpaymentpostprocessing.QuickPaymentPostProcessingFeature.BaseParams
import ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingFeature
import ru.melnenia.features.quickpaymentspreprocessing.TransactionParams
import ru.melnenia.features.quickpaymentspreprocessing.TransactionParams.PaymentParams
import ru.melnenia.features.quickpaymentspreprocessing.TransactionParams.RefundParams
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    data class QuickPaymentsPreprocessing(val params: QuickPaymentsSettlementFlow.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            // The when over OperationType has no else, so it must cover every operation type. Both
            // branches pass the same three guids, and only the mode of the preprocessing fragment
            // differs.
            return when (params.operationType) {
                QuickPaymentsSettlementFlow.Params.OperationType.Payment -> {
                    QuickPaymentsPreprocessingFeature.createFragmentInPaymentMode(
                        sessionGuid = params.sessionGuid,
                        saleGuid = params.saleGuid,
                        paymentPartGuid = params.paymentPartGuid
                    )
                }
                QuickPaymentsSettlementFlow.Params.OperationType.Refund -> {
                    QuickPaymentsPreprocessingFeature.createFragmentInRefundMode(
                        sessionGuid = params.sessionGuid,
                        saleGuid = params.saleGuid,
                        paymentPartGuid = params.paymentPartGuid
                    )
                }
            }
        }
    }

    data class QuickPaymentsProcessing(val params: TransactionParams) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            // This when is an expression with no else branch, so PaymentParams and RefundParams
            // together cover every TransactionParams value.
            return when (params) {
                is PaymentParams -> {
                    // Only the payment path passes a purpose, a QR time-to-live and a QR code
                    // icon.
                    MoneyOperationByQuickPaymentsFeature.createPaymentTransactionFragment(
                        totalSum = params.totalSum,
                        requestGuid = params.requestGuid,
                        purpose = params.purpose,
                        metadata = params.metadata,
                        qrTtl = params.qrTtl,
                        autoFailureFinish = params.autoFailureFinish,
                        qrCodeIcon = params.qrCodeIcon
                    )
                }
                is RefundParams -> {
                    // The refund path passes the original quick-payments transaction instead. It
                    // forwards isRefundByErrorCompletionAvailable under the name
                    // completeRefundByError.
                    MoneyOperationByQuickPaymentsFeature.createRefundTransactionFragment(
                        totalSum = params.totalSum,
                        qpTransaction = params.qpTransaction,
                        requestGuid = params.requestGuid,
                        metadata = params.metadata,
                        autoFailureFinish = params.autoFailureFinish,
                        completeRefundByError = params.isRefundByErrorCompletionAvailable
                    )
                }
            }
        }
    }

    data class QuickPaymentsPostprocessing(val params: BaseParams) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            // The BaseParams subtype is passed through unchanged, so the complete, back-with-error
            // and refund-despite-error outcomes built in the flow fragment all share this one
            // screen.
            return QuickPaymentPostProcessingFeature.createFragment(params)
        }
    }
}
