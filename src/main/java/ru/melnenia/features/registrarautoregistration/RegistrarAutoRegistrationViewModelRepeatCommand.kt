/*
 * Wraps the view model's repeat action as a suspending command object; each call is forwarded to
 * onRepeatCommand.
 */
package ru.melnenia.features.registrarautoregistration

internal class RegistrarAutoRegistrationViewModelRepeatCommand(
    private val receiver: RegistrarAutoRegistrationViewModel
) {
    suspend operator fun invoke() {
        receiver.onRepeatCommand()
    }
}
