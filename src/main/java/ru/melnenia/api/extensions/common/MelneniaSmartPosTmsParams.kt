/*
 * Holds a TMS endpoint's ip and port plus two strings, ca1 and ca2, with value equality over all
 * four and JSON output through the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MelneniaSmartPosTmsParams(
    @SerializedName("ip") var ip: String,
    @SerializedName("port") var port: Int,
    @SerializedName("ca1") var ca1: String,
    @SerializedName("ca2") var ca2: String,
) : GSONConvertible<MelneniaCloudFiscalRegistrar> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so null and objects of other types return false here,
        // before the cast below.
        if (other?.javaClass != javaClass) return false

        other as MelneniaSmartPosTmsParams

        if (ip != other.ip) return false
        if (port != other.port) return false
        if (ca1 != other.ca1) return false
        if (ca2 != other.ca2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ip.hashCode()
        // Port is an Int and is mixed in unchanged, e.g. port 443 adds 443 after the running
        // result is multiplied by 31.
        result = 31 * result + port
        result = 31 * result + ca1.hashCode()
        result = 31 * result + ca2.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
