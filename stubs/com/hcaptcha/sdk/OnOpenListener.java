// Stand-in for the hCaptcha Android SDK's open listener (com.hcaptcha.sdk), which no registry
// serves: told when the check starts.
package com.hcaptcha.sdk;

public interface OnOpenListener {
    void onOpen();
}
