/*
 * Lets the ViewModel framework create RequestNewDeviceViewModel through an injected provider, so
 * the view model's dependencies come from the injection graph.
 */
package ru.melnenia.features.connecteddevices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class RequestNewDeviceViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<RequestNewDeviceViewModel>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that RequestNewDeviceViewModel can be assigned to, ViewModel itself
        // included, is served from the provider; any other class fails.
        if (modelClass.isAssignableFrom(RequestNewDeviceViewModel::class.java)) {
            return viewModelProvider.get() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
