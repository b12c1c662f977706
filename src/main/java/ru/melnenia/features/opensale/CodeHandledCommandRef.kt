/*
 * Suspend function value that passes the result of creating a deal position from a scanned code,
 * unchanged, to the view model's code-handled handler.
 */
package ru.melnenia.features.opensale

import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor

internal class CodeHandledCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend (CreateDealPositionByScannedCodeInteractor.Result) -> Unit {
    override suspend fun invoke(result: CreateDealPositionByScannedCodeInteractor.Result) {
        receiver.onCodeHandledCommand(result)
    }
}
