/*
 * Forwards the complete-successfully command to the view model's onCompleteSuccessfullyCommand,
 * suspending until that call finishes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `CompleteSuccessfullyCommand`.
internal class CompleteSuccessfullyCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onCompleteSuccessfullyCommand()
    }
}
