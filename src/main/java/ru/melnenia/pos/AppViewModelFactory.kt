/*
 * A ViewModelProvider factory that can build only AppViewModel. Dagger injects the two interactors
 * into it, and it passes them on to each AppViewModel it creates.
 */
package ru.melnenia.pos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.ListenToRetailAppModeChangesInteractor
import ru.melnenia.core.interactors.global.SetNewModeWarningAsHandledInteractor

class AppViewModelFactory @Inject constructor(
    private val _listenToRetailAppModeChangesInteractor: ListenToRetailAppModeChangesInteractor,
    private val _setNewModeWarningAsHandledInteractor: SetNewModeWarningAsHandledInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for AppViewModel and for its supertypes such as ViewModel, so the unchecked
        // cast to T holds in those cases.
        if (modelClass.isAssignableFrom(AppViewModel::class.java))
            return AppViewModel(
                _listenToRetailAppModeChangesInteractor,
                _setNewModeWarningAsHandledInteractor
            ) as T
        // Any unrelated class requested from this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
