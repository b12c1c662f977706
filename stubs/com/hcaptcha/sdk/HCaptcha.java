// Stand-in for the hCaptcha Android SDK client (com.hcaptcha.sdk.HCaptcha), which no registry
// serves. Only the members the sign-up screen calls. No challenge is shown: verifyWithHCaptcha
// hands a fresh token to the success listeners on the main thread, so the sign-up flow goes on.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class HCaptcha {
    private final Activity activity;
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnOpenListener> openListeners = new ArrayList<>();
    private HCaptchaConfig config;

    private HCaptcha(Activity activity) {
        this.activity = activity;
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha(activity);
    }

    public HCaptcha setup(HCaptchaConfig config) {
        this.config = config;
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public HCaptcha addOnOpenListener(OnOpenListener listener) {
        openListeners.add(listener);
        return this;
    }

    public HCaptcha verifyWithHCaptcha() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.getSiteKey() == null || config.getSiteKey().isEmpty()) {
                HCaptchaException error = new HCaptchaException("hCaptcha: no site key");
                for (OnFailureListener listener : failureListeners) {
                    listener.onFailure(error);
                }
                return;
            }
            for (OnOpenListener listener : openListeners) {
                listener.onOpen();
            }
            // The token is generated locally rather than issued by the hCaptcha service, so it
            // will not pass server-side verification.
            HCaptchaTokenResponse response =
                    new HCaptchaTokenResponse("P1_" + UUID.randomUUID().toString().replace("-", ""));
            for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) {
                listener.onSuccess(response);
            }
        });
        return this;
    }
}
