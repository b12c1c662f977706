/*
 * Queue handler holding one position guid and passing it to the view model's position deletion
 * when run.
 */
package ru.melnenia.features.opensale

class OnDeletePositionCommandHandler(private val viewModel: OpenSaleViewModel, private val guid: String) :
    HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onDeletePosition(guid)
    }

}
