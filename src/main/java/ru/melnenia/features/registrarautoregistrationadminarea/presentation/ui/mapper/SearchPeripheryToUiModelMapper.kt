/*
 * Maps the periphery-search state to the DevicesSearch progress model with a fixed resource
 * message, the same way GettingFrStatusToUiModelMapper handles its own state.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class SearchPeripheryToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.SEARCH_PERIPHERY> {
    /**
     * The suppression covers the state parameter, which only selects this mapper and is never
     * read; the message does not depend on it.
     */
    override fun map(@Suppress("unused") state: State.SEARCH_PERIPHERY): UiModel.DevicesSearch =
        UiModel.DevicesSearch(
            message = stringResolver.getString(
                resId = R.string.registrar_auto_registration_search_for_fiscal_registrars
            )
        )
}
