/*
 * Prints the optional recipient and reason lines, registers the cash withdrawal by passing
 * CashOutRegisterBlock to fptr.runBlock, and then returns fptr's fiscal data.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.models.CashOut
import ru.melnenia.sharedfiscalizationservice.models.FiscalKktData

// Выплата служебная
internal class CashOutBlock(
    private val cashOut: CashOut,
    private val fptr: Fptr,
) : () -> FiscalKktData {

    override fun invoke(): FiscalKktData {
        with(cashOut.data) {
            // A line is printed only when its value is non-null.
            receiver?.let { fptr.printString("Кому", it) }
            reason?.let { fptr.printString("Основание", it) }
            fptr.runBlock(CashOutRegisterBlock(fptr, this))
        }

        return fptr.getFiscalKktData()
    }
}
