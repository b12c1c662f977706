// Stand-in for the hCaptcha Android SDK's HCaptchaException (com.hcaptcha.sdk), which no registry
// serves: what a failed check hands to the failure listeners.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    public HCaptchaException(String message) {
        super(message);
    }
}
