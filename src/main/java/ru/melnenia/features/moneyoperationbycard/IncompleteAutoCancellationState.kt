/*
 * Singleton function that narrows a view model State to IncompleteAutoCancellation, returning null
 * instead of throwing for every other state.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.Lambda

internal object IncompleteAutoCancellationState :
    (MoneyOperationByCardViewModel.State) -> MoneyOperationByCardViewModel.State.IncompleteAutoCancellation?,
    Lambda<MoneyOperationByCardViewModel.State.IncompleteAutoCancellation?>(1) {
    /**
     * The safe cast makes a non-null result mean the state is that subtype.
     */
    override fun invoke(
        it: MoneyOperationByCardViewModel.State
    ): MoneyOperationByCardViewModel.State.IncompleteAutoCancellation? =
        it as? MoneyOperationByCardViewModel.State.IncompleteAutoCancellation
}
