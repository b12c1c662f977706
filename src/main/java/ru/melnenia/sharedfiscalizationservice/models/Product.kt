/*
 * Describes one item with a required name, price and quantity plus many optional attributes.
 * calcDiscountAmount turns a percent discount into money and returns any other discount unchanged.
 * ProductUnit is a nested holder of a unit sum, quantity and discount.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Only properties annotated with SerializedName use snake_case keys, while tax, name, price and
 * the rest map by property name.
 */
open class Product(
    val tax: Tax? = null,
    val name: String,
    val price: Double,
    val quantity: Double,
    val discount: Discount? = null,
    val type: Int? = null,
    val tag1162: String? = null,
    @SerializedName("total_amount") val totalAmount: Double? = null,
    @SerializedName("item_type") val itemType: Int? = null,
    @SerializedName("agent_item_type") val agentItemType: Byte? = null,
    @SerializedName("agent_data") val agentData: AgentData? = null,
    @SerializedName("supplier_data") val supplierData: SupplierData? = null,
    @SerializedName("supplier_inn") val supplierInn: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("declaration_number") val declarationNumber: String? = null,
    @SerializedName("excise_amount") val exciseAmount: Double? = null,
    @SerializedName("additional_detail") val additionalDetail: String? = null,
    @SerializedName("unit") val unitValue: String? = null,
    @SerializedName("nomenclature_code") val nomenclatureCode: String? = null,
    val vat: Double? = null
) {
    // Percent discounts apply to price * quantity; other discounts are an absolute amount.
    fun calcDiscountAmount(): Double {
        return when (discount) {
            // With no discount the result is 0.0, never null.
            null -> 0.0
            else -> {
                // Example: price 200.0, quantity 3.0 and a 10 percent discount give 200 * 3 * 0.1
                // = 60.0, while a non-percent discount of 15.0 returns 15.0 whatever the quantity.
                if (discount.type == DiscountType.PERCENT) price * quantity * (discount.value / 100.0) else discount.value
            }
        }
    }

    /**
     * Plain value holder with no logic of its own.
     */
    data class ProductUnit(
        val unitSum: Double,
        val quantity: Double,
        val discount: Double
    )
}
