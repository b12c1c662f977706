/*
 * Queue handler that, when run, calls the view model's comment-edit step.
 */
package ru.melnenia.features.opensale

class OnEditCommentCommandHandler(private val viewModel: OpenSaleViewModel) : HandlerQueue.Handler {
    override suspend fun handle() {
        viewModel.onEditComment()
    }

}
