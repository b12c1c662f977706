/*
 * Models the parameters of an operations list query: credentials, paging values and an optional
 * filter. The filter's transaction types use OperationType.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType

class OperationsListRequestParams (
    val credentials: Credentials,
    val operationData: OperationData
) {
    class OperationData(
        val params: Params,
        val filter: Filter
    ) {
        /**
         * Offset and limit are non-null strings, so paging must always be given, even when no
         * filter field is set.
         */
        class Params(val offset:String, val limit:String)
        /**
         * Every filter field is nullable, so a caller can leave out any criterion.
         */
        class Filter(
            val dateTimeMin: String?,
            val dateTimeMax: String?,
            val amountMin: String?,
            val amountMax: String?,
            val operationDay: String?,
            val transactionTypes: List<OperationType>?,
            val cardholderName: String?,
            val cardPan: String?,
            val cardExpireDate: String?
        )
    }
}
