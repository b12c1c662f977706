/*
 * Keeps Compose-observable load progress and error state for one URL, plus a weak WebView handle
 * that reload() uses to load contentUrl again.
 */
package ru.melnenia.features.webview

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.lang.ref.WeakReference

class WebViewState(val contentUrl: String) {

    companion object {
        const val MIN_LOADING_STATE: Float = 0f
        const val MAX_LOADING_STATE: Float = 1f
    }

    private var webViewReference: WeakReference<WebView>? = null

    var loadingState: Float by mutableStateOf(MIN_LOADING_STATE)
    /**
     * Counts as loading until progress reaches 1f, so a value of 0.6f still reads as loading.
     */
    val isLoading: Boolean get() = loadingState < MAX_LOADING_STATE
        
    var isError by mutableStateOf(false)

    fun saveWebViewRef(webView: WebView) {
        this.webViewReference = WeakReference(webView)
    }

    /**
     * Without a saved, still-live WebView nothing is loaded, but the error flag is still cleared.
     */
    fun reload() {
        webViewReference?.get()?.loadUrl(contentUrl)
        
        isError = false
    }
}
