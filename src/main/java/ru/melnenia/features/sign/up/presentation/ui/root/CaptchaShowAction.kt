/*
 * Reports the captcha as shown to the view model; unlike the hide action, it leaves the WebView's
 * visibility untouched.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import ru.melnenia.features.sign.up.presentation.SignUpIntention

private class CaptchaShowAction(private val onIntention: (SignUpIntention) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntention(SignUpIntention.OnChangeCaptchaVisibility(true))
    }
}
