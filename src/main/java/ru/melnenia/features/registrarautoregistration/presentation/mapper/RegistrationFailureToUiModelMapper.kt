/*
 * Builds an error screen model for a refused registration: title and description come from
 * resources, and the state's reason goes to buildErrorMessage for the message text.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class RegistrationFailureToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_FAILURE> {

    override fun map(state: State.REGISTRATION_FAILURE) = with(state) {
        // The placeholder label is a resolved resource string wrapped as PlainText; reason comes
        // from the state through with.
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_fail_to_assign_registration_number),
            errorMessage = buildErrorMessage(reason),
            errorCodePlaceholder = UiModel.CashBoxRegistrationError.ErrorCodePlaceholder.PlainText(
                stringResolver.getString(R.string.registrar_auto_registration_registration_decline_reason)
            ),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE),
        )
    }

    /**
     * Resource texts cover the two cases without a usable reason; a HAS_DECLINE_REASON value
     * returns its own reason string unchanged.
     */
    private fun buildErrorMessage(reason: DeclineReason): String {
        // With no else branch, the compiler requires every DeclineReason case here, so a new case
        // fails compilation until mapped.
        return when (reason) {
            DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> stringResolver.getString(
                R.string.registrar_auto_registration_cannot_get_decline_reason
            )
            DeclineReason.HAS_NO_DECLINE_REASON -> stringResolver.getString(
                R.string.registrar_auto_registration_decline_reason_is_undefined
            )
            is DeclineReason.HAS_DECLINE_REASON -> reason.reason
        }
    }
}
