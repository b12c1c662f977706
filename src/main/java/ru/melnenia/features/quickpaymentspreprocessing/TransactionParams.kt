/*
 * Two request shapes under one sealed type, so a when over TransactionParams must cover exactly
 * PaymentParams and RefundParams. Being data classes, both compare by value and support copy.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import ru.melnenia.api.models.Money
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.models.quickpayments.QPTransaction

@PublicApi
public sealed class TransactionParams {

    @PublicApi
    public data class PaymentParams(
        public val totalSum: Money,
        public val requestGuid: String,
        public val purpose: String,
        public val qrTtl: Int?,
        public val autoFailureFinish: Boolean,
        public val metadata: Map<String, String>?,
        public val qrCodeIcon: Int
    ) : TransactionParams()

    @PublicApi
    public data class RefundParams(
        public val totalSum: Money,
        public val requestGuid: String,
        public val purpose: String?,
        public val qpTransaction: QPTransaction,
        public val autoFailureFinish: Boolean,
        public val metadata: Map<String, String>?,
        public val isRefundByErrorCompletionAvailable: Boolean
    ) : TransactionParams()
}
