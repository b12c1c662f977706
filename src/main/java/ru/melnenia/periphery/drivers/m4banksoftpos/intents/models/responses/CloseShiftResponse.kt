/*
 * Models the close-shift reply as nested holders: a BaseResponse result, optional reconciliation
 * results that each carry a terminal id and host code, and an optional list of reporting
 * transactions. Every nested level is nullable, so a reader must null-check the wrapper and then
 * the list before iterating.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.InstrumentSpecificData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ParentTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ReportingTransaction

class CloseShiftResponse(
    result: Result,
    val closeDayResults: CloseDayResults?,
    val transactions: Transactions?
) : BaseResponse(result) {

    /**
     * Wraps the reconciliation list, which may itself be null even when this wrapper is present.
     */
    class CloseDayResults(
        val reconciliationResult: List<ReconciliationResult>?
    ) {

        data class ReconciliationResult(
            val hostResultCode: String?,
            val hostResultDescription: String?,
            val terminalExternalId: String?
        )

    }

    class Transactions(
        val transaction: List<Transaction>?
    ) {

        /**
         * Because this is a data class, two entries with equal fields compare equal, unlike the
         * operations-list Transaction.
         */
        data class Transaction(
            override val type: String?,
            override val instrument: String?,
            override val amount: String?,
            override val terminalId: String?,
            override val operationDay: String?,
            override val transactionNumber: String?,
            override val instrumentSpecificData: InstrumentSpecificData?,
            override val parentTransaction: ParentTransaction?,
        ) : ReportingTransaction

    }

}
