/*
 * Queued handler that hands one deal position's identifier to the view model's position-edit step.
 */
package ru.melnenia.features.opensale

class EditPositionCommandHandler(private val model: OpenSaleViewModel, private val dealPositionGuid: String) : HandlerQueue.Handler {
    override suspend fun handle() { model.onEditPosition(dealPositionGuid) }
}
