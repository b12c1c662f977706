/*
 * Bundles a full username and a password as a Gson body keyed full_username and password.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class SignInCredentials(fullUsername: String, password: String) : GSONConvertible<SignInCredentials> {

    @SerializedName("full_username")
    var fullUsername = fullUsername

    /**
     * The password is a plain String field. It goes into the JSON and into equals and hashCode
     * like the username.
     */
    @SerializedName("password")
    var password = password

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignInCredentials

        if (fullUsername != other.fullUsername) return false
        if (password != other.password) return false

        return true
    }

    /**
     * hash(fullUsername) * 31 + hash(password), so two credentials with the same user but
     * different passwords normally hash differently.
     */
    override fun hashCode(): Int {
        var result = fullUsername.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toJSON(): String {
        return toJson()
    }
}
