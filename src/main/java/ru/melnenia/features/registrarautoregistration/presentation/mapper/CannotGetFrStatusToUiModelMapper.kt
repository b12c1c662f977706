/*
 * Maps CANNOT_GET_FR_STATUS to an error screen model. A fixed title and description are paired
 * with details taken from the failure held in state.error, and a single RETRY_ONE_MORE_TIME action
 * is offered.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.ExceptionReasonGetter
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.utils.asErrorCode

internal class CannotGetFrStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationViewModel.State.CANNOT_GET_FR_STATUS> {

    override fun map(
        state: RegistrarAutoRegistrationViewModel.State.CANNOT_GET_FR_STATUS
    ): UiModel.CashBoxRegistrationError {
        // ExceptionReasonGetter is given the stored error and the same StringResolver, and returns
        // a message plus a code that may be null.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        return UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_cannot_get_fr_status),
            errorMessage = reason.message,
            errorCodePlaceholder = reason.code?.asErrorCode(),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.RETRY_ONE_MORE_TIME),
        )
    }

}
