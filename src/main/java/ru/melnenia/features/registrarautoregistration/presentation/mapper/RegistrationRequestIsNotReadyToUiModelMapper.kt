/*
 * Maps the state of a registration request that is not ready yet to an error screen model with
 * resource texts and a single retry action.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class RegistrationRequestIsNotReadyToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_REQUEST_IS_NOT_READY> {

    override fun map(state: State.REGISTRATION_REQUEST_IS_NOT_READY) = with(state) {
        // RETRY_SEARCH is used instead of ENTER_NEW_CODE, the only error model in these mappers
        // that offers a retry; no state field is read.
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = stringResolver.getString(R.string.registrar_auto_registration_request_is_not_ready),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.RETRY_SEARCH),
        )
    }
}
