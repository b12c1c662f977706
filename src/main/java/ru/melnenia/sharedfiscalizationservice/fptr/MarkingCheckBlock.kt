/*
 * A non-suspending wrapper that gives MarkingCheckSuspend to fptr.runBlock and returns one
 * MarkingFiscalData for each checked marking code.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.models.MarkingFiscalData

internal class MarkingCheckBlock(
    private val fptr: Fptr,
    private val markingCheckData: MarkingCheckData
) : () -> List<MarkingFiscalData> {

    override fun invoke(): List<MarkingFiscalData> {
        // The cast returns runBlock's result as the list type that MarkingCheckSuspend produces.
        return fptr.runBlock(MarkingCheckSuspend(markingCheckData, fptr)) as List<MarkingFiscalData>
    }
}
