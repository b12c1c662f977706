/*
 * Holds the session, sale and payment-part identifiers and the transaction type for one cash
 * operation; toJSON serializes it for storage in fragment arguments.
 */
package ru.melnenia.features.moneyoperationbycashnew

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class MoneyOperationByCashParams(
    var sessionGuid: String,
    var saleGuid: String,
    var paymentPartGuids: List<String>,
    var cashTransactionType: CashTransactionTypeEnum
) : GSONConvertible<MoneyOperationByCashParams> {
    override fun toJSON(): String {
        return toJson(this)
    }
}
