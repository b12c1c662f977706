/*
 * Wraps a workplace activation code as a request body that Gson writes under the key
 * activation_code. Two instances are equal exactly when they are the same class and their codes
 * match. The hash is the code's own hash, so equal objects always hash alike.
 */
package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class ActivateWorkplaceCredentials(activationCode: String) : GSONConvertible<ActivateWorkplaceCredentials> {

    @SerializedName("activation_code")
    var activationCode = activationCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivateWorkplaceCredentials

        if (activationCode != other.activationCode) return false

        return true
    }

    override fun hashCode(): Int {
        return activationCode.hashCode()
    }

    override fun toJSON(): String {
        return toJson()
    }
}
