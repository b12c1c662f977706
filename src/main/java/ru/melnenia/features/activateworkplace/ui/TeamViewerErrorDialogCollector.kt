/*
 * Flow collector that sets the dialog-visible state to true on each emitted Unit; repeated
 * emissions leave it true.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class TeamViewerErrorDialogCollector(
    private val teamViewerErrorDialogExpanded: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        teamViewerErrorDialogExpanded.value = true
    }
}
