/*
 * Queue handler that, when run, calls the view model's customer-data deletion.
 */
package ru.melnenia.features.opensale

class OnDeleteCustomerDataCommandHandler(private val viewModel: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onDeleteCustomerData()
    }

}
