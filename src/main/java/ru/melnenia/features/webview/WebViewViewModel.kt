/*
 * Contract exposing observable UI state and a back navigation action for the screen.
 */
package ru.melnenia.features.webview

import kotlinx.coroutines.flow.StateFlow

interface WebViewViewModel {
    val state: StateFlow<UiState>

    fun goBack()
}
