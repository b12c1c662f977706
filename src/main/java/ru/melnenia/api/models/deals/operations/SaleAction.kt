/*
 * Holds the fields common to sale actions under their Gson names and derives a type tag from the
 * Class object passed in. Subclasses pass their own class so that typeOf records their simple
 * name, and they build their equals and hashCode on top of these.
 */
package ru.melnenia.api.models.deals.operations

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Основное действие сделки.
 * @property modifiedAt The time of modification
 * @property guid The action GUID
 * @property meta The meta string
 * @property metaData The metadata object
 * @property typeOf The type of the SaleAction
 */
open class SaleAction<T>(
    @SerializedName("modified_at")
    override var modifiedAt: OffsetDateTime? = null,
    @SerializedName("guid")
    var guid: String? = null,
    @SerializedName("meta")
    var meta: String? = null,
    @SerializedName("meta_data")
    var metaData: HashMap<String, String>? = null,
    val clazz: Class<T>
): GSONConvertible<T>,  ISaleAction{
    /**
     * Computed once at construction; for MoneyAction it becomes "MoneyAction".
     */
    @SerializedName("type_of")
    override var typeOf: String = clazz.simpleName ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a MoneyAction never equals a
        // NonPurposeMoneyAction even when the base fields match.
        if (javaClass != other?.javaClass) return false

        other as SaleAction<*>

        if (modifiedAt != other.modifiedAt) return false
        if (guid != other.guid) return false
        if (meta != other.meta) return false
        if (metaData != other.metaData) return false
        if (typeOf != other.typeOf) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and clazz is left out, matching equals.
        var result = 0
        result = 31 * result + (modifiedAt?.hashCode() ?: 0)
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + typeOf.hashCode()
        return result
    }

    override fun toJSON(): String {
        return this.toJson()
    }

}
