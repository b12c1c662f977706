/*
 * Holds the deal-position reference and guid shared by sale purposes and derives a type tag from
 * the Class object a subclass passes in. Equality and hashing use the position, guid and tag, and
 * subclasses extend both.
 */
package ru.melnenia.api.models.deals.operations

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Предмет сделки, привязанный к позиции сделки.
 *
 * @property position The position reference
 * @property guid The guid
 * @property typeOf The type of the SalePurpose
 */
open class SalePurpose<T>(
    @SerializedName("position")
    override var position: Reference<DealPosition>,
    @SerializedName("guid")
    var guid: String? = null,
    val clazz: Class<T>
): GSONConvertible<T>, ISalePurpose {
    /**
     * Set at construction to the simple class name, for example "MoneyActionPurpose".
     */
    @SerializedName("type_of")
    override var typeOf: String = clazz.simpleName ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // SalePurpose.
        if (javaClass != other?.javaClass) return false

        other as SalePurpose<*>

        if (position != other.position) return false
        if (guid != other.guid) return false
        if (typeOf != other.typeOf) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // position is non-null, so it is hashed directly, while a null guid adds 0.
        result = 31 * result + position.hashCode()
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + typeOf.hashCode()
        return result
    }

    override fun toJSON(): String {
        return this.toJson()
    }
}
