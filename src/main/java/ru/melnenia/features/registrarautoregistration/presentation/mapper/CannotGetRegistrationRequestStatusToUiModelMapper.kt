/*
 * Maps CANNOT_GET_REGISTRATION_REQUEST_STATUS to an error screen model whose details come from
 * state.error and whose actions depend on two flags carried by the state. The flags are checked
 * independently, so the state decides whether the user may enter a new code, retry, do both, or do
 * neither.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.utils.asErrorCode

internal class CannotGetRegistrationRequestStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS> {

    override fun map(
        state: RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS
    ): UiModel.CashBoxRegistrationError {
        // Reasons are extracted as in the other error mappers: the message is shown directly, and
        // the code goes through asErrorCode only when it is not null.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        return UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_cannot_get_request_status_new),
            errorMessage = reason.message,
            errorCodePlaceholder = reason.code?.asErrorCode(),
            actions = buildList {
                if (state.canEnterNewCode) {
                    add(UiModel.CashBoxRegistrationError.Action.NEW_CODE)
                }
                if (state.canRetry) {
                    add(UiModel.CashBoxRegistrationError.Action.RETRY_PRIMARY)
                }
            }.toImmutableList(),
        )
    }

}
