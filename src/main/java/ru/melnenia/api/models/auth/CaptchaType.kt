/*
 * Names the supported captcha providers, each serialized by Gson under its provider string.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class CaptchaType {
    @SerializedName("YandexSmartCaptcha")
    YANDEX_SMART_CAPTCHA,

    @SerializedName("hCaptcha")
    H_CAPTCHA
}
