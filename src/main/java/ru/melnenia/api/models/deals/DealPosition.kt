/*
 * Models one line of a deal, with JSON keys set by the SerializedName annotations. The constructor
 * passes guid, meta and metaData to MetaAwareModelBase along with the class object. equals and
 * hashCode both defer to the base class first and then cover the same thirteen fields in the same
 * order, so the two stay consistent.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.base.MetaAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.outlets.Offer
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * settlementSubject, name, tax, salePrice, quantity, totalSum and guid have no defaults and must
 * always be given. totalSum is stored as passed and is not derived here from salePrice and
 * quantity.
 */
class DealPosition @JvmOverloads constructor(
    @SerializedName("offer")
    var offer: Reference<Offer>? = null,

    @SerializedName("settlement_subject")
    var settlementSubject: SettlementSubjects,

    @SerializedName("name")
    var name: String,

    @SerializedName("uom")
    var uom: Reference<Uom>? = null,

    /** Ставка НДС.
     */
    @SerializedName("tax")
    var tax: ValueAddedTaxRates,

    @SerializedName("sale_price")
    var salePrice: Money,

    @SerializedName("quantity")
    var quantity: Double,

    @SerializedName("made_in")
    var madeIn: CountryCodes? = null,

    @SerializedName("total_sum")
    var totalSum: Money,

    @SerializedName("barcode")
    var barcode: String? = null,

    @SerializedName("marking_attributes")
    var markingAttributes: MarkingAttributes? = null,

    @SerializedName("additional_attributes")
    var additionalAttributes: AdditionalDealPositionAttributes? = null,

    @SerializedName("is_markable")
    var isMarkable: Boolean = false,

    guid: String,
    meta: String? = null,
    metaData: HashMap<String, String>? = null
    ) : MetaAwareModelBase<DealPosition>(meta, metaData, guid, DealPosition::class.java), GSONConvertible<DealPosition> {

    override fun toJSON() = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Whatever MetaAwareModelBase compares is checked first, so two positions with identical
        // fields can still be unequal.
        if (!super.equals(other)) return false

        // The javaClass check above makes this cast succeed, and it also means an instance of a
        // subclass never equals a DealPosition.
        other as DealPosition

        if (offer != other.offer) return false
        if (settlementSubject != other.settlementSubject) return false
        if (name != other.name) return false
        if (uom != other.uom) return false
        if (tax != other.tax) return false
        if (salePrice != other.salePrice) return false
        if (quantity != other.quantity) return false
        if (madeIn != other.madeIn) return false
        if (totalSum != other.totalSum) return false
        if (barcode != other.barcode) return false
        if (markingAttributes != other.markingAttributes) return false
        if (additionalAttributes != other.additionalAttributes) return false
        if (isMarkable != other.isMarkable) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the base class hash and folds in each field as result = 31 * result
        // + fieldHash. A null nullable field adds 0, so with a null offer the second step gives 31
        // * super.hashCode().
        var result = super.hashCode()
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + settlementSubject.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (uom?.hashCode() ?: 0)
        result = 31 * result + tax.hashCode()
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (madeIn?.hashCode() ?: 0)
        result = 31 * result + totalSum.hashCode()
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (markingAttributes?.hashCode() ?: 0)
        result = 31 * result + (additionalAttributes?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isMarkable always changes
        // the final value.
        result = 31 * result + isMarkable.hashCode()
        return result
    }
}
