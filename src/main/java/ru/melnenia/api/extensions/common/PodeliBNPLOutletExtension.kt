/*
 * Describes a per-outlet extension holding a login and an on/off flag, mapped by Gson to login and
 * turned_on. The flag is true when the constructor is called without it. Equality and hashing
 * extend the base class comparison with both fields, so equal instances always produce equal
 * hashes.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PodeliBNPLOutletExtension(
    version: String,
    @SerializedName("login")
    var login: String,
    @SerializedName("turned_on")
    var turnedOn: Boolean = true,
): ExtensionBase(version), GSONConvertible<PodeliBNPLOutletExtension> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PodeliBNPLOutletExtension

        if (login != other.login) return false
        if (turnedOn != other.turnedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + login.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling turnedOn changes
        // the hash.
        result = 31 * result + turnedOn.hashCode()
        return result
    }

    companion object {
        const val GROUP_DESCRIPTOR = "bnpl_podeli"
        const val VERSION = "1.0"
    }

    override fun toJSON(): String = toJson(this)
}
