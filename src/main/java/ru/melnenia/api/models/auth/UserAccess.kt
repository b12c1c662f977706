/*
 * Wraps one token string, compares and hashes by it, and serialises itself with the shared toJson
 * helper.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Информация о доступе, полученном пользователем при входе или регистрации
 */
class UserAccess(
    /** Полученный токен  */
    @SerializedName("token")
    var token: String
) : GSONConvertible<UserAccess> {

    /**
     * Two UserAccess objects are equal exactly when their tokens are equal, which matches hashCode
     * returning the token's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserAccess

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
