/*
 * Sets a sale-wide discount percentage in the sale's discounts extension and recalculates all
 * prices. An existing extension gets the new percentage plus an entry with no position discount
 * for every position still missing one. Without an extension, a new one is built that lists every
 * position at its current sale price.
 */
package ru.melnenia.core.interactors.discounts

import javax.inject.Inject

import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.createPositionDiscountInfo
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewDiscounts
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ChangeSaleDiscountInteractor @Inject constructor() {

	/**
	 * Sets the discount percentage on the whole sale.
	 * Throws an error if the percentage is outside the range 1..100.
	 * @param sale Contains an array of sale positions that the discount is set on.
	 * @param saleDiscountPercentage Discount percentage on the sale.
	 */
	fun execute(sale: Sale, saleDiscountPercentage: Byte) {
		// Throws IllegalArgumentException for any percentage outside 1..100, including negative
		// bytes.
		require(saleDiscountPercentage in VALID_PERCENTAGE_RANGE_FOR_CHANGING_SALE_DISCOUNT)

		val discountsSaleExtension = sale.getDiscountsSaleExtension()
			?.also { updateSaleDiscount(it, sale, saleDiscountPercentage) }
			?: createDiscountExtension(
				sale,
				saleDiscountPercentage
			)

		sale.updateDiscountsSaleExtension(discountsSaleExtension)
		sale.recalculatePricesWithNewDiscounts()
	}

	private fun updateSaleDiscount(
		discountsSaleExtension: DiscountsSaleExtension,
		sale: Sale,
		newSaleDiscountPercentage: Byte
	) {
		discountsSaleExtension.saleDiscountPercentage = newSaleDiscountPercentage
		// New entries come before the existing ones: for positions A and B with only B listed, the
		// result is [A with a null discount, B as it was].
		val allPositionDiscountInfo = createItemsWithoutPositionDiscount(
			sale,
			discountsSaleExtension
		) + discountsSaleExtension.dealPositionDiscounts.orEmpty()
		// A sale with no positions and no entries stores null rather than an empty list.
		discountsSaleExtension.dealPositionDiscounts = allPositionDiscountInfo.takeIf { it.isNotEmpty() }
	}

	private fun createItemsWithoutPositionDiscount(
		sale: Sale,
		extension: DiscountsSaleExtension
	): List<DealPositionDiscountInfo> {
		return sale.positions
			.filter { !extension.containsDiscountInfoForPosition(it) }
			.map { it.createPositionDiscountInfo(null) }
	}

	/**
	 * Matches by position guid, and a null entry list counts as empty.
	 */
	private fun DiscountsSaleExtension.containsDiscountInfoForPosition(position: DealPosition): Boolean {
		return this.dealPositionDiscounts.orEmpty().any { it.dealPositionGuid == position.guid }
	}

	private fun createDiscountExtension(
		sale: Sale,
		saleDiscountPercentage: Byte
	): DiscountsSaleExtension {
		// Each entry keeps the position's current price as its original, and an empty sale gives a
		// null list.
		return DiscountsSaleExtension(
			version = "1.0",
			dealPositionDiscounts = sale.positions.map {
				DealPositionDiscountInfo(
					it.guid,
					it.salePrice.value,
					null
				)
			}.takeIf { it.isNotEmpty() },
			saleDiscountPercentage = saleDiscountPercentage
		)
	}

	companion object {
		private val VALID_PERCENTAGE_RANGE_FOR_CHANGING_SALE_DISCOUNT = IntRange(1, 100)
	}
}
