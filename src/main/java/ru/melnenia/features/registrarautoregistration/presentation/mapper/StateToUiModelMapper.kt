package ru.melnenia.features.registrarautoregistration.presentation.mapper

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal interface StateToUiModelMapper<S : State> {
    /**
     * Notice that in this method the argument isn't validated in any way, we just blindly cast it to [S].
     */
    fun map(state: S): UiModel
}
