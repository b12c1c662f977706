/*
 * Works out the prices and discounts of a sale's positions and of the sale as a whole, using two
 * layers of discount: one per position and one percentage for the whole sale. The constructor
 * reads the discount data once from the sale's extensions, and every public method reads that
 * stored state. The public methods look up positions by guid and pass each one, with its discount
 * layer, to calculatePositionInfo. The sale-level methods then total the per-position results in
 * calculateSaleInfo. The "WithDiscount" variants let a caller try a different position or sale
 * discount without changing the sale.
 */
package ru.melnenia.core.tools

import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.minus
import ru.melnenia.core.tools.extentions.plusAssign
import ru.melnenia.core.tools.extentions.times
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SaleCalculationAdapter(private val sale: Sale) {
    @PublicApi
    data class PositionInfo(
        val position: DealPosition,

        val onlyPositionDiscountAmount: DiscountAmount?,
        val onlyPositionDiscountPerUnit: Money?,
        val onlyPositionTotalDiscount: Money?,
        val allDiscountsDiscountPerUnit: Money?,
        val allDiscountsTotalDiscount: Money?,
        val pricePerUnit: Money,
        val pricePerUnitWithOnlyPositionDiscount: Money,
        val pricePerUnitWithAllDiscounts: Money,
        val totalPrice: Money,
        val totalPriceWithOnlyPositionDiscount: Money,
        val totalPriceWithAllDiscounts: Money
    )

    @PublicApi
    data class SaleInfo(
        val totalPrice: Money?,
        val totalPriceWithOnlyPositionDiscounts: Money?,
        val totalPriceWithAllDiscounts: Money?,
        val onlyPositionDiscounts: Money?,
        val onlySaleDiscountPercentage: Byte?,
        val onlySaleDiscount: Money?,
        val allDiscounts: Money?,
        val positions: List<PositionInfo>,
    )

    /**
     * Null when the sale has no extensions or no "discounts" entry. Otherwise the entry is parsed
     * back into DiscountsSaleExtension with the same Gson instance that split the extensions map.
     */
    private val discountsExtension = (sale as IExtensionsAware).extensions?.let {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val map = it.getExtensionsMap(gson)
        map?.get("discounts")?.let { gson.fromJson(it, DiscountsSaleExtension::class.java) }
    }
    /**
     * Turns the stored sale percentage into a PERCENTAGE DiscountAmount. For example, a byte of 15
     * becomes an amount of 15L.
     */
    private val saleDiscount = discountsExtension?.saleDiscountPercentage?.let { DiscountAmount(DiscountAmountType.PERCENTAGE, it.toInt().toLong()) }
    
    private fun getPositionDiscountInfo(positionGuid: String): DealPositionDiscountInfo? {
        // If several entries share a guid, only the first one is used. A position with no entry
        // yields null.
        return discountsExtension?.dealPositionDiscounts?.firstOrNull { it.dealPositionGuid == positionGuid }
    }
    
    fun getPositionDiscountAmount(positionGuid: String): DiscountAmount? {
        // first throws NoSuchElementException when no position has this guid. The getPositionInfo
        // methods below behave the same way.
        val position = sale.positions.first { it.guid == positionGuid }
        val discountInfo = getPositionDiscountInfo(position.guid)

        return discountInfo?.salePriceDiscount
    }

    fun getPositionInfo(positionGuid: String): PositionInfo {
        val position = sale.positions.first { it.guid == positionGuid }
        val positionDiscountInfo = getPositionDiscountInfo(position.guid)
        return calculatePositionInfo(
            position,
            positionDiscountInfo,
            saleDiscount
        )
    }

    fun getPositionInfoWithDiscount(positionGuid: String, salePriceDiscount: DiscountAmount?): PositionInfo {
        val position = sale.positions.first { it.guid == positionGuid }

        val positionDiscountInfo = getPositionDiscountInfo(positionGuid)

        // When the sale has a sale discount, the position must already have its own discount
        // layer. Without one, the original price cannot be recovered and IllegalArgumentException
        // is thrown.
        require(positionDiscountInfo != null || saleDiscount == null)

        // Keeps the stored guid and original price when a layer exists, and swaps in only the
        // caller's position discount. Otherwise the position's current sale price serves as the
        // original price.
        val discountInfo = DealPositionDiscountInfo(
            positionDiscountInfo?.dealPositionGuid ?: position.guid,
            positionDiscountInfo?.originalSalePriceValue ?: position.salePrice.value,
            salePriceDiscount
        )
        return calculatePositionInfo(position, discountInfo, saleDiscount)
    }

    fun getSaleInfo(): SaleInfo {
        val positions = sale.positions.map { calculatePositionInfo(it, getPositionDiscountInfo(it.guid), saleDiscount) }
        // Converts the Long amount back to a Byte. Because saleDiscount was built from a Byte, the
        // value round-trips, so 15 stays 15.
        return calculateSaleInfo(positions, saleDiscount?.amount?.toInt()?.toByte())
    }

    fun getSaleInfoWithDiscount(saleDiscountPercentage: Byte?): SaleInfo {
        // The caller's percentage replaces the stored one, and a null percentage means the sale
        // has no sale discount.
        val saleDiscount = saleDiscountPercentage?.let { DiscountAmount(DiscountAmountType.PERCENTAGE, it.toInt().toLong()) }
        val positions = sale.positions.map {
            calculatePositionInfo(
                it,
                getPositionDiscountInfo(it.guid) ?: DealPositionDiscountInfo(it.guid, it.salePrice.value, null),
                saleDiscount
            )
        }
        return calculateSaleInfo(positions, saleDiscountPercentage)
    }

    companion object {
        /**
         * Builds the price chain per unit: original price, then minus the position discount, then
         * minus the sale discount. Each step is then multiplied by quantity. The discount fields
         * are differences between these prices, not the raw discount amounts.
         */
        private fun calculatePositionInfo(position: DealPosition, positionDiscountInfo: DealPositionDiscountInfo?, saleDiscount: DiscountAmount?): PositionInfo {
            // скидка на продажу требует наличия слоя "DealPositionDiscount" для позиции
            require(saleDiscount == null || positionDiscountInfo?.originalSalePriceValue != null) { "DealPositionDiscount is missing when saleDiscount != null for DealPosition with guid = ${position.guid}" }

            // The stored original price takes priority, because the position's salePrice may
            // already have discounts in it.
            val pricePerUnit = position.salePrice.copy(positionDiscountInfo?.originalSalePriceValue ?: position.salePrice.value)
            val onlyPositionDiscountAmount = positionDiscountInfo?.salePriceDiscount
            val pricePerUnitWithPositionDiscount = onlyPositionDiscountAmount?.let { pricePerUnit - it } ?: pricePerUnit.copy()
            // Only a percentage sale discount is accepted; any other type throws
            // IllegalArgumentException.
            require(saleDiscount == null || saleDiscount.type == DiscountAmountType.PERCENTAGE)
            val pricePerUnitWithAllDiscounts = saleDiscount?.let { pricePerUnitWithPositionDiscount - it } ?: pricePerUnitWithPositionDiscount.copy()

            // For example, a unit price of 200 with quantity 3 gives a totalPrice of 600.
            val totalPrice = pricePerUnit * position.quantity
            val totalPriceWithPositionDiscount = pricePerUnitWithPositionDiscount * position.quantity
            val totalPriceWithAllDiscounts = pricePerUnitWithAllDiscounts * position.quantity

            // Null when the position has no discount of its own, even if a sale discount applies.
            val positionDiscountPerUnit = runIfPositionDiscountPerUnitExists(onlyPositionDiscountAmount) {
                pricePerUnit - pricePerUnitWithPositionDiscount
            }
            val positionTotalDiscount = runIfPositionDiscountPerUnitExists(onlyPositionDiscountAmount) {
                totalPrice - totalPriceWithPositionDiscount
            }

            // Non-null as soon as either the sale discount or the position discount is present.
            val allDiscountsPerUnit = runIfAtLeastOneDiscountExists(saleDiscount, onlyPositionDiscountAmount) {
                pricePerUnit - pricePerUnitWithAllDiscounts
            }
            val allDiscountsTotal = runIfAtLeastOneDiscountExists(saleDiscount, onlyPositionDiscountAmount) {
                totalPrice - totalPriceWithAllDiscounts
            }

            return PositionInfo(
                position,
                onlyPositionDiscountAmount,
                positionDiscountPerUnit,
                positionTotalDiscount,
                allDiscountsPerUnit,
                allDiscountsTotal,
                pricePerUnit,
                pricePerUnitWithPositionDiscount,
                pricePerUnitWithAllDiscounts,
                totalPrice,
                totalPriceWithPositionDiscount,
                totalPriceWithAllDiscounts
            )
        }

        private inline fun <T> runIfPositionDiscountPerUnitExists(discount: DiscountAmount?, function: () -> T): T? {
            return if (discount != null)
                function()
            else
                null
        }

        private inline fun <T> runIfAtLeastOneDiscountExists(discount1: DiscountAmount?, discount2: DiscountAmount?, function: () -> T): T? {
            return if (discount1 != null || discount2 != null)
                function()
            else
                null
        }

        private fun calculateSaleInfo(positions: List<PositionInfo>, saleDiscountPercentage: Byte?): SaleInfo {
            // Sums the totals of only those positions that have a position discount, and stays
            // null if none has one. The first sum starts from copy(), so later plusAssign calls
            // add into the accumulator rather than into that position's own Money.
            val onlyPositionDiscounts = positions.fold<PositionInfo, Money?>(null) { acc, current ->
                current.onlyPositionTotalDiscount ?: return@fold acc
                acc?.also { it.plusAssign(current.onlyPositionTotalDiscount) } ?: current.onlyPositionTotalDiscount.copy()
            }
            val allDiscounts = positions.fold<PositionInfo, Money?>(null) { acc, current ->
                current.allDiscountsTotalDiscount ?: return@fold acc
                acc?.also { it.plusAssign(current.allDiscountsTotalDiscount) } ?: current.allDiscountsTotalDiscount.copy()
            }
            // The sale part is what remains after subtracting the position discounts from all
            // discounts. For example, all discounts of 150 and position discounts of 100 give 50.
            // The result is null when no percentage was given or no position has any discount.
            val onlySaleDiscount = if (saleDiscountPercentage != null && allDiscounts != null) {
                if (onlyPositionDiscounts == null) allDiscounts else (allDiscounts - onlyPositionDiscounts)
            } else
                null
            // Every position adds to this total, so it is null only when the sale has no
            // positions.
            val totalPrice = positions.fold<PositionInfo, Money?>(null) { acc, current ->
                if (acc != null)
                    acc.also { it.plusAssign(current.totalPrice) }
                else
                    current.totalPrice.copy()
            }
            val totalPriceWithOnlyPositionDiscounts = positions.fold<PositionInfo, Money?>(null) { acc, current ->
                if (acc != null)
                    acc.also { it.plusAssign(current.totalPriceWithOnlyPositionDiscount) }
                else
                    current.totalPriceWithOnlyPositionDiscount.copy()
            }
            val totalPriceWithAllDiscounts = positions.fold<PositionInfo, Money?>(null) { acc, current ->
                if (acc != null)
                    acc.also { it.plusAssign(current.totalPriceWithAllDiscounts) }
                else
                    current.totalPriceWithAllDiscounts.copy()
            }
            return SaleInfo(
                totalPrice,
                totalPriceWithOnlyPositionDiscounts,
                totalPriceWithAllDiscounts,
                onlyPositionDiscounts,
                saleDiscountPercentage,
                onlySaleDiscount,
                allDiscounts,
                positions
            )
        }
    }
}
