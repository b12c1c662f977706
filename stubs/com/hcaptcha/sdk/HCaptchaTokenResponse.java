// Stand-in for the hCaptcha Android SDK's HCaptchaTokenResponse (com.hcaptcha.sdk), which no
// registry serves: the token a passed check gives.
package com.hcaptcha.sdk;

public final class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
