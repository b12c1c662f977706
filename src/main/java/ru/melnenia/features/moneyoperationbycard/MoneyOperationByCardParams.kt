/*
 * Holds the inputs for one card money operation: request id, operation type, total, optional
 * terminal attributes, earlier transaction, metadata and behaviour flags. It serializes itself to
 * JSON.
 */
package ru.melnenia.features.moneyoperationbycard

import ru.melnenia.api.models.Money
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

data class MoneyOperationByCardParams(
    var requestGuid: String?,
    var cardTransactionType: CardOperationType,
    var totalSum: Money,
    var additionalAttributes: List<PTAdditionalAttribute>? = null,
    var primaryTransaction: PTTransaction? = null,
    var metadata: Map<String, String>?,
    var autoFailureFinish: Boolean,
    var printSlip: Boolean,
    var isRefundByErrorCompletionAvailable: Boolean = false
): GSONConvertible<MoneyOperationByCardParams> {
    /**
     * Every property is a var, so the JSON reflects the values at the moment of the call.
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}
