/*
 * Queued handler whose handle simply forwards to the view model's customer-data edit step.
 */
package ru.melnenia.features.opensale

class EditCustomerDataCommandHandler(private val model: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        model.onEditCustomerData()
    }
}
