// Stand-in for the hCaptcha Android SDK's HCaptchaSize (com.hcaptcha.sdk), which no registry serves.
package com.hcaptcha.sdk;

public enum HCaptchaSize {
    INVISIBLE
}
