/*
 * Maps the unsupported FFD version state to an error screen model whose description names the
 * version when the state has one.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class UnsupportedFfdVersionToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.UNSUPPORTED_FFD_VERSION> {

    override fun map(state: State.UNSUPPORTED_FFD_VERSION) = with(state) {
        // The description is the only part that depends on the state.
        return@with UiModel.CashBoxRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = buildDescription(ffdVersion),
            actions = persistentListOf(UiModel.CashBoxRegistrationError.Action.ENTER_NEW_CODE),
        )
    }

    /**
     * A non-null version, even an empty string, is passed as a format argument into the resource
     * text; a null version selects a separate text with no argument.
     */
    private fun buildDescription(ffdVersion: String?): String {
        return ffdVersion?.let {
            stringResolver.getString(R.string.registrar_auto_registration_incorrect_ffd_version_error_new, ffdVersion)
        } ?: stringResolver.getString(R.string.registrar_auto_registration_incorrect_ffd_version_unknown_error_new)
    }
}
