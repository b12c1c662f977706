/*
 * Input for the BNPL screen: the operation type and the GUIDs it acts on, serialisable to JSON
 * through the shared toJson extension.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class MoneyOperationByBNPLInputParams(
    var transactionType: TransactionType,
    var saleGuid: String,
    var sessionGuid: String,
    var paymentPartGuid: String
) : GSONConvertible<MoneyOperationByBNPLInputParams> {
    override fun toJSON(): String = toJson()
}
