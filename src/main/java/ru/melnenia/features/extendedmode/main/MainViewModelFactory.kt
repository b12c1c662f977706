/*
 * Lets ViewModelProvider create MainViewModel, passing in the interactor this factory receives
 * through constructor injection.
 */
package ru.melnenia.features.extendedmode.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor

/**
 * Each create call builds a new MainViewModel sharing the same interactor instance.
 */
class MainViewModelFactory @Inject constructor(
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself, and
        // the unchecked cast holds in that case too.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(
                _setLifeposRetailModeForCurrentOutletInteractor = _setLifeposRetailModeForCurrentOutletInteractor,
            ) as T
        }
        // Any other class, including a subclass of MainViewModel, ends up here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
