/*
 * Callable that forwards each combined paging load state, covering refresh and append status, to
 * the view model.
 */
package ru.melnenia.features.sales

import androidx.paging.CombinedLoadStates

class LoadStateChangedCommand(private val viewModel: SalesViewModelNew) :
    (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) =
        viewModel.onLoadStateChangedCommand(loadState)
}
