/*
 * Queued handler that, when run, forwards to the view model's sale-discount edit step.
 */
package ru.melnenia.features.opensale

class EditSaleDiscountCommandHandler(private val model: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() { model.onEditSaleDiscount() }
}
