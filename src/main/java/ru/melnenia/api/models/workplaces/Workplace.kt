/*
 * Models a workplace as a lifecycle-aware entity. Base-class fields go to LifeCycleAwareModelBase,
 * while number, name, type, activation time and organization reference are kept here as mutable,
 * Gson-mapped fields. equals and hashCode extend the base comparison with these five fields, and
 * toJSON delegates to the shared toJson extension. Only workplaceType and guid must be supplied;
 * the other parameters default to null through @JvmOverloads.
 */
package ru.melnenia.api.models.workplaces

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
 * Рабочее место
 */
class Workplace @JvmOverloads constructor(
        number: Int? = null,
        name: String? = null,
        workplaceType: WorkplaceTypes,
        activatedAt: OffsetDateTime? = null,
        organization: Reference<Organization>? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Workplace>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Workplace::class.java), GSONConvertible<Workplace> {
    /**
     * Номер рабочего места
     */
    @SerializedName("number")
    var number = number

    /**
     * Произвольное наименование рабочего места
     */
    @SerializedName("name")
    var name = name

    /**
     * Тип рабочего места
     */
    @SerializedName("workplace_type")
    var workplaceType = workplaceType

    /**
     * Дата и время активации рабочего места
     */
    @SerializedName("activated_at")
    var activatedAt = activatedAt

    /**
     * Организация
     */
    @SerializedName("organization")
    var organization = organization

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base fields are checked before the five workplace fields, so two workplaces that differ
        // only in a base field are unequal.
        if (!super.equals(other)) return false

        other as Workplace

        if (number != other.number) return false
        if (name != other.name) return false
        if (workplaceType != other.workplaceType) return false
        if (activatedAt != other.activatedAt) return false
        if (organization != other.organization) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A non-null number adds its own value, so number 5 on a base hash of 1 gives 31 + 5 = 36.
        // Null and 0 both add 0, though equals still tells them apart.
        result = 31 * result + (number ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + workplaceType.hashCode()
        // A missing activation time adds 0.
        result = 31 * result + (activatedAt?.hashCode() ?: 0)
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
