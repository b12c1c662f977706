/*
 * Holds the parameters of one quick-payments money operation as a mutable data class, and renders
 * itself as JSON through the shared toJson extension.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.api.models.Money
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * metadata, qrTtl and qrCodeIcon are nullable but have no defaults, so every caller must pass
 * them, even as null; qpTransaction, purpose and the refund flag may be left out.
 */
data class MoneyOperationByQuickPaymentsParams(
    var transactionType: QuickPaymentsOperationTypes,
    var totalSum: Money,
    var qpTransaction: QPTransaction? = null,
    var requestGuid: String,
    var purpose: String? = null,
    var metadata: MutableMap<String, String>?,
    var qrTtl: Int?,
    var autoFailureFinish: Boolean,
    var qrCodeIcon: Int?,
    var isRefundByErrorCompletionAvailable: Boolean = false
) : GSONConvertible<MoneyOperationByQuickPaymentsParams> {

    override fun toJSON() = toJson()

}
