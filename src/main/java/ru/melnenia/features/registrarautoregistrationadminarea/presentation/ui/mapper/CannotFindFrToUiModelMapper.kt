/*
 * Turns the view model's CANNOT_FIND_FR state into an error screen model. It uses a fixed title
 * and message from string resources, passes the state's support data through, and offers one
 * retry-search action. Unlike the other error mappers it reads no exception, so the error code and
 * message fields keep their defaults.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class CannotFindFrToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_FIND_FR> {
    override fun map(
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_FIND_FR
    ): UiModel.RegistrarRegistrationError {
        // The only action is RETRY_SEARCH, held in an immutable persistent list.
        return UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_devices_are_not_found_title),
            description = stringResolver.getString(R.string.registrar_auto_registration_devices_are_not_found_message),
            support = state.support,
            actions = persistentListOf(
                UiModel.RegistrarRegistrationError.Action.RETRY_SEARCH,
            )
        )
    }
}
