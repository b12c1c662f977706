/*
 * Forwards the return-to-enter-registration-code command to the view model's
 * onReturnToEnterRegistrationCodeCommand. Unlike the other handlers it is not suspend, so it can
 * be called outside a coroutine.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `ReturnToEnterRegistrationCodeCommand`.
internal class ReturnToEnterRegistrationCodeCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    operator fun invoke() {
        viewModel.onReturnToEnterRegistrationCodeCommand()
    }
}
