/*
 * Models an employee role as a lifecycle-aware entity. The constructor hands the timestamps,
 * extensions, meta fields, guid and class token to LifeCycleAwareModelBase, and keeps name, role
 * type and organization reference here as mutable fields with Gson JSON keys. equals and hashCode
 * layer these three fields over the base class's result, and toJSON passes the object to the
 * shared toJson extension.
 */
package ru.melnenia.api.models.roles

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Роль сотрудника
 */
class Role @JvmOverloads constructor(
        name: String,
        roleType: RoleTypes,
        organization: Reference<Organization>? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Role>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Role::class.java), GSONConvertible<Role> {
    /**
     * Наименование
     */
    @SerializedName("name")
    var name = name

    /**
     * Тип роли
     */
    @SerializedName("role_type")
    var roleType = roleType


    /**
     * Организация
     */
    @SerializedName("organization")
    var organization = organization

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class fields must match first; only after that are the role's own fields compared.
        if (!super.equals(other)) return false

        other as Role

        if (name != other.name) return false
        if (roleType != other.roleType) return false
        // A null organization equals only another null organization.
        if (organization != other.organization) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result * 31 + fieldHash, and a null organization adds 0. Since
        // all three fields are var, changing one after the role is stored in a hash set or used as
        // a map key changes its hash.
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + roleType.hashCode()
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }

    /**
     * Сериализация в JSON
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}
