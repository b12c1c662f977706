/*
 * Wraps the view model's edit-comment handler as a suspend function value that takes no arguments.
 */
package ru.melnenia.features.opensale

internal class EditCommentCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onEditCommentCommand()
    }
}
