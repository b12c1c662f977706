package ru.melnenia.api.models.auth

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Информация о разрешении доступа для указанного рабочего места, включая контекст (организация/заведение)
 */
class WorkplaceAccess(
    /** Полученный токен  */
    @SerializedName("token")
    var token: String,

    /** Рабочее место, для которого получен доступ  */
    @SerializedName("workplace")
    var workplace: Reference<Workplace>,

    /** Организация, в рамках которой получен доступ  */
    @SerializedName("organization")
    var organization: Reference<Organization>,

    /** Заведение, в рамках которого получен доступ (если необходимо)  */
    @SerializedName("outlet")
    var outlet: Reference<Outlet>? = null
) : GSONConvertible<WorkplaceAccess> {

    /**
     * All four fields take part, outlet included, so access with and without an outlet differs
     * even for the same token and workplace.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkplaceAccess

        if (token != other.token) return false
        if (workplace != other.workplace) return false
        if (organization != other.organization) return false
        if (outlet != other.outlet) return false

        return true
    }

    /**
     * Combines the same fields equals compares, in the same order, with the 31 multiplier; a
     * missing outlet adds 0.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + workplace.hashCode()
        result = 31 * result + organization.hashCode()
        result = 31 * result + (outlet?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
