/*
 * Models an offer that links one outlet to one good with a recommended price and an optional
 * recommended tax system, and can be serialized through Gson. Outlet and good are held as
 * Reference wrappers, not full objects. Lifecycle and identity data go to LifeCycleAwareModelBase,
 * and equals and hashCode combine the base result with these four fields.
 */
package ru.melnenia.api.models.outlets

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.goods.Good
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * In Kotlin, a caller that skips recommendedTaxSystem must pass guid by name, because guid comes
 * after that defaulted parameter.
 */
class Offer @JvmOverloads constructor(
        outlet: Reference<Outlet>,
        good: Reference<Good>,
        recommendedPrice: Money,
        recommendedTaxSystem: TaxSystems? = null,

        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null

) : LifeCycleAwareModelBase<Offer>(
        createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Offer::class.java),
        GSONConvertible<Offer> {

    @SerializedName("outlet")
    var outlet: Reference<Outlet> = outlet


    @SerializedName("good")
    var good: Reference<Good> = good


    /**
     * The type is inferred from the constructor parameter as a non-null Money, and it is
     * serialized under recommended_price.
     */
    @SerializedName("recommended_price")
    var recommendedPrice = recommendedPrice


    @SerializedName("recommended_tax_system")
    var recommendedTaxSystem: TaxSystems? = recommendedTaxSystem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never compares
        // equal to an Offer.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Offer

        if (outlet != other.outlet) return false
        if (good != other.good) return false
        if (recommendedPrice != other.recommendedPrice) return false
        if (recommendedTaxSystem != other.recommendedTaxSystem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + outlet.hashCode()
        result = 31 * result + good.hashCode()
        result = 31 * result + recommendedPrice.hashCode()
        // Only the tax system is nullable, so only it needs the 0 fallback. The other three fields
        // are hashed directly.
        result = 31 * result + (recommendedTaxSystem?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)

}
