/*
 * Turns the unsupported-FFD-version state into an error screen model. The title is a fixed error
 * string. The description includes the FFD version when the state carries one. The support data is
 * passed through unchanged, and the only action offered is entering a new code.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class UnsupportedFfdVersionToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.UNSUPPORTED_FFD_VERSION> {

    override fun map(state: RegistrarAutoRegistrationAdminareaViewModel.State.UNSUPPORTED_FFD_VERSION): UiModel.RegistrarRegistrationError =
        UiModel.RegistrarRegistrationError(
            title = stringResolver.getString(R.string.registrar_auto_registration_error),
            description = buildDescription(ffdVersion = state.ffdVersion),
            support = state.support,
            actions = persistentListOf(UiModel.RegistrarRegistrationError.Action.ENTER_NEW_CODE),
        )

    /**
     * Picks the description text by whether the version is known. A non-null version fills the
     * format argument of the version-specific string; null falls back to the generic
     * unknown-version string, which takes no argument.
     */
    private fun buildDescription(ffdVersion: String?): String =
        if (ffdVersion != null) {
            stringResolver.getString(R.string.registrar_auto_registration_incorrect_ffd_version_error_new, ffdVersion)
        } else {
            stringResolver.getString(R.string.registrar_auto_registration_incorrect_ffd_version_unknown_error_new)
        }
}
