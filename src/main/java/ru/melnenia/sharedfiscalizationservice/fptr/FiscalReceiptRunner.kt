/*
 * Adapts FiscalReceiptBlock to a plain non-suspending function. Each invoke builds a fresh block
 * from the stored fptr and fiscalPrint and returns what fptr.runBlock yields.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint

internal class FiscalReceiptRunner(
    private val fptr: Fptr,
    private val fiscalPrint: FiscalPrint,
) : () -> FiscalChequeData {
    override fun invoke() = fptr.runBlock(
        FiscalReceiptBlock(
            fptr = fptr,
            fiscalPrint = fiscalPrint
        )
    )
}
