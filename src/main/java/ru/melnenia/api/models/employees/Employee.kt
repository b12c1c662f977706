/*
 * Employee is a Gson-serializable employee record with name, phone, username, a role reference and
 * an optional PIN code hash, organization and email, each mapped to a snake_case JSON key. Its
 * constructor passes guid, extensions, meta data and the creation, update and deletion timestamps
 * to LifeCycleAwareModelBase together with Employee::class.java, and keeps the employee fields
 * itself. Equality and hashing use only the employee fields, and toJSON delegates to the shared
 * toJson helper.
 */
package ru.melnenia.api.models.employees

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Employee : LifeCycleAwareModelBase<Employee>, GSONConvertible<Employee> {
    /** Имя сотрудника */
    @SerializedName("name")
    var name : String

    /** Телефон сотрудника */
    @SerializedName("phone")
    var phone : String

    /** Имя пользователя */
    @SerializedName("username")
    var username : String

    /** Роль */
    @SerializedName("role")
    var role : Reference<Role>

    /** Код доступа */
    @SerializedName("pin_code_hash")
    var pinCodeHash: String?

    /** Организация */
    @SerializedName("organization")
    var organization: Reference<Organization>?

    /** Email */
    @SerializedName("email")
    var email: String?

    @JvmOverloads
    constructor(
            /** Имя сотрудника */
            name: String,
            /** Телефон сотрудника */
            phone: String,
            /** Имя пользователя */
            username: String,
            /** Роль */
            role: Reference<Role>,
            /** Код доступа */
            pinCodeHash: String? = null,
            /** Организация */
            organization: Reference<Organization>? = null,
            /** Email */
            email: String? = null,

            // Идентификатор и расширения
            guid: String,
            extensions: Extensions? = null,


            // Базовые поля
            meta : String? = null,
            metaData: HashMap<String, String>? = null,
            // Поля времени создания/обновления/удаления

            createdAt: OffsetDateTime? = null,
            updatedAt: OffsetDateTime? = null,
            deletedAt: OffsetDateTime? = null
    ) : super(
            createdAt,
            updatedAt,
            deletedAt,
            extensions,
            meta,
            metaData,
            guid,
            Employee::class.java
    ){
        // These assignments run after the base constructor has taken the lifecycle arguments; each
        // optional field stays null when its argument is omitted.
        this.name = name
        this.phone = phone
        this.username = username
        this.role = role
        this.pinCodeHash = pinCodeHash
        this.organization = organization
        this.email = email
    }

    /**
     * Two employees match when name, phone, username, role, pinCodeHash and organization match, so
     * email and the base fields such as guid do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass never
        // equals an Employee, even with identical fields.
        if (javaClass != other?.javaClass)
            return false
        other as Employee

        if (name != other.name)
            return false

        if (phone != other.phone)
            return false

        if (username != other.username)
            return false

        if (role != other.role)
            return false

        if (pinCodeHash != other.pinCodeHash)
            return false

        if (organization != other.organization)
            return false

        return true
    }

    /**
     * Hashes the same six fields as equals, so equal employees get equal hashes; a null
     * pinCodeHash or organization adds 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + (pinCodeHash?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }


    /**
     * Serializes the whole object, including the base fields, through the shared toJson extension.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
