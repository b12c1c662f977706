/*
 * Builds the error screen for a declined registration. The title and description are fixed
 * resources, and buildErrorMessage picks the error message from the state's decline reason. The
 * error code slot holds a fixed plain-text label rather than a code taken from the state.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class RegistrationFailureToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_FAILURE> {
    /**
     * Unlike the exception-based mapper, the code field here is always
     * ErrorCodePlaceholder.PlainText holding a resource label, so nothing from the state reaches
     * it.
     */
    override fun map(state: State.REGISTRATION_FAILURE): UiModel.RegistrarRegistrationError =
        UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(
                resId = R.string.registrar_auto_registration_error
            ),
            description = stringResolver.getString(
                resId = R.string
                    .registrar_auto_registration_fail_to_assign_registration_number
            ),
            errorMessage = buildErrorMessage(state.reason),
            errorCodePlaceholder = UiModel.RegistrarRegistrationError.ErrorCodePlaceholder.PlainText(
                text = stringResolver.getString(
                    resId = R.string.registrar_auto_registration_registration_decline_reason
                )
            ),
            support = state.support,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE,
            )
        )

    /**
     * As an expression-bodied when, this must cover every DeclineReason case, so adding a case to
     * DeclineReason stops compilation here until it is handled.
     * RegistrationReportFailureToUiModelMapper repeats this exact mapping, so a change here likely
     * belongs there too.
     */
    private fun buildErrorMessage(reason: RequestStatusMonitor.DeclineReason): String =
        when (reason) {
            // The reasons could not be fetched, so a generic resource text replaces them. Only
            // HAS_DECLINE_REASON passes text from the state through unchanged.
            RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS ->
                stringResolver.getString(
                    resId = R.string
                        .registrar_auto_registration_cannot_get_decline_reason
                )
            is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON ->
                reason.reason
            // No reason came with the decline, so a separate fixed resource text fills the message
            // instead of leaving it blank.
            RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON ->
                stringResolver.getString(
                    resId = R.string.registrar_auto_registration_decline_reason_is_undefined
                )
        }
}
