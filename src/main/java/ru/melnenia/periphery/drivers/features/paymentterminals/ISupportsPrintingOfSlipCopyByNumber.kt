package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus

/**
 * -ePOS. Умеет печатать копию чека по номеру чека.
 */
interface ISupportsPrintingOfSlipCopyByNumber : IPaymentTerminal {
    /**
     * Печатает копию чека по номеру чека.
     */
    suspend fun printSlipCopy(
        number: Int,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)? = null,
    )
}
