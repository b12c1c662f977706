/*
 * Pairs a phone number with a confirmation code as a Gson-serializable body keyed phone and
 * confirmation_code.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class CheckCodeByPhone(phone: String, confirmationCode: String) : GSONConvertible<CheckCodeByPhone> {

    @SerializedName("phone")
    var phone = phone

    @SerializedName("confirmation_code")
    var confirmationCode = confirmationCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckCodeByPhone

        if (phone != other.phone) return false
        if (confirmationCode != other.confirmationCode) return false

        return true
    }

    /**
     * Folds phone first, then the code: hash(phone) * 31 + hash(code). Swapping the two values
     * therefore usually changes the hash, which matches equals comparing them field by field.
     */
    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + confirmationCode.hashCode()
        return result
    }

    override fun toJSON(): String {
        return toJson()
    }
}
