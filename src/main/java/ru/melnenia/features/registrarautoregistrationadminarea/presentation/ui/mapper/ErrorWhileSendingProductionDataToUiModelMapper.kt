/*
 * Builds the error screen shown when sending production data fails. The state's throwable goes
 * through ExceptionReasonGetter, and the code and message it returns fill the error fields. The
 * title and description come from fixed string resources, and the state's support data is passed
 * through unchanged.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.utils.asErrorCode

internal class ErrorWhileSendingProductionDataToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.ERROR_WHILE_SENDING_PRODUCTION_DATA> {
    override fun map(
        state: State.ERROR_WHILE_SENDING_PRODUCTION_DATA,
    ): UiModel.RegistrarRegistrationError {
        // The reason is computed once here and then read twice below, once for the code and once
        // for the message.
        val reason = ExceptionReasonGetter.getReason(
            throwable = state.error,
            stringResolver = stringResolver,
        )

        // When the reason has no code, the ?. call skips asErrorCode and leaves
        // errorCodePlaceholder null. This is the only error mapper in these files whose actions
        // are NEW_CODE and RETRY, in that order; the others offer ENTER_NEW_CODE or nothing.
        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(
                resId = R.string.registrar_auto_registration_error
            ),
            description = stringResolver.getString(
                resId = R.string.registrar_auto_registration_failed_to_send_production_data_new
            ),
            errorCodePlaceholder = reason
                .code
                ?.asErrorCode(),
            errorMessage = reason.message,
            support = state.support,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.NEW_CODE,
                UiModel.RegistrarRegistrationError.Action.RETRY,
            ),
        )
    }
}
