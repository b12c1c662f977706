/*
 * Builds the error screen model for the CANNOT_FIND_FR state: a title and a message resolved
 * through StringResolver, plus a single RETRY_SEARCH action, with nothing read from the state
 * itself.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class CannotFindFrToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationViewModel.State.CANNOT_FIND_FR> {

    override fun map(state: RegistrarAutoRegistrationViewModel.State.CANNOT_FIND_FR): UiModel.CashBoxRegistrationError {
        return UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_devices_are_not_found_title),
            description = stringResolver.getString(R.string.registrar_auto_registration_devices_are_not_found_message),
            actions = persistentListOf(
                UiModel.CashBoxRegistrationError.Action.RETRY_SEARCH
            )
        )
    }
}
