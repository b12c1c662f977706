/*
 * Forwards the call-support-phone command to the view model's onCallSupportPhoneCommand,
 * suspending until that handler returns.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

// Обработчик команды `CallSupportPhoneCommand`.
internal class CallSupportPhoneCommandHandler(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) {

    suspend operator fun invoke() {
        viewModel.onCallSupportPhoneCommand()
    }
}
