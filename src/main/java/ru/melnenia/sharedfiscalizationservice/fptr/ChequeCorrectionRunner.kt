/*
 * Wraps ChequeCorrectionBlock as a plain non-suspending function whose invoke returns whatever
 * fptr.runBlock yields for a new block.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData

internal class ChequeCorrectionRunner(
    private val fptr: Fptr,
    private val correction: ChequeCorrection,
) : () -> FiscalChequeData {
    override fun invoke() = fptr.runBlock(ChequeCorrectionBlock(fptr, correction))
}
