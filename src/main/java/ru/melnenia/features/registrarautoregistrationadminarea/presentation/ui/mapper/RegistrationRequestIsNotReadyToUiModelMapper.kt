/*
 * Builds the error screen for a registration request that is not ready. It uses fixed title and
 * description resources and the state's support data, with ENTER_NEW_CODE as the only action.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class RegistrationRequestIsNotReadyToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_REQUEST_IS_NOT_READY> {
    /**
     * Only support is read from the state. errorMessage and errorCodePlaceholder are not passed,
     * so they fall back to the model's defaults.
     */
    override fun map(
        state: State.REGISTRATION_REQUEST_IS_NOT_READY,
    ): UiModel.RegistrarRegistrationError = UiModel.RegistrarRegistrationError(
        title = stringResolver.getString(
            resId = R.string.registrar_auto_registration_error
        ),
        description = stringResolver.getString(
            resId = R.string.registrar_auto_registration_request_is_not_ready
        ),
        support = state.support,
        actions = persistentListOf(
            UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE,
        ),
    )
}
