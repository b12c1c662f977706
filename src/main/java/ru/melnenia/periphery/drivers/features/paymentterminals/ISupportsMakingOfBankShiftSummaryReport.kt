/*
 * Declares a terminal capability that builds a summary report for the bank shift, with optional
 * progress reporting.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport

/**
 * -ePOS. Умеет формировать суммарный отчёт по банковской смене.
 */
interface ISupportsMakingOfBankShiftSummaryReport : IPaymentTerminal {
    /**
     * Returns a nullable report, and the status callback defaults to null, so it can be left out.
     */
    suspend fun makeSummaryShiftReport(
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
    ): PTSummaryShiftReport?
}
