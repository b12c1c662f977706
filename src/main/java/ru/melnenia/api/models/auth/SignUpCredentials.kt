/*
 * Holds the sign-up request, whose fields Gson writes under the snake_case keys given by
 * @SerializedName, and turns itself into JSON through the shared toJson helper. Equality and
 * hashing use the same five fields (phone, name, initial username, initial password and
 * confirmation code), so equal instances behave the same in hash-based collections.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Учетные данные для регистрации пользователя
 */
class SignUpCredentials(
    /** Телефон  */
    @SerializedName("phone")
    var phone: String,

    /** Имя пользователя  */
    @SerializedName("name")
    var name: String,

    /** Код подтверждения  */
    @SerializedName("confirmation_code")
    var confirmationCode: String,
    /** Адрес электронной почты  */
    @SerializedName("email")
    var email: String? = null,

    /** Начальный логин учетной записи  */
    @SerializedName("initial_username")
    var initialUsername: String? = null,

    /** Начальный пароль учетной записи  */
    @SerializedName("initial_password")
    var initialPassword: String? = null
) : GSONConvertible<SignUpCredentials> {
    override fun toJSON(): String {
        return toJson(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes must match, so an instance of a subclass never equals a
        // SignUpCredentials.
        if (javaClass != other?.javaClass) return false

        other as SignUpCredentials

        if (phone != other.phone) return false
        if (name != other.name) return false
        if (initialUsername != other.initialUsername) return false
        if (initialPassword != other.initialPassword) return false
        if (confirmationCode != other.confirmationCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        // Each step multiplies by 31 and adds the next hash. For a phone hash p and a name hash n,
        // this gives 31p + n.
        result = 31 * result + name.hashCode()
        // A null optional field adds 0. This matches equals, which treats two nulls as equal.
        result = 31 * result + (initialUsername?.hashCode() ?: 0)
        result = 31 * result + (initialPassword?.hashCode() ?: 0)
        result = 31 * result + confirmationCode.hashCode()
        return result
    }
}
