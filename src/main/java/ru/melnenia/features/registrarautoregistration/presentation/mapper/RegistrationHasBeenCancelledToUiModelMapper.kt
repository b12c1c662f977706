/*
 * Maps the state of a cancelled registration request to an error screen model with a
 * resource-based title and description and one action to enter a new code.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class RegistrationHasBeenCancelledToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_HAS_BEEN_CANCELLED> {

    /**
     * No state field is read, so every cancelled state gives the same model; errorMessage and
     * placeholder keep the model's defaults.
     */
    override fun map(state: State.REGISTRATION_HAS_BEEN_CANCELLED) = with(state) {
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_request_has_been_cancelled),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE),
        )
    }
}
