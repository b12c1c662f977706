/*
 * A command object whose call is forwarded, without suspending, to the view model's
 * onReturnToEnterRegistrationCodeCommand.
 */
package ru.melnenia.features.registrarautoregistration

internal class RegistrarAutoRegistrationViewModelReturnToEnterRegistrationCodeCommand(
    private val receiver: RegistrarAutoRegistrationViewModel
) {
    operator fun invoke() {
        receiver.onReturnToEnterRegistrationCodeCommand()
    }
}
