/*
 * Wraps the view model's edit-customer-data handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class EditCustomerDataCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onEditCustomerDataCommand()
    }
}
