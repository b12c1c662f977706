/*
 * Forwards the confirm-entered-registration-code command to the view model's
 * onConfirmEnteredActivationCodeCommand, suspending until that call returns.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `ConfirmEnteredRegistrationCodeCommand`.
internal class ConfirmEnteredRegistrationCodeCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onConfirmEnteredActivationCodeCommand()
    }
}
