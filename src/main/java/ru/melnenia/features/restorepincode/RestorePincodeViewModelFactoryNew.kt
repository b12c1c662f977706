/*
 * Creates RestorePincodeViewModelNew through an injected Dagger Provider, so the view model's
 * dependencies come from the graph rather than from this factory.
 */
package ru.melnenia.features.restorepincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeViewModelNew

class RestorePincodeViewModelFactoryNew
@Inject constructor(
    private val viewModelProvider: Provider<RestorePincodeViewModelNew>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException with this message when modelClass is neither
        // RestorePincodeViewModelNew nor one of its supertypes.
        require(modelClass.isAssignableFrom(RestorePincodeViewModelNew::class.java)) {
            "Unknown ViewModel class"
        }

        return viewModelProvider.get() as T
    }
}
