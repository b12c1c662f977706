/*
 * Hides the software keyboard when a controller is given, then suspends until the bottom sheet
 * expands or collapses to match the state's flag.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

import ru.melnenia.features.opensalelite.presentation.model.OpenLiteSaleState
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState

/**
 * Because it suspends, it must be called from inside a coroutine.
 */
private suspend fun toggleBottomSheet(
    keyBoard: SoftwareKeyboardController?,
    state: OpenLiteSaleState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    keyBoard?.hide()
    when {
        state.isBottomSheetExpanded -> bottomSheetScaffoldState.bottomSheetState.expand()
        else -> bottomSheetScaffoldState.bottomSheetState.collapse()
    }
}
