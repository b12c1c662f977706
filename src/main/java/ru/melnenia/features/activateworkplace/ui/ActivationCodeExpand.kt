/*
 * Suspending action that expands the bottom sheet of the scaffold state it was built with, so a
 * caller can launch it as a coroutine block.
 */
package ru.melnenia.features.activateworkplace.ui

import kotlinx.coroutines.CoroutineScope
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState

private class ActivationCodeExpand(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}
