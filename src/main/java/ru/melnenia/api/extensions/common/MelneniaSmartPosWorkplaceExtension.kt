/*
 * Describes a workplace's smart POS extension: an optional EMV configuration string and optional
 * TMS parameters on top of the version passed to ExtensionBase. equals and hashCode first defer to
 * ExtensionBase, then cover the two nullable fields in the same order, and toJSON passes the whole
 * object to toJson.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MelneniaSmartPosWorkplaceExtension(
    version: String,
    @SerializedName("emv_config") var emvConfig: String?,
    @SerializedName("tms_params") var tmsParams: MelneniaSmartPosTmsParams?,
) : ExtensionBase(version), GSONConvertible<MelneniaSmartPosWorkplaceExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "melnenia_smart_pos"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // Whatever ExtensionBase.equals compares must match before this class's own fields are
        // checked.
        if (!super.equals(other)) return false

        other as MelneniaSmartPosWorkplaceExtension

        if (emvConfig != other.emvConfig) return false
        if (tmsParams != other.tmsParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0, so two objects whose field is null in both hash alike, just as
        // equals treats them as equal.
        result = 31 * result + (emvConfig?.hashCode() ?: 0)
        result = 31 * result + (tmsParams?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
