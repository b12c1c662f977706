// Stand-in for the hCaptcha Android SDK's failure listener (com.hcaptcha.sdk), which no registry
// serves.
package com.hcaptcha.sdk;

public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}
