/*
 * Holds a phone number plus an optional captcha token and captcha type for requesting a code by
 * phone. Gson writes these fields under the keys phone, token and captcha_type.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class SendCodeByPhoneCredentials(phone: String, token: String? = null, captchaType: CaptchaType? = null)
    : GSONConvertible<SendCodeByPhoneCredentials> {

    @SerializedName("phone")
    var phone = phone

    /**
     * The token and captcha type are independent nullables. Nothing here requires that they be set
     * together.
     */
    @SerializedName("token")
    var token: String? = token

    @SerializedName("captcha_type")
    var captchaType: CaptchaType? = captchaType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendCodeByPhoneCredentials

        if (phone != other.phone) return false
        if (token != other.token) return false
        if (captchaType != other.captchaType) return false

        return true
    }

    /**
     * Each null optional contributes 0. For example, phone only gives hash(phone) * 961, since the
     * hash is multiplied by 31 twice.
     */
    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (captchaType?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson()
    }
}
