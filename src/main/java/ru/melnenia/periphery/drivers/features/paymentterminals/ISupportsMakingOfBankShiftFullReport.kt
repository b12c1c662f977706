/*
 * Declares a terminal capability that builds a full report for the bank shift, with progress
 * reported on request.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTFullShiftReport

/**
 * -ePOS. Умеет формировать полный отчёт по банковской смене.
 */
interface ISupportsMakingOfBankShiftFullReport : IPaymentTerminal {
    /**
     * The result is nullable, so callers must handle getting no report back.
     */
    suspend fun makeFullShiftReport(
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
    ): PTFullShiftReport?
}
