/*
 * Builds an outlet on LifeCycleAwareModelBase, which receives the guid, timestamps, extensions and
 * meta data, while this class adds name, address and legal entity. Equality and hashing stack
 * these three fields on the base class's result, and toJSON passes the object to the shared toJson
 * helper.
 */
package ru.melnenia.api.models.outlets

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Торговая точка (заведение)
 */
class Outlet @JvmOverloads constructor(
        name: String,
        address: String,
        legalEntity: Reference<LegalEntity>,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Outlet>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Outlet::class.java), GSONConvertible<Outlet> {
    /**
     * Наименование торговой точки
     */
    @SerializedName("name")
    var name = name

    /**
     * Адрес торговой точки
     */
    @SerializedName("address")
    var address = address

    /**
     * Юридическое лицо, к которому относится торговая точка
     */
    @SerializedName("legal_entity")
    var legalEntity = legalEntity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base class's fields must match before the three fields of this class are compared.
        if (!super.equals(other)) return false

        other as Outlet

        if (name != other.name) return false
        if (address != other.address) return false
        if (legalEntity != other.legalEntity) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with Int overflow wrapping;
        // for a base hash of 1 and field hashes 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 =
        // 31810.
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + legalEntity.hashCode()
        return result
    }

    /**
     * Сериализация в JSON
     */
    override fun toJSON(): String = toJson(this)
}
