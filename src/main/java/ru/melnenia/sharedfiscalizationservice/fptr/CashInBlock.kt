/*
 * Prints the optional sender and reason lines, registers the cash deposit by passing
 * CashInRegisterBlock to fptr.runBlock, and then returns fptr's fiscal data.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.models.CashIn
import ru.melnenia.sharedfiscalizationservice.models.FiscalKktData

// Служебное внесение наличных
internal class CashInBlock(
    private val cashIn: CashIn,
    private val fptr: Fptr,
) : () -> FiscalKktData {

    override fun invoke(): FiscalKktData {
        with(cashIn.data) {
            // A line is printed only when its value is non-null, so a missing receiver or reason
            // leaves that line out.
            receiver?.let { fptr.printString("От кого", it) }
            reason?.let { fptr.printString("Основание", it) }
            fptr.runBlock(CashInRegisterBlock(fptr, this))
        }

        return fptr.getFiscalKktData()
    }
}
