/*
 * Exposes the view model's synchronize action as a suspending no-argument function value.
 */
package ru.melnenia.features.sales

private class SynchronizeCommandReference(
    private val viewModel: SalesViewModelNew
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.onSynchronizeCommand()
    }
}
