/*
 * Holds the phone number to check, compares and hashes by that number alone, and turns itself into
 * JSON through the shared toJson helper.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Учетные данные для проверки, зарегистрирован ли телефон
 */
class CheckPhoneRegisteredCredentials(phone: String) : GSONConvertible<CheckPhoneRegisteredCredentials> {

    /** Телефон  */
    @SerializedName("phone")
    var phone = phone

    /**
     * Equal only to another CheckPhoneRegisteredCredentials with the same phone; hashCode uses the
     * same field, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckPhoneRegisteredCredentials

        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        return phone.hashCode()
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
