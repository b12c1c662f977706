/*
 * Carries the phone, the confirmation code and an optional captcha token and type used to reset a
 * pincode, serialized by Gson under snake_case keys.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class ResetPincodeCredentials(phone: String, confirmationCode: String, token: String? = null, captchaType: CaptchaType? = null)
    : GSONConvertible<ResetPincodeCredentials> {

    @SerializedName("phone")
    var phone = phone

    @SerializedName("confirmation_code")
    var confirmationCode = confirmationCode

    /**
     * token and captchaType default to null, and they still take part in equals and hashCode.
     */
    @SerializedName("token")
    var token: String? = token

    @SerializedName("captcha_type")
    var captchaType: CaptchaType? = captchaType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResetPincodeCredentials

        if (phone != other.phone) return false
        if (confirmationCode != other.confirmationCode) return false
        if (token != other.token) return false
        if (captchaType != other.captchaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + confirmationCode.hashCode()
        // A null optional field adds 0. With both optionals null the result is (31 * hash(phone) +
        // hash(code)) * 31 * 31, so null and a value whose hash is 0 are not told apart by the
        // hash, only by equals.
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (captchaType?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson()
    }
}
