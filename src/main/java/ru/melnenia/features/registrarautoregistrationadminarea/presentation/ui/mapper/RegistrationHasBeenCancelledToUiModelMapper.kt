package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class RegistrationHasBeenCancelledToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_HAS_BEEN_CANCELLED> {
    /**
     * This has the same shape as the other request errors: title, cancellation description and
     * support, no code or message, and entering a new code as the only action.
     */
    override fun map(
        state: State.REGISTRATION_HAS_BEEN_CANCELLED,
    ): UiModel.RegistrarRegistrationError = UiModel.RegistrarRegistrationError(
        title = stringResolver.getString(
            resId = R.string.registrar_auto_registration_error
        ),
        description = stringResolver.getString(
            resId = R.string.registrar_auto_registration_request_has_been_cancelled
        ),
        support = state.support,
        actions = persistentListOf(
            UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE,
        ),
    )
}
