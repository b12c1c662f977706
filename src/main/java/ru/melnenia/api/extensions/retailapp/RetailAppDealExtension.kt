/*
 * Holds optional per-role permission lists for a deal and for its positions, serialized under
 * deal_permissions and deal_position_permissions. Equality runs the base class check first and
 * then compares both lists element by element. List equality depends on order, so the same
 * permissions in a different order do not match. Hashing folds each list's hash into the base hash
 * with a multiplier of 31, and a null list adds 0.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RetailAppDealExtension(
    version: String,

    @SerializedName("deal_permissions")
    var dealPermissions: List<RetailAppDealRolePermissions>?,

    @SerializedName("deal_position_permissions")
    var dealPositionPermissions: List<RetailAppDealPositionRolePermissions>?
) : ExtensionBase(version), GSONConvertible<RetailAppOutletExtension> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RetailAppDealExtension

        if (dealPermissions != other.dealPermissions) return false
        if (dealPositionPermissions != other.dealPositionPermissions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (dealPermissions?.hashCode() ?: 0)
        result = 31 * result + (dealPositionPermissions?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This is the same value as RETAIL_APP_EXTENSION_GROUP_DESCRIPTOR.
         */
        const val GROUP_DESCRIPTOR = "retail_app"
        const val VERSION = "1.0"
    }

    override fun toJSON(): String = toJson(this)
}
