/*
 * Builds the error screen for an incompatible fiscal registrar from two fixed resource strings and
 * the state's support data, with ENTER_NEW_CODE as the only action.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class IncompatibleFiscalRegistrarToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.INCOMPATIBLE_FISCAL_REGISTRAR> {
    /**
     * errorMessage and errorCodePlaceholder are not passed, so they fall back to whatever defaults
     * RegistrarRegistrationError declares; support is the only value read from the state.
     */
    override fun map(state: State.INCOMPATIBLE_FISCAL_REGISTRAR): UiModel.RegistrarRegistrationError =
        UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(
                resId = R.string.registrar_auto_registration_error
            ),
            description = stringResolver.getString(
                resId = R.string.registrar_auto_registration_request_is_not_valid_new
            ),
            support = state.support,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE,
            ),
        )
}
