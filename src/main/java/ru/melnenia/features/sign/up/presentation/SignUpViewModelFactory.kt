/*
 * Builds SignUpViewModel for ViewModelProvider, asking the injected Provider for a Reducer at each
 * create call.
 */
package ru.melnenia.features.sign.up.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melnenia.features.sign.up.presentation.handler.Reducer

class SignUpViewModelFactory @Inject constructor(
    private val reducer: Provider<Reducer>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalStateException unless the requested class can hold a SignUpViewModel, so
        // the unchecked cast runs only for compatible types.
        check(modelClass.isAssignableFrom(SignUpViewModel::class.java)) { "Unknown ViewModel class" }
        @Suppress("UNCHECKED_CAST")
        return SignUpViewModel(reducer = reducer.get()) as T
    }
}
