/*
 * Assembles quick-payment transaction parameters. Payment parameters come from a stored sale and
 * the app configuration, and refund parameters come from a prior QPTransaction. Both kinds always
 * set autoFailureFinish to false and metadata to null.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import javax.inject.Inject
import ru.melnenia.api.models.Money
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * Fallback purpose for a sale with no number, needed because PaymentParams.purpose is non-null.
 */
private const val DEFAULT_QP_PURPOSE = ""

class QuickPaymentsTransactionParamsFactory @Inject constructor(
    private val readSaleInteractor: ReadSaleInteractor,
    private val getAppConfigurationInteractor: GetAppConfigurationInteractor
) {

    suspend fun createPaymentParams(
        saleGuid: String,
        totalSum: Money,
        requestGuid: String
    ): TransactionParams {
        // requireNotNull throws IllegalArgumentException when nothing is read for saleGuid, so
        // callers must pass the guid of an existing sale.
        val sale = requireNotNull(readSaleInteractor.execute(saleGuid))
        // назначение платежа — номер чека
        val purpose = sale.number ?: DEFAULT_QP_PURPOSE
        // Fixed for every payment, whatever the sale or the configuration holds.
        val qrTtl = 20

        val abisSalePosIntegration = false

        val metadata: Map<String, String>? = null

        // The configuration is read on each call, so a changed icon applies to the next payment.
        val qrCodeIcon = getAppConfigurationInteractor.execute().qrCodeIcon
        return TransactionParams.PaymentParams(
            totalSum = totalSum,
            requestGuid = requestGuid,
            purpose = purpose,
            qrTtl = qrTtl,
            autoFailureFinish = abisSalePosIntegration,
            metadata = metadata,
            qrCodeIcon = qrCodeIcon
        )
    }

    /**
     * Performs no lookups. Every value comes from the arguments or is fixed, so this can stay
     * non-suspending.
     */
    fun createRefundParams(
        totalSum: Money,
        qpTransaction: QPTransaction,
        isRefundByErrorCompletionAvailable: Boolean,
        requestGuid: String
    ): TransactionParams.RefundParams {
        // The refund purpose is always null, which RefundParams allows, unlike PaymentParams.
        val purpose = null
        val abisSalePosIntegration = false

        val metadata: Map<String, String>? = null

        return TransactionParams.RefundParams(
            totalSum = totalSum,
            requestGuid = requestGuid,
            purpose = purpose,
            qpTransaction = qpTransaction,
            autoFailureFinish = abisSalePosIntegration,
            metadata = metadata,
            isRefundByErrorCompletionAvailable = isRefundByErrorCompletionAvailable
        )
    }
}
