/*
 * Pairs a numeric code with optional message text as a JSON-mappable model whose equality and hash
 * cover both fields on top of the base class state.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * code has no default, so Java sees only the (code) and (code, message) constructors, though null
 * is still accepted for code.
 */
class FTOperatorMessage @JvmOverloads constructor(

    @SerializedName("code")
    var code: Int?,

    @SerializedName("message")
    var message: String? = null

): PeripheryModelBase<FTOperatorMessage>(FTOperatorMessage::class.java), GSONConvertible<FTOperatorMessage> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTOperatorMessage

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * With base hash h, code 5 and no message, this yields 31*(31*h+5)+0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
