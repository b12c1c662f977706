/*
 * Maps the fiscal registrar search state to a device-search screen model holding one resolved
 * text.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class SearchPeripheryToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.SEARCH_PERIPHERY> {

    /**
     * The state's fields are not used, so every search state yields the same model text.
     */
    override fun map(state: State.SEARCH_PERIPHERY): UiModel.DevicesSearch = with(state) {
        return UiModel.DevicesSearch(stringResolver.getString(R.string.registrar_auto_registration_search_for_fiscal_registrars))
    }
}
