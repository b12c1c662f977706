/*
 * Hides the captcha by telling the view model it is no longer visible and setting the WebView to
 * GONE, which also frees its layout space.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import android.view.View
import android.webkit.WebView
import ru.melnenia.features.sign.up.presentation.SignUpIntention

private class CaptchaHideAction(
    private val onIntention: (SignUpIntention) -> Unit,
    private val webView: WebView,
) : () -> Unit {
    override fun invoke() {
        onIntention(SignUpIntention.OnChangeCaptchaVisibility(false))
        webView.visibility = View.GONE
    }
}
