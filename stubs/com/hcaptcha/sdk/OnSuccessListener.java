// Stand-in for the hCaptcha Android SDK's success listener (com.hcaptcha.sdk), which no registry
// serves.
package com.hcaptcha.sdk;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
