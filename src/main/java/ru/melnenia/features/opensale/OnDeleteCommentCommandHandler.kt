/*
 * Queue handler that, when run, calls the view model's comment deletion.
 */
package ru.melnenia.features.opensale

class OnDeleteCommentCommandHandler(private val viewModel: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onDeleteComment()
    }

}
