/*
 * Forwards the init command to the view model's onInitCommand, suspending until that call
 * finishes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `InitCommand`.
internal class InitCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onInitCommand()
    }
}
