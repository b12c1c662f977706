/*
 * Declares a payment terminal capability to close a shift as a suspend call, with an optional
 * progress callback and a report that may be null.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport

interface ISupportsBankShiftManagement : IPaymentTerminal {
	
	suspend fun closeShift(processingStatusCallback: (suspend (ProcessingStatus) -> Unit)? = null): PTSummaryShiftReport?
}
