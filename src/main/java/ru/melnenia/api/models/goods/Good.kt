/*
 * Describes a product record that is read and written as JSON through Gson, with each property
 * mapped to a snake_case key. The constructor copies its arguments into mutable properties and
 * hands the lifecycle timestamps, extensions, metadata, guid and the class object to the base
 * class. Equality and hashing first defer to the base class and then fold in every product
 * property. JSON output goes through the shared toJson extension.
 */
package ru.melnenia.api.models.goods

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Good @JvmOverloads constructor(
        settlementSubject: SettlementSubjects,
        name: String,
        uom: Reference<Uom>,
        defaultPrice: Money? = null,
        tax: ValueAddedTaxRates,
        description: String? = null,
        madeIn: CountryCodes? = null,
        barcodes: String? = null,
        barcodesLocal: String? = null,
        category: Reference<GoodsCategory>? = null,
        isSerial: Boolean,
        isMarkable: Boolean = false,
        isPartOfPackageOf: Int? = null,
        organization: Reference<Organization>,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Good>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Good::class.java), GSONConvertible<Good> {
    /**
     * Every property below is a var, so changing one after a Good is stored in a hash-based
     * collection changes its hashCode and leaves it in the wrong bucket.
     */
    @SerializedName("settlement_subject")
    var settlementSubject: SettlementSubjects = settlementSubject

    @SerializedName("name")
    var name: String = name

    @SerializedName("uom")
    var uom: Reference<Uom> = uom

    @SerializedName("default_price")
    var defaultPrice: Money? = defaultPrice

    @SerializedName("tax")
    var tax: ValueAddedTaxRates = tax

    @SerializedName("description")
    var description: String? = description

    @SerializedName("made_in")
    var madeIn: CountryCodes? = madeIn

    @SerializedName("barcodes")
    var barcodes: String? = barcodes

    @SerializedName("barcodes_local")
    var barcodesLocal: String? = barcodesLocal

    @SerializedName("category")
    var category: Reference<GoodsCategory>? = category

    @SerializedName("is_serial")
    var isSerial: Boolean = isSerial

    @SerializedName("is_markable")
    var isMarkable: Boolean = isMarkable

    @SerializedName("is_part_of_package_of")
    var isPartOfPackageOf: Int? = isPartOfPackageOf

    @SerializedName("organization")
    var organization: Reference<Organization> = organization


    /**
     * Two goods are equal only if they share the exact runtime class, the base class fields match
     * and all fourteen properties below match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass here, so the method returns false without further
        // checks.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The cast cannot fail, because the class check above has already passed, and it lets the
        // comparisons below read Good's properties.
        other as Good

        if (settlementSubject != other.settlementSubject) return false
        if (name != other.name) return false
        if (uom != other.uom) return false
        if (defaultPrice != other.defaultPrice) return false
        if (tax != other.tax) return false
        if (description != other.description) return false
        if (madeIn != other.madeIn) return false
        if (barcodes != other.barcodes) return false
        if (barcodesLocal != other.barcodesLocal) return false
        if (category != other.category) return false
        if (isSerial != other.isSerial) return false
        if (isMarkable != other.isMarkable) return false
        if (isPartOfPackageOf != other.isPartOfPackageOf) return false
        if (organization != other.organization) return false

        return true
    }

    /**
     * This uses the same fields as equals, starting from the base hash and combining each one with
     * a factor of 31, where a null field adds 0. Any field added to equals must be added here as
     * well.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + settlementSubject.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + uom.hashCode()
        result = 31 * result + (defaultPrice?.hashCode() ?: 0)
        result = 31 * result + tax.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (madeIn?.hashCode() ?: 0)
        result = 31 * result + (barcodes?.hashCode() ?: 0)
        result = 31 * result + (barcodesLocal?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + isSerial.hashCode()
        result = 31 * result + isMarkable.hashCode()
        // The Int itself serves as its hash, so a value of 12 adds 12, and null counts the same as
        // 0.
        result = 31 * result + (isPartOfPackageOf ?: 0)
        result = 31 * result + organization.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
