package ru.melnenia.features.sign.up.presentation.handler

import android.webkit.JavascriptInterface

/**
 * JS интерфейс для обратной передачи токена в нативный слой.
 * Зарезервированные имена методов, которые используются для обработки в webView.
 */
internal class CaptchaWebJsInterface(
    val getToken: (token: String) -> Unit,
    val challengeVisible: () -> Unit,
    val challengeHidden: () -> Unit,
) {
    /**
     * Page script calls this on a WebView background thread, so getToken runs there too and must
     * not touch views directly.
     */
    @JavascriptInterface
    fun onGetToken(token: String) {
        getToken.invoke(token)
    }

    @JavascriptInterface
    fun onChallengeVisible() {
        challengeVisible.invoke()
    }

    @JavascriptInterface
    fun onChallengeHidden() {
        challengeHidden.invoke()
    }
}
