/*
 * Turns the state in which the registration request status could not be fetched into an error
 * screen model. The exception in the state is reduced to a code and a message by
 * ExceptionReasonGetter, and the code is formatted with asErrorCode. The buttons are chosen from
 * the state's canRetry and canEnterNewCode flags. Title, description and support data are filled
 * in unconditionally.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.utils.asErrorCode

internal class CannotGetRegistrationRequestStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS> {

    override fun map(
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS
    ): UiModel.RegistrarRegistrationError {

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)

        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_cannot_get_request_status_new),
            errorCodePlaceholder = reason.code?.asErrorCode(),
            errorMessage = reason.message,
            support = state.support,
            actions = buildList {
                // canEnterNewCode decides whether a code button appears, and canRetry decides
                // which one it is and whether RETRY_PRIMARY follows it. For example, true/true
                // gives [NEW_CODE, RETRY_PRIMARY], canRetry false with canEnterNewCode true gives
                // [ENTER_NEW_CODE], and both false gives an empty list.
                val retryAction = if (state.canRetry) {
                    UiModel.RegistrarRegistrationError.Action.NEW_CODE
                } else {
                    UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE
                }
                if (state.canEnterNewCode) {
                    add(retryAction)
                }
                if (state.canRetry) {
                    add(UiModel.RegistrarRegistrationError.Action.RETRY_PRIMARY)
                }
            }.toImmutableList()
        )
    }
}
