/*
 * Stores and reads a sale's discount data as the "discounts" entry of its JSON extensions map,
 * using Gson. It also copies recalculated prices from the sale's calculation adapter onto the sale
 * and its positions, and offers null-tolerant checks on the discount data. Reading and writing
 * each build a Gson with complex map key serialization, so both sides handle map keys the same
 * way.
 */
package ru.melnenia.core.tools.extentions

import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.base.removeExtension
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.createCalculationAdapter

/**
 * Yields null when the sale has no extensions or the map lacks a "discounts" key; otherwise that
 * one entry is deserialized.
 */
fun Sale.getDiscountsSaleExtension(): DiscountsSaleExtension? {
    return extensions?.let {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        with(it.getExtensionsMap(gson)) {
            this?.get("discounts")?.let {
                gson.fromJson(it, DiscountsSaleExtension::class.java)
            }
        }
    }
}

fun Sale.updateDiscountsSaleExtension(extension: DiscountsSaleExtension) {
    // With no sale percentage and no position discounts, the key is removed rather than stored as
    // an empty object.
    if (extension.atLeastOneDiscountExists) {
        // A sale without extensions gets a new empty Extensions attached before writing.
        val extensions = this.extensions ?: Extensions().also { this.extensions = it }
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        // Copying the existing map keeps every other extension key; only "discounts" is replaced.
        val newExtensionsMap = with(extensions.getExtensionsMap(gson)) { // мутабельная копия extentions
            this?.toMutableMap() ?: mutableMapOf()
        }

        val newValue = gson.toJsonTree(extension)

        newExtensionsMap["discounts"] = newValue
        // The whole map is re-serialized, overwriting the previous json string.
        extensions.json = gson.toJson(newExtensionsMap)
    } else {
        this.removeExtension("discounts")
    }
}

fun Sale.recalculatePricesWithNewDiscounts() {
    val calculatedSaleInfo = this.createCalculationAdapter().getSaleInfo()
    // A null total from the calculation becomes a copy of the current total with value 0.
    totalSum = calculatedSaleInfo.totalPriceWithAllDiscounts ?: totalSum.copy(newValue = 0)

    val positionToCalculatedInfoMap = calculatedSaleInfo.positions.associateBy { it.position.guid }
    // Each sale position must appear in the calculated result under its guid; a missing one makes
    // requireNotNull throw.
    positions.forEach { position ->
        requireNotNull(positionToCalculatedInfoMap[position.guid]).let { calculatedPositionInfo ->
            position.salePrice = calculatedPositionInfo.pricePerUnitWithAllDiscounts
            position.totalSum = calculatedPositionInfo.totalPriceWithAllDiscounts
        }
    }
}

/**
 * Only the one matching position is updated; first throws NoSuchElementException when no
 * calculated position has that guid.
 */
fun Sale.recalculatePricesWithNewPositionDiscount(positionGuid: String) {
    val calculatedSaleInfo = this.createCalculationAdapter().getSaleInfo()
    totalSum = calculatedSaleInfo.totalPriceWithAllDiscounts ?: totalSum.copy(newValue = 0)

    calculatedSaleInfo.positions.first { it.position.guid == positionGuid }.let { positionCalculationInfo ->
        positionCalculationInfo.position.salePrice = positionCalculationInfo.pricePerUnitWithAllDiscounts
        positionCalculationInfo.position.totalSum = positionCalculationInfo.totalPriceWithAllDiscounts
    }
}

fun DealPosition.createPositionDiscountInfo(salePriceDiscount: DiscountAmount?) = DealPositionDiscountInfo(
    guid,
    this.salePrice.value,
    salePriceDiscount
)

val DiscountsSaleExtension?.saleDiscountExists: Boolean get() = this?.saleDiscountPercentage != null

val DiscountsSaleExtension?.atLeastOneDiscountExists: Boolean
    get() = saleDiscountExists || this?.dealPositionDiscounts?.isNotEmpty() == true

val DealPositionDiscountInfo.positionDiscountExists: Boolean get() = this.salePriceDiscount != null

/**
 * Looks only at dealPositionDiscounts; a sale-wide percentage is not checked, and a null receiver
 * or list gives false.
 */
fun DiscountsSaleExtension?.hasDiscountForSaleOrPosition(dealPositionGuid: String): Boolean {
    return this?.dealPositionDiscounts?.any { it.dealPositionGuid == dealPositionGuid } ?: false
}

fun Sale.hasDiscountForSaleOrPosition(dealPositionGuid: String): Boolean {
    return this.getDiscountsSaleExtension().hasDiscountForSaleOrPosition(dealPositionGuid)
}
