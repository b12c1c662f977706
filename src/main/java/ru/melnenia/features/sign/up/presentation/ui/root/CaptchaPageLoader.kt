/*
 * Loads the captcha page into a given WebView; being a stateless object, one instance serves every
 * WebView.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import android.webkit.WebView

private object CaptchaPageLoader : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadUrl("https://captcha-host.example/assets/webview.html?sitekey=YOUR_SMARTCAPTCHA_SITEKEY&invisible=true")
    }
}
