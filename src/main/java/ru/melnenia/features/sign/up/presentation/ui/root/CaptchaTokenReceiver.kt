/*
 * Handles a captcha token from the WebView: the token goes to the view model tagged with a fixed
 * CaptchaType constant, and the WebView is then hidden with GONE.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import android.view.View
import android.webkit.WebView
import ru.melnenia.api.models.auth.CaptchaType
import ru.melnenia.features.sign.up.presentation.SignUpIntention

private class CaptchaTokenReceiver(
    private val onIntention: (SignUpIntention) -> Unit,
    private val webView: WebView,
) : (String) -> Unit {
    override fun invoke(token: String) {
        onIntention(SignUpIntention.OnGetToken(token = token, type = CaptchaType.YANDEX_SMART_CAPTCHA))
        webView.visibility = View.GONE
    }
}
