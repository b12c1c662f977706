package ru.melnenia.features.webview

/**
 * State of the web view screen: the address of the page it shows.
 */
data class UiState(val url: String)
