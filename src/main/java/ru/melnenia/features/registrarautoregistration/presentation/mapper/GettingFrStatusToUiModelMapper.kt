/*
 * Maps the state of reading the fiscal registrar status to a device-search screen model holding
 * one resolved text.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class GettingFrStatusToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.GETTING_FR_STATUS> {

    /**
     * No field of the state is read, so every such state yields the same text.
     */
    override fun map(state: State.GETTING_FR_STATUS): UiModel.DevicesSearch = with(state) {
        return UiModel.DevicesSearch(stringResolver.getString(R.string.registrar_auto_registration_getting_fr_status))
    }
}
