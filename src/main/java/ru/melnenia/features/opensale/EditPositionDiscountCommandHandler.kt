/*
 * Queued handler forwarding one deal position's identifier to the view model's position-discount
 * edit step.
 */
package ru.melnenia.features.opensale

class EditPositionDiscountCommandHandler(
    private val model: OpenSaleViewModel,
    private val dealPositionGuid: String
) : HandlerQueue.Handler {
    override suspend fun handle() { model.onEditPositionDiscount(dealPositionGuid) }
}
