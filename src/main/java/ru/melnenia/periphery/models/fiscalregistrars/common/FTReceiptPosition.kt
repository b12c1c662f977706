/*
 * Holds one receipt position for a fiscal registrar: payment method and subject, goods and marking
 * data, agent and supplier details, prices, VAT, quantity, checking results and industry
 * attributes. Gson serializes each field under the key given in its SerializedName annotation.
 * equals and hashCode first defer to PeripheryModelBase, then walk every field in the same order,
 * comparing the byte array code by content. toJSON hands the object to the imported toJson helper.
 * All fields are var, so changing one after the object is placed in a hash-based collection
 * changes its hash.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import java.util.HashSet
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Модель с данными о позиции в чеке
 *
 * @param method - признак способа расчёта
 * @param subject - признак предмета расчёта
 * @param asAgentTypeOf - признак агента по предмету расчёта
 * @param agentData - данные агента
 * @param supplierData - данные поставщика
 * @param name - наименование товара
 * @param country - код страны происхождения товара
 * @param declarationNumber - номер таможенной декларации
 * @param pricePerUnit - цена за единицу товара
 * @param vatPerUnit - НДС за единицу товара
 * @param vatRate - ставка НДС
 * @param totalPrice - сумма по позиции чека
 * @param goodDataCheckingResult - проверки данных товара
 * @param fractionalCountOfMarkedPosition - Дробное количество маркированного товара
 */
class FTReceiptPosition @JvmOverloads constructor(
    @SerializedName("method")
    var method: FESettlementMethods,
    @SerializedName("subject")
    var subject: FESettlementSubjectTypes,
    @SerializedName("code")
    var code: ByteArray? = null,
    @SerializedName("as_agent_type_of")
    var asAgentTypeOf: FEAgentTypes? = null,
    @SerializedName("agent_data")
    var agentData: FTAgentData? = null,
    @SerializedName("supplier_data")
    var supplierData: FTSupplierData? = null,
    @SerializedName("supplier_inn")
    var supplierInn: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("country")
    var country: CountryCodes? = null,
    @SerializedName("declaration_number")
    var declarationNumber: String? = null,
    @SerializedName("price_per_unit")
    var pricePerUnit: Long,
    @SerializedName("vat_per_unit")
    var vatPerUnit: Long? = null,
    @SerializedName("quantity")
    var quantity: Double,
    @SerializedName("excise_fee")
    var exciseFee: Long? = null,
    @SerializedName("vat_rate")
    var vatRate: FEValueAddedTaxCodes,
    @SerializedName("total_vat")
    var totalVat: Long? = null,
    @SerializedName("total_price")
    var totalPrice: Long? = null,
    @SerializedName("additional_attribute")
    var additionalAttribute: String? = null,
    @SerializedName("measure_of_quantity")
    var measureOfQuantity: FEMeasuresOfQuantity? = null,
    @SerializedName("good_code")
    var goodCode: FTGoodCodes? = null,
    @SerializedName("control_code")
    var controlCode: String? = null,
    @SerializedName("code_processing_mode")
    var codeProcessingMode: Boolean? = null,
    @SerializedName("good_data_checking_result")
    var goodDataCheckingResult: HashSet<FEGoodDataCheckingResult>,
    @SerializedName("fractional_count_of_marked_position")
    var fractionalCountOfMarkedPosition: FTFractionalCountOfMarkedPosition? = null,
    @SerializedName("industry_attributes")
    var industryAttributes: MutableList<FTIndustryAttribute>,
) : PeripheryModelBase<FTReceiptPosition>(
    FTReceiptPosition::class.java
), GSONConvertible<FTReceiptPosition> {
    
    // Value equality: the same instance is equal at once, otherwise the class and base state must
    // match, and then every field in turn, returning false at the first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, so an instance of a subclass never
        // equals a plain FTReceiptPosition even with identical fields, which keeps the check
        // symmetric.
        if (javaClass != other?.javaClass) return false
        // Whatever PeripheryModelBase compares must match as well before any field of this class
        // is looked at.
        if (!super.equals(other)) return false
        
        // This cast cannot fail, because the class check above has already passed.
        other as FTReceiptPosition
        
        if (method != other.method) return false
        if (subject != other.subject) return false
        // For a ByteArray, != compares references, so contentEquals is used instead: two
        // separately created arrays holding 1 and 2 count as equal here. Two null codes are equal;
        // null against non-null is not.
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
        // Quantity is a Double compared exactly, with no tolerance, so 1.0 and 0.9999999 make the
        // positions unequal.
        if (quantity != other.quantity) return false
        if (exciseFee != other.exciseFee) return false
        if (vatRate != other.vatRate) return false
        if (totalVat != other.totalVat) return false
        if (totalPrice != other.totalPrice) return false
        if (additionalAttribute != other.additionalAttribute) return false
        if (measureOfQuantity != other.measureOfQuantity) return false
        if (goodCode != other.goodCode) return false
        if (controlCode != other.controlCode) return false
        if (codeProcessingMode != other.codeProcessingMode) return false
        // Set equality looks only at membership, so the same checking results added in any order
        // compare equal.
        if (goodDataCheckingResult != other.goodDataCheckingResult) return false
        if (fractionalCountOfMarkedPosition != other.fractionalCountOfMarkedPosition) return false
        // List equality is element by element and depends on order, so the same attributes in a
        // different order make the positions unequal.
        if (industryAttributes != other.industryAttributes) return false
        
        return true
    }
    
    // Kept in step with equals: it starts from the base hash and folds in each field as 31 *
    // result + fieldHash, in the same field order. For example, a base hash of 1 followed by a
    // method hash of 2 gives 31 * 1 + 2 = 33.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + subject.hashCode()
        // contentHashCode matches the contentEquals check, so arrays with equal bytes give equal
        // hashes; a null code adds 0, like every other null field.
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
        result = 31 * result + (controlCode?.hashCode() ?: 0)
        result = 31 * result + (codeProcessingMode?.hashCode() ?: 0)
        // A set's hash is the sum of its element hashes, so it does not depend on order, in line
        // with set equality.
        result = 31 * result + goodDataCheckingResult.hashCode()
        result = 31 * result + (fractionalCountOfMarkedPosition?.hashCode() ?: 0)
        result = 31 * result + industryAttributes.hashCode()
        return result
    }
    
    // Returns the string produced by the imported toJson helper for this object.
    override fun toJSON(): String = toJson(this)
}
