/*
 * Declares a terminal capability that rolls back an unfinished payment operation, given its
 * primary transaction.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Позволяет роллбаковать незавершённые платежные операции.
 */
interface ISupportsRollbackPaymentOperation : IPaymentTerminal {
    /**
     * Returns Unit, so a caller learns of success only from the call returning, while status
     * updates go to the optional callback.
     */
    suspend fun rollback(primaryTransaction: PTTransaction,
                         processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null)
}
