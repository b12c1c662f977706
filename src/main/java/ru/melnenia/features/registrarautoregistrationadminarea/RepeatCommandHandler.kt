/*
 * Forwards the repeat command to the view model's onRepeatCommand, suspending until it completes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `RepeatCommand`.
internal class RepeatCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onRepeatCommand()
    }
}
