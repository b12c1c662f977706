/*
 * Clears the sale-wide discount percentage and recalculates prices, returning early when no sale
 * discount is set.
 */
package ru.melnenia.core.interactors.discounts

import javax.inject.Inject

import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.positionDiscountExists
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewDiscounts
import ru.melnenia.core.tools.extentions.saleDiscountExists
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RemoveSaleDiscountInteractor @Inject constructor() {

	/**
	 * Removes existing sale's discount.
	 * @param sale Contains an array of sale positions that the discount is set on.
	 */
	fun execute(sale: Sale) {
		val discountsSaleExtension = sale.getDiscountsSaleExtension()

		// saleDiscountExists is read on a possibly null extension, so requireNotNull below is
		// reached only when it returned true.
		if (!discountsSaleExtension.saleDiscountExists) return

		requireNotNull(discountsSaleExtension).apply {
			this.saleDiscountPercentage = null
			// Entries without a position discount have their position reset to the original price
			// and are dropped, while entries with one are kept unchanged. When every entry is
			// dropped, mapNotNull leaves an empty list, not null.
			this.dealPositionDiscounts = this.dealPositionDiscounts?.mapNotNull {
				if (!it.positionDiscountExists) {
					sale.assignOriginalSalePriceToPosition(it)
				}

				it.takeIf { _ -> it.positionDiscountExists }
			}
		}

		sale.updateDiscountsSaleExtension(discountsSaleExtension)
		sale.recalculatePricesWithNewDiscounts()
	}

	/**
	 * first throws NoSuchElementException when no position matches the entry's guid.
	 */
	private fun Sale.assignOriginalSalePriceToPosition(positionDiscountInfo: DealPositionDiscountInfo) {
		positions.first { it.guid == positionDiscountInfo.dealPositionGuid }.apply {
			this.salePrice = this.salePrice.copy(positionDiscountInfo.originalSalePriceValue)
		}
	}
}
