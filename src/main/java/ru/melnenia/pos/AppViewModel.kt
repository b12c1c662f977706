/*
 * Exposes retail-app mode changes to the UI as a flow and lets the UI acknowledge a new-mode
 * warning; both are handed off to injected interactors, and the view model holds no state of its
 * own.
 */
package ru.melnenia.pos

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.global.ListenToRetailAppModeChangesInteractor
import ru.melnenia.core.interactors.global.SetNewModeWarningAsHandledInteractor
import ru.melnenia.core.tools.mvvm.commands.Command

class AppViewModel(
    private val _listenToRetailAppModeChangesInteractor: ListenToRetailAppModeChangesInteractor,
    private val _setNewModeWarningAsHandledInteractor: SetNewModeWarningAsHandledInteractor,
) : ViewModel() {

    /**
     * The interactor runs once, when the view model is built, so every collector shares this one
     * flow; null is a valid value.
     */
    val newModeFlow: StateFlow<RetailAppModes?> = _listenToRetailAppModeChangesInteractor.execute()

    val setNewModeWarningAsHandledCommand = Command(::onSetNewModeWarningAsHandledCommand)

    private fun onSetNewModeWarningAsHandledCommand() {
        _setNewModeWarningAsHandledInteractor.execute()
    }

}
