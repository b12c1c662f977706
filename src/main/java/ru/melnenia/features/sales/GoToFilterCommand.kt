/*
 * Callable that forwards a request to go to the filter to the view model.
 */
package ru.melnenia.features.sales

class GoToFilterCommand(private val viewModel: SalesViewModelNew) : () -> Unit {
    override fun invoke() = viewModel.onGoToFilterCommand()
}
