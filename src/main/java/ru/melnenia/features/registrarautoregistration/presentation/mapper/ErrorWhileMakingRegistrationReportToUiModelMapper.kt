/*
 * Maps a failure while making the registration report into an error screen model.
 * ExceptionReasonGetter turns the stored error into an optional code and a message. The title and
 * description are fixed resource strings, and the only action offered is retrying once more.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.utils.asErrorCode

internal class ErrorWhileMakingRegistrationReportToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<State.ERROR_WHILE_MAKING_REGISTRATION_REPORT> {
    override fun map(state: State.ERROR_WHILE_MAKING_REGISTRATION_REPORT): UiModel.CashBoxRegistrationError {
        // The reason is computed once and feeds both the error code placeholder and the message
        // shown.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        return UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver
                .getString(R.string.registrar_auto_registration_failed_to_make_registration_report_new),
            errorCodePlaceholder = reason.code?.asErrorCode(),
            errorMessage = reason.message,
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.RETRY_ONE_MORE_TIME)
        )
    }
}
