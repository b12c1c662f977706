/*
 * Builds the error screen for a failed registration report. It uses a fixed title and description,
 * an error message picked from the state's decline reason, a fixed plain-text label in the code
 * slot, and the state's support data.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class RegistrationReportFailureToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_REPORT_FAILURE> {
    /**
     * The action list is empty, making this the only error model in these mappers with no action.
     * Apart from the description resource, it matches the registration-failure mapper field for
     * field.
     */
    override fun map(
        state: State.REGISTRATION_REPORT_FAILURE,
    ): UiModel.RegistrarRegistrationError = UiModel.RegistrarRegistrationError(
        title = stringResolver.getString(
            resId = R.string.registrar_auto_registration_error
        ),
        description = stringResolver.getString(
            resId = R.string
                .registrar_auto_registration_kkt_is_not_registered_description
        ),
        errorMessage = buildErrorMessage(state.reason),
        errorCodePlaceholder = UiModel.RegistrarRegistrationError.ErrorCodePlaceholder.PlainText(
            text = stringResolver.getString(
                resId = R.string.registrar_auto_registration_registration_decline_reason
            )
        ),
        support = state.support,
        actions = persistentListOf(),
    )

    /**
     * This is the same three-way mapping as in RegistrationFailureToUiModelMapper. Only
     * HAS_DECLINE_REASON passes the state's text through; the other two cases resolve resource
     * strings.
     */
    private fun buildErrorMessage(reason: RequestStatusMonitor.DeclineReason): String =
        when (reason) {
            // The reasons could not be fetched, so a fixed resource text is shown in their place.
            RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS ->
                stringResolver.getString(
                    resId = R.string
                        .registrar_auto_registration_cannot_get_decline_reason
                )
            is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON ->
                reason.reason
            // No reason came back. A different fixed text is used here, so this case reads
            // differently from a fetch failure.
            RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON ->
                stringResolver.getString(
                    resId = R.string
                        .registrar_auto_registration_decline_reason_is_undefined
                )
        }
}
