/*
 * Wraps the view model so that invoking this object runs its skip-auto-registration command as a
 * suspend call.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

internal class SkipAutoregistrationCommandReference(
    private val receiver: RegistrarAutoRegistrationAdminareaViewModel
) {
    suspend operator fun invoke() = receiver.onSkipAutoRegistrationCommand()
}
