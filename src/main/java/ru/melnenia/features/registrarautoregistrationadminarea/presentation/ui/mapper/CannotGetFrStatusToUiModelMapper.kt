/*
 * Builds the error screen model for a failed registrar status request. map first asks
 * ExceptionReasonGetter for a code and message taken from the state's error. It then combines them
 * with the generic error title, a status-specific description, the state's support data and a
 * single RETRY_ONE_MORE_TIME action.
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

internal class CannotGetFrStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_FR_STATUS> {
    override fun map(
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_FR_STATUS
    ): UiModel.RegistrarRegistrationError {
        // The reason is computed once and feeds both the code placeholder and the message.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)

        // asErrorCode runs only through the safe call, so a reason without a code gives a null
        // errorCodePlaceholder. The message is passed on as returned.
        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_cannot_get_fr_status),
            support = state.support,
            errorCodePlaceholder = reason.code?.asErrorCode(),
            errorMessage = reason.message,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.RETRY_ONE_MORE_TIME,
            )
        )
    }
}
