/*
 * Builds web view models for ViewModelProvider by delegating to an injected Provider of
 * WebViewViewModelImpl.
 */
package ru.melnenia.features.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WebViewViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<WebViewViewModelImpl>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts WebViewViewModelImpl or a supertype of it; any other class throws
        // IllegalStateException.
        check(modelClass.isAssignableFrom(WebViewViewModelImpl::class.java)) { "Unknown ViewModel class" }
        return viewModelProvider.get() as T
    }
}
