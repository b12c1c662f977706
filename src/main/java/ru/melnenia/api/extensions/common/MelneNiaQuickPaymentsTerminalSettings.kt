/*
 * Describes one quick-payments terminal by id, environment, API key and an optional display name.
 * It is the element type of the outlet extension's terminal list. equals compares all four fields,
 * and hashCode mixes them in the same order, so equal settings give equal hashes. toJSON delegates
 * to the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MelneNiaQuickPaymentsTerminalSettings(

    @SerializedName("id")
    var id: String,

    @SerializedName("environment")
    var environment: MelneNiaQuickPaymentsEnvironments,

    @SerializedName("api_key")
    var apiKey: String,

    @SerializedName("friendly_name")
    var friendlyName: String?

) : GSONConvertible<MelneniaCloudFiscalRegistrar> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MelneNiaQuickPaymentsTerminalSettings

        if (id != other.id) return false
        if (environment != other.environment) return false
        if (apiKey != other.apiKey) return false
        if (friendlyName != other.friendlyName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + apiKey.hashCode()
        // A null friendlyName adds 0 to the hash, which matches equals, where two null names count
        // as equal.
        result = 31 * result + (friendlyName?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson()

}
