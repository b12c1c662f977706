/*
 * Wraps the view model's delete-customer-data handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class DeleteCustomerDataCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onDeleteCustomerDataCommand()
    }
}
