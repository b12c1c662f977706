/*
 * Lets a screen expose the latest result of handling a scanned code as a state flow, null until a
 * result exists.
 */
package ru.melnenia.features.scanningcore

import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ICodeHandleResultProvider {

    val codeHandleResult: StateFlow<OneTimeEvent<CreateDealPositionByScannedCodeInteractor.Result>?>
}
