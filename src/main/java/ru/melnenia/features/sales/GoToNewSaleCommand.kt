/*
 * Callable that forwards a request to go to a new sale to the view model.
 */
package ru.melnenia.features.sales

class GoToNewSaleCommand(private val viewModel: SalesViewModelNew) : () -> Unit {
    override fun invoke() = viewModel.onGoToNewSaleCommand()
}
