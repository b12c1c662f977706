/*
 * Copies the version code, version name and what's-new text from the screen state into the UI
 * model one to one, with no formatting or defaults.
 */
package ru.melnenia.features.updateapp.mapper

import ru.melnenia.features.updateapp.presentation.model.State
import ru.melnenia.features.updateapp.presentation.model.UiModel

internal object StateToUiModelMapper {

    fun map(state: State): UiModel {
        return UiModel(
            versionCode = state.versionCode,
            versionName = state.versionName,
            whatsNew = state.whatsNew
        )
    }
}
