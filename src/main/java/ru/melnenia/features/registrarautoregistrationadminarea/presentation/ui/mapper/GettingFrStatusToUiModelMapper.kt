/*
 * Maps the FR-status-fetching state to the same DevicesSearch progress model that the periphery
 * search uses; only the message resource differs.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class GettingFrStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.GETTING_FR_STATUS> {
    /**
     * Nothing in the state is read, so the output depends only on which state is active.
     */
    override fun map(state: State.GETTING_FR_STATUS): UiModel.DevicesSearch = UiModel.DevicesSearch(
        message = stringResolver.getString(
            resId = R.string.registrar_auto_registration_getting_fr_status
        )
    )
}
