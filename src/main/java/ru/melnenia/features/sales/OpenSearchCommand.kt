/*
 * Wraps the view model's search-open action as a plain no-argument function object.
 */
package ru.melnenia.features.sales

private class OpenSearchCommand(private val viewModel: SalesViewModelNew) : () -> Unit {

    override fun invoke() {
        viewModel.onOpenSearchCommand()
    }
}
