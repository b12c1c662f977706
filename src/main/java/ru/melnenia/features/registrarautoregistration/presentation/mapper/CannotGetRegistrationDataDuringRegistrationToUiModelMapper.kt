/*
 * Maps CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION to an error screen model. It carries the
 * generic error title, the failed-to-get-registration-data description, message and code details
 * from state.error, and two actions, NEW_CODE then RETRY_PRIMARY.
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

internal class CannotGetRegistrationDataDuringRegistrationToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION> {

    override fun map(
        state: RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION
    ): UiModel.CashBoxRegistrationError {
        // The reason splits state.error into the text shown as errorMessage and a code that may be
        // null, in which case no code placeholder is set.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        return UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_failed_to_get_registration_data),
            errorMessage = reason.message,
            errorCodePlaceholder = reason.code?.asErrorCode(),
            actions = persistentListOf(
                UiModel.CashBoxRegistrationError.Action.NEW_CODE,
                UiModel.CashBoxRegistrationError.Action.RETRY_PRIMARY
            )
        )
    }

}
