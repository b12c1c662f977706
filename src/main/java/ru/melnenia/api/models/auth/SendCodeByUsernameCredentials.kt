/*
 * Wraps a full username as a Gson body keyed full_username for requesting a code by username.
 * Equality and the hash both depend only on that string.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class SendCodeByUsernameCredentials(fullUsername: String) : GSONConvertible<SendCodeByUsernameCredentials> {

    @SerializedName("full_username")
    var fullUsername = fullUsername

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendCodeByUsernameCredentials

        if (fullUsername != other.fullUsername) return false

        return true
    }

    override fun hashCode(): Int {
        return fullUsername.hashCode()
    }

    override fun toJSON(): String {
        return toJson()
    }
}
