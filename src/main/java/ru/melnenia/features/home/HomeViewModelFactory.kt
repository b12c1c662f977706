/*
 * Builds the home view model for the lifecycle library by taking an instance from an injected
 * provider.
 */
package ru.melnenia.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class HomeViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<HomeViewModelImpl>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // True when the requested class is HomeViewModelImpl or one of its supertypes, so asking
        // for any other class throws.
        if (modelClass.isAssignableFrom(HomeViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.get() as T
        } else {
            throw IllegalStateException("Unknown ViewModel class")
        }

    }

}
