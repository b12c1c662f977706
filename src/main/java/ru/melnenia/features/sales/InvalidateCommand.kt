/*
 * Callable that forwards a request to invalidate to the view model.
 */
package ru.melnenia.features.sales

class InvalidateCommand(private val viewModel: SalesViewModelNew) : () -> Unit {
    override fun invoke() {
        viewModel.onInvalidateCommand()
    }
}
