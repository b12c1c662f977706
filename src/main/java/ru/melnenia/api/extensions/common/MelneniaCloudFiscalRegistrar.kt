/*
 * Describes one cloud fiscal registrar: id, optional display name, environment, API key and target
 * KKT group uuid. It is the element type of the cloud fiscalization outlet extension's registrar
 * list. It does not extend ExtensionBase, so equals and hashCode use these five fields alone, in
 * the same order. toJSON delegates to the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MelneniaCloudFiscalRegistrar(

    @SerializedName("id")
    var id: String,

    @SerializedName("friendly_name")
    var friendlyName: String?,

    @SerializedName("environment")
    var environment: MelneniaCloudFiscalizationEnvironments,

    @SerializedName("api_key")
    var apiKey: String,

    @SerializedName("target_kkt_group_uuid")
    var targetKktGroupUuid: String

) : GSONConvertible<MelneniaCloudFiscalRegistrar> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MelneniaCloudFiscalRegistrar

        if (id != other.id) return false
        if (friendlyName != other.friendlyName) return false
        if (environment != other.environment) return false
        if (apiKey != other.apiKey) return false
        if (targetKktGroupUuid != other.targetKktGroupUuid) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, and any Int overflow wraps
     * around. A null friendlyName adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (friendlyName?.hashCode() ?: 0)
        result = 31 * result + environment.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + targetKktGroupUuid.hashCode()
        return result
    }

    override fun toJSON(): String = toJson()

}
