/*
 * Check that returns whether the bottom sheet is expanded. When it is, the check also starts
 * collapsing the sheet in the given coroutine scope without waiting for the collapse to finish.
 */
package ru.melnenia.features.activateworkplace.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffoldState

private class ExpandedSheetCheck(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val coroutineScope: CoroutineScope,
) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean {
        val canCallBack = bottomSheetScaffoldState.bottomSheetState.isExpanded
        if (canCallBack) coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
        return canCallBack
    }
}
