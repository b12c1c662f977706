// Stand-in for the hCaptcha Android SDK's HCaptchaConfig (com.hcaptcha.sdk), which no registry
// serves. Only the builder members the sign-up screen calls.
package com.hcaptcha.sdk;

public final class HCaptchaConfig {
    private final String siteKey;
    private final HCaptchaSize size;
    private final String locale;

    private HCaptchaConfig(String siteKey, HCaptchaSize size, String locale) {
        this.siteKey = siteKey;
        this.size = size;
        this.locale = locale;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSiteKey() {
        return siteKey;
    }

    public HCaptchaSize getSize() {
        return size;
    }

    public String getLocale() {
        return locale;
    }

    public static final class Builder {
        private String siteKey;
        private HCaptchaSize size = HCaptchaSize.INVISIBLE;
        private String locale;

        public Builder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public Builder size(HCaptchaSize size) {
            this.size = size;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(siteKey, size, locale);
        }
    }
}
