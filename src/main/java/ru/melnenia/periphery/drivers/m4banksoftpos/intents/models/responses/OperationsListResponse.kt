/*
 * Models an operations-list reply: a BaseResponse result and an optional wrapper holding an
 * optional list of transactions. Each entry implements ReportingTransaction and adds two nullable
 * flags.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.InstrumentSpecificData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ParentTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ReportingTransaction

class OperationsListResponse(
    result: Result,
    val transactions: Transactions?
) : BaseResponse(result) {

    class Transactions(
        val transaction: List<Transaction>?
    ) {

        /**
         * This is a plain class rather than a data class, so equality is by reference; refundable
         * and reversible may be null, a case callers must handle apart from false.
         */
        class Transaction(
            override val type: String?,
            override val instrument: String?,
            override val amount: String?,
            override val terminalId: String?,
            override val operationDay: String?,
            override val transactionNumber: String?,
            override val instrumentSpecificData: InstrumentSpecificData?,
            override val parentTransaction: ParentTransaction?,
            val refundable: Boolean?,
            val reversible: Boolean?
        ) : ReportingTransaction

    }

}
