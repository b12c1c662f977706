/*
 * Maps a failure of the registration report to an error screen model whose message explains the
 * decline reason. map fills in resource texts and delegates the message to buildErrorMessage,
 * which resolves the same DeclineReason cases as in the registration failure mapper.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class RegistrationReportFailureToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_REPORT_FAILURE> {
    override fun map(state: State.REGISTRATION_REPORT_FAILURE) = with(state) {
        // Unlike the registration failure model, no errorCodePlaceholder is passed, so the model's
        // default applies.
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_kkt_is_not_registered_description),
            errorMessage = buildErrorMessage(reason),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE),
        )
    }

    private fun buildErrorMessage(reason: DeclineReason): String {
        // The when lists every DeclineReason case with no else; a HAS_DECLINE_REASON value returns
        // its reason string as is, the other two resolve resource texts.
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
