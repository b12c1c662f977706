/*
 * Models one receipt position sent to a fiscal registrar: how it is settled, what is sold, price,
 * quantity and VAT, plus optional agent, supplier, origin and marking details. Each property
 * carries a Gson SerializedName so its JSON key is fixed independently of the Kotlin name. toJSON
 * hands the whole instance to a shared toJson helper. equals and hashCode are written by hand so
 * that the two ByteArray fields compare by content rather than by reference, and the two methods
 * stay consistent.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEAgentTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEExpectedPositionStatuses
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTFractionalCountOfMarkedPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FTGoodCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTSupplierData

/**
 * JvmOverloads gives Java callers extra constructors that drop defaulted parameters starting from
 * the last defaulted one, while method, subject, pricePerUnit, quantity, vatRate and
 * industryAttributes always stay required. Every property is a mutable var, so a position stored
 * in a hash-based collection must not be changed afterwards, or its hash no longer matches.
 */
public class FCReceiptPosition @JvmOverloads constructor(
    @SerializedName("method")
    public var method: FESettlementMethods,
    @SerializedName("subject")
    public var subject: FESettlementSubjectTypes,
    @SerializedName("code")
    public var code: ByteArray? = null,
    @SerializedName("as_agent_type_of")
    public var asAgentTypeOf: FEAgentTypes? = null,
    @SerializedName("agent_data")
    public var agentData: FTAgentData? = null,
    @SerializedName("supplier_data")
    public var supplierData: FTSupplierData? = null,
    @SerializedName("supplier_inn")
    public var supplierInn: String? = null,
    @SerializedName("name")
    public var name: String? = null,
    @SerializedName("country")
    public var country: CountryCodes? = null,
    @SerializedName("declaration_number")
    public var declarationNumber : String? = null,
    @SerializedName("price_per_unit")
    public var pricePerUnit: Long,
    @SerializedName("vat_per_unit")
    public var vatPerUnit: Long? = null,
    @SerializedName("quantity")
    public var quantity: Double,
    @SerializedName("excise_fee")
    public var exciseFee: Long? = null,
    @SerializedName("vat_rate")
    public var vatRate: FEValueAddedTaxCodes,
    @SerializedName("total_vat")
    public var totalVat: Long? = null,
    @SerializedName("total_price")
    public var totalPrice: Long? = null,
    @SerializedName("additional_attribute")
    public var additionalAttribute: String? = null,
    @SerializedName("measure_of_quantity")
    public var measureOfQuantity: FEMeasuresOfQuantity? = null,
    @SerializedName("good_code")
    public var goodCode: FTGoodCodes? = null,
    @SerializedName("marking_code")
    public var markingCode: ByteArray? = null,
    @SerializedName("planned_good_status")
    public var plannedGoodStatus: FEExpectedPositionStatuses? = null,
    @SerializedName("fractional_count_of_marked_position")
    public var fractionalCountOfMarkedPosition: FTFractionalCountOfMarkedPosition? = null,
    @SerializedName("industry_attributes")
    public var industryAttributes: List<FTIndustryAttribute>
) : GSONConvertible<FCReceiptPosition> {

    // Serialises this instance through the shared extension, so the output keys are the
    // SerializedName values, not the property names.
    override fun toJSON(): String = toJson(this)

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class before the cast below, so that cast cannot
        // fail.
        if (other?.javaClass != javaClass) return false

        other as FCReceiptPosition

        if (method != other.method) return false
        if (subject != other.subject) return false
        // Arrays use contentEquals because ByteArray equality is by reference; two positions whose
        // codes hold the same bytes in separate arrays must still be equal. The null branches make
        // null equal only to null.
        if (code != null) {
            if (other.code == null) return false
            if (!code.contentEquals(other.code)) return false
        } else if (other.code != null) return false
        if (asAgentTypeOf != other.asAgentTypeOf) return false
        if (agentData != other.agentData) return false
        if (supplierData != other.supplierData) return false
        if (supplierInn != other.supplierInn) return false
        if (name != other.name) return false
        if (country != other.country) return false
        if (declarationNumber != other.declarationNumber) return false
        if (pricePerUnit != other.pricePerUnit) return false
        if (vatPerUnit != other.vatPerUnit) return false
        // Both quantities are plain Double, so this compares numeric values rather than boxed
        // objects.
        if (quantity != other.quantity) return false
        if (exciseFee != other.exciseFee) return false
        if (vatRate != other.vatRate) return false
        if (totalVat != other.totalVat) return false
        if (totalPrice != other.totalPrice) return false
        if (additionalAttribute != other.additionalAttribute) return false
        if (measureOfQuantity != other.measureOfQuantity) return false
        if (goodCode != other.goodCode) return false
        // Same content-based rule as for code, applied to the marking bytes.
        if (markingCode != null) {
            if (other.markingCode == null) return false
            if (!markingCode.contentEquals(other.markingCode)) return false
        } else if (other.markingCode != null) return false
        if (plannedGoodStatus != other.plannedGoodStatus) return false
        if (fractionalCountOfMarkedPosition != other.fractionalCountOfMarkedPosition) return false
        // List equality is element by element and order-sensitive, so the same attributes in a
        // different order make two positions unequal.
        if (industryAttributes != other.industryAttributes) return false

        return true
    }

    // Folds each property into a running value multiplied by 31, with each null contributing 0.
    // For example, with method hashing to 2 and subject to 5, result is 31*2+5 = 67 after the
    // second step; larger values wrap around on Int overflow without error.
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + subject.hashCode()
        // contentHashCode matches the contentEquals check in equals, so equal byte contents give
        // equal hashes.
        result = 31 * result + (code?.contentHashCode() ?: 0)
        result = 31 * result + (asAgentTypeOf?.hashCode() ?: 0)
        result = 31 * result + (agentData?.hashCode() ?: 0)
        result = 31 * result + (supplierData?.hashCode() ?: 0)
        result = 31 * result + (supplierInn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (declarationNumber?.hashCode() ?: 0)
        result = 31 * result + pricePerUnit.hashCode()
        result = 31 * result + (vatPerUnit?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (exciseFee?.hashCode() ?: 0)
        result = 31 * result + vatRate.hashCode()
        result = 31 * result + (totalVat?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        result = 31 * result + (measureOfQuantity?.hashCode() ?: 0)
        result = 31 * result + (goodCode?.hashCode() ?: 0)
        result = 31 * result + (markingCode?.contentHashCode() ?: 0)
        result = 31 * result + (plannedGoodStatus?.hashCode() ?: 0)
        result = 31 * result + (fractionalCountOfMarkedPosition?.hashCode() ?: 0)
        // Like list equality, the list hash depends on element order.
        result = 31 * result + industryAttributes.hashCode()
        return result
    }
}
