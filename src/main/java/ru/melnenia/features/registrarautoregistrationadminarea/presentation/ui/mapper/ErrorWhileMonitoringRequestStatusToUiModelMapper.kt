/*
 * Turns a failure while monitoring the registration request status into an error screen model. The
 * model has a fixed title and status-specific description, the code and message extracted from
 * state.error, the state's support data, and a single retry action.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.utils.asErrorCode

internal class ErrorWhileMonitoringRequestStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS> {

    override fun map(
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS
    ): UiModel.RegistrarRegistrationError {

        // Code and message both come from this one ExceptionReasonGetter call. A null code leaves
        // errorCodePlaceholder null, because asErrorCode runs only on a present code.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)

        // Only the description text distinguishes this from the report-failure model. The actions
        // are always just RETRY_ONE_MORE_TIME, whatever the state holds.
        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_failed_to_get_request_status_new),
            errorCodePlaceholder = reason.code?.asErrorCode(),
            errorMessage = reason.message,
            support = state.support,
            actions = persistentListOf(UiModel.RegistrarRegistrationError.Action.RETRY_ONE_MORE_TIME)
        )
    }
}
