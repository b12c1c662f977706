/*
 * Forwards the confirm-making-registration-report command to the view model's
 * onConfirmMakingRegistrationReportCommand, suspending until it completes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `ConfirmMakingRegistrationReportCommand`.
internal class ConfirmMakingRegistrationReportCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onConfirmMakingRegistrationReportCommand()
    }
}
