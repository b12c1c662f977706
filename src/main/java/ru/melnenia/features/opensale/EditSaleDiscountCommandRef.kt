/*
 * Wraps the view model's edit-sale-discount handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class EditSaleDiscountCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onEditSaleDiscountCommand()
    }
}
