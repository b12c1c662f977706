/*
 * Wraps the view model's delete-comment handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class DeleteCommentCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onDeleteCommentCommand()
    }
}
