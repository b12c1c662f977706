/*
 * Maps each step of the card settlement flow to a Cicerone screen whose getFragment builds the
 * matching feature fragment from the screen's own fields. CardSettlementFlowFragment creates these
 * screens and passes them to its router, which calls getFragment when the step is shown. Because
 * they are data classes, two screens built with equal arguments are equal.
 */
package ru.melnenia.flows.cardsettlement

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationFeature
import ru.melnenia.features.cardprocessingpreparation.TransactionParams
import ru.melnenia.features.cardtransactionpostprocessing.CardTransactionPostProcessingFeature
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    data class CardProcessingPreparation(
            val sessionGuid: String,
            val saleGuid: String,
            val paymentPartGuid: String,
            val operationType: CardSettlementFlow.Params.OperationType
    ) : SupportAppScreen() {
        /**
         * The when is used as an expression with no else, so the compiler requires every
         * OperationType value to be handled here.
         */
        override fun getFragment(): Fragment = when (operationType) {
            // Both modes receive the same three GUIDs; only the factory method differs.
            CardSettlementFlow.Params.OperationType.Payment -> CardProcessingPreparationFeature.createFragmentInPaymentMode(
                    sessionGuid = sessionGuid,
                    saleGuid = saleGuid,
                    paymentPartGuid = paymentPartGuid
            )
            CardSettlementFlow.Params.OperationType.Refund -> CardProcessingPreparationFeature.createFragmentInRefundMode(
                    sessionGuid = sessionGuid,
                    saleGuid = saleGuid,
                    paymentPartGuid = paymentPartGuid
            )
        }
    }

    /**
     * Carries the payment parameters chosen in processing preparation, as passed through
     * goToPayment.
     */
    data class PaymentOperationByCard(
            val transactionParams: TransactionParams.CardPaymentTransactionParams
    ) : SupportAppScreen() {
        /**
         * useNewDesign is fixed to true here and for refunds; it is not taken from
         * transactionParams.
         */
        override fun getFragment(): Fragment =
                MoneyOperationByCardFeature.createPaymentTransactionFragment(
                        null,
                        totalSum = transactionParams.totalSum,
                        additionalAttributes = transactionParams.additionalAttributes,
                        metadata = transactionParams.metadata,
                        autoFailureFinish = transactionParams.autoFailureFinish,
                        printSlip = transactionParams.printSlip,
                        useNewDesign = true
                )
    }

    /**
     * Carries the refund parameters chosen in processing preparation, as passed through
     * goToRefund.
     */
    data class RefundOperationByCard(
            val transactionParams: TransactionParams.CardRefundTransactionParams
    ) : SupportAppScreen() {
        /**
         * Unlike payment, refund also carries primaryTransaction and
         * isRefundByErrorCompletionAvailable.
         */
        override fun getFragment(): Fragment =
                MoneyOperationByCardFeature.createRefundTransactionFragment(
                        null,
                        totalSum = transactionParams.totalSum,
                        primaryTransaction = transactionParams.primaryTransaction,
                        additionalAttributes = transactionParams.additionalAttributes,
                        metadata = transactionParams.metadata,
                        autoFailureFinish = transactionParams.autoFailureFinish,
                        printSlip = transactionParams.printSlip,
                        isRefundByErrorCompletionAvailable = transactionParams.isRefundByErrorCompletionAvailable,
                        useNewDesign = true

                )
    }

    /**
     * Each caller in CardSettlementFlowFragment changes at most one of the last three fields from
     * its default, so null and false mean that case did not occur. For example, a refund completed
     * despite an error arrives with bankTransaction null and completeRefundDespiteError true.
     */
    data class CardPostProcessingPreparation(
            val sessionGuid: String,
            val saleGuid: String,
            val paymentPartGuid: String,
            val bankTransaction: BankTransaction? = null,
            val completeRefundDespiteError: Boolean = false,
            val onBackWithError: Boolean = false
    ) : SupportAppScreen() {
        /**
         * All six fields are passed through unchanged, so the post-processing fragment receives
         * the same outcome markers that the caller set.
         */
        override fun getFragment(): Fragment = CardTransactionPostProcessingFeature.createFragment(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                bankTransaction = bankTransaction,
                completeRefundDespiteError = completeRefundDespiteError,
                onBackWithError = onBackWithError
        )
    }
}
