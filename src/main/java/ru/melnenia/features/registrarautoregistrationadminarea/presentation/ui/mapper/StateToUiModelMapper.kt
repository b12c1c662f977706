/*
 * Declares the contract that every mapper class in these files implements, one per ViewModel state
 * subtype.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal interface StateToUiModelMapper<State : RegistrarAutoRegistrationAdminareaViewModel.State> {
    /**
     * The return type is the base UiModel, so implementations may narrow it to a concrete subtype,
     * and most of them do.
     */
    fun map(state: State): UiModel
}
