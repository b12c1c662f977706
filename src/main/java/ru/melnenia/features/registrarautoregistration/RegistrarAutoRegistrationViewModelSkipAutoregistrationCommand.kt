/*
 * A suspending command object that forwards each call to the view model's
 * onSkipAutoRegistrationCommand and holds no state besides that view model.
 */
package ru.melnenia.features.registrarautoregistration

/**
 * Пропустить этап авторегистрации в ОФД.
 */
internal class RegistrarAutoRegistrationViewModelSkipAutoregistrationCommand(
    private val receiver: RegistrarAutoRegistrationViewModel
) {
    suspend operator fun invoke() {
        receiver.onSkipAutoRegistrationCommand()
    }
}
