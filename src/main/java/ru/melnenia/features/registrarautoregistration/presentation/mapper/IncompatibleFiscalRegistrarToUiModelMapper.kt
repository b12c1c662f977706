/*
 * Maps the incompatible fiscal registrar state to an error screen model with a generic error
 * title, a description resolved from resources and a single action offering a new code.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class IncompatibleFiscalRegistrarToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.INCOMPATIBLE_FISCAL_REGISTRAR> {

    override fun map(state: State.INCOMPATIBLE_FISCAL_REGISTRAR) = with(state) {
        // No state field is read; errorMessage and errorCodePlaceholder are not passed, so the
        // model's defaults apply.
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_request_is_not_valid_new),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE),
        )
    }
}
