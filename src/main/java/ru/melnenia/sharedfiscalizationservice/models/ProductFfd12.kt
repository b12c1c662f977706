/*
 * Describes a product line item that adds marking and industry fields to the base Product. Gson
 * maps the new properties to snake_case JSON keys through SerializedName. Every other constructor
 * parameter goes unchanged, in the same order, to the Product constructor, so that logic stays in
 * Product.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Only name, price and quantity lack defaults, so they are the only arguments a caller must
 * supply. itemIndustryProps is the only var here and can be replaced after construction.
 */
class ProductFfd12 (
    @SerializedName("marking_code")
    val markingCode: String? = null,
    @SerializedName("marking_code_status")
    val markingCodeStatus: Int? = null,
    @SerializedName("measurement_unit")
    val measurementUnit: Int? = null,
    @SerializedName("marking_fractional_quantity")
    val markingFractionalQuantity: String? = null,
    @SerializedName("item_industry_props")
    var itemIndustryProps: IndustryProps? = null,
    tax: Tax? = null,
    name: String,
    price: Double,
    quantity: Double,
    discount: Discount? = null,
    type: Int? = null,
    tag1162: String? = null,
    totalAmount: Double? = null,
    itemType: Int? = null,
    agentItemType: Byte? = null,
    agentData: AgentData? = null,
    supplierData: SupplierData? = null,
    supplierInn: String? = null,
    countryCode: String? = null,
    declarationNumber: String? = null,
    exciseAmount: Double? = null,
    additionalDetail: String? = null,
    unitValue: String? = null,
    nomenclatureCode: String? = null,
    vat: Double? = null
): Product(
    tax,
    name,
    price,
    quantity,
    discount,
    type,
    tag1162,
    totalAmount,
    itemType,
    agentItemType,
    agentData,
    supplierData,
    supplierInn,
    countryCode,
    declarationNumber,
    exciseAmount,
    additionalDetail,
    unitValue,
    nomenclatureCode,
    vat
)
