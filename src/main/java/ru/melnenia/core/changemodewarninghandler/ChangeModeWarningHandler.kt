/*
 * Tracks whether the current outlet's retail mode differs from the last mode the app accepted, and
 * publishes a pending mode through newModeFlow so the UI can warn about it. Both modes are kept in
 * ChangeModeWarningHandlerDataSource, so a pending warning survives a restart, and init reloads it
 * into the flow. checkIfModeWasChanged raises the pending mode, while changeModeWithoutWarning and
 * setNewModeWarningAsHandled clear it.
 */
package ru.melnenia.core.changemodewarninghandler

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.extentions.getLifeposRetailMode

@Singleton
class ChangeModeWarningHandler @Inject constructor(
    private val _dataSource: ChangeModeWarningHandlerDataSource,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor
) {
    private val _newModeFlow: MutableStateFlow<RetailAppModes?> = MutableStateFlow(null)
    val newModeFlow: StateFlow<RetailAppModes?> = _newModeFlow.asStateFlow()

    init {
        _newModeFlow.value = _dataSource.newMode
    }

    suspend fun checkIfModeWasChanged() {
        val outlet = _getCurrentOutletInteractor.execute() ?: return
        val newMode = outlet.getLifeposRetailMode()

        val currentMode = _dataSource.currentMode

        // With no stored mode yet, the first mode found is accepted without a warning.
        if (currentMode == null) {
            changeModeWithoutWarning(newMode)
        } else if (currentMode != newMode) {
            // Recording it as current keeps later checks quiet until the outlet's mode changes
            // again, while the pending value stays until it is handled.
            _dataSource.currentMode = newMode
            _dataSource.newMode = newMode
            _newModeFlow.value = newMode
        }
    }

    fun changeModeWithoutWarning(newMode: RetailAppModes) {
        _dataSource.currentMode = newMode
        _dataSource.newMode = null
        _newModeFlow.value = null
    }

    fun setNewModeWarningAsHandled() {
        _dataSource.newMode = null
        _newModeFlow.value = null
    }

}
