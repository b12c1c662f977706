/*
 * Queue handler that, when run, calls the view model's add-from-catalog step.
 */
package ru.melnenia.features.opensale

class OnAddPositionFromCatalogCommandHandler(private val viewModel: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onAddPositionFromCatalog()
    }

}
