/*
 * Wraps the view model so that invoking this object runs its send-support-email command as a
 * suspend call.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

internal class SendSupportEmailCommandReference(
    private val receiver: RegistrarAutoRegistrationAdminareaViewModel,
) {
    suspend operator fun invoke() = receiver.onSendSupportEmailCommand()
}
