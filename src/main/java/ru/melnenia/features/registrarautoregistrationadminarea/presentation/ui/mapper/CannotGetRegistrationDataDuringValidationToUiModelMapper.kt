/*
 * Maps the state where registration data could not be fetched during validation into an error
 * screen model. The reason taken from the state's error supplies the optional code and message.
 * The title, description and the NEW_CODE then RETRY_PRIMARY actions are the same as for the
 * registration-phase failure, so the user sees identical screens for both phases.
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

internal class CannotGetRegistrationDataDuringValidationToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION> {
    override fun map(
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION
    ): UiModel.RegistrarRegistrationError {
        // The reason is computed once, before the model is built, so the code and message always
        // come from the same reason.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)

        // Only errorCodePlaceholder and errorMessage vary between calls. Every other field is
        // fixed apart from support, which is copied straight from the state.
        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_failed_to_get_registration_data),
            support = state.support,
            errorCodePlaceholder = reason.code?.asErrorCode(),
            errorMessage = reason.message,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.NEW_CODE,
                UiModel.RegistrarRegistrationError.Action.RETRY_PRIMARY,
            )
        )
    }
}
