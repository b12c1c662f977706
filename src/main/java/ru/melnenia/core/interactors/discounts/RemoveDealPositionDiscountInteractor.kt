/*
 * Removes one position's discount from a sale and recalculates prices. Does nothing when the sale
 * has no extension, no entry for the guid, or an entry without a position discount.
 */
package ru.melnenia.core.interactors.discounts

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewDiscounts
import ru.melnenia.core.tools.extentions.saleDiscountExists
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RemoveDealPositionDiscountInteractor @Inject constructor() {

	/**
	 * Removes existing sale position's discount.
	 * @param sale Contains an array of sale positions that the discount is set on.
	 * @param dealPositionGuid Current sale position's guid.
	 */
	fun execute(sale: Sale, dealPositionGuid: String) {
		val discountsSaleExtension = sale.getDiscountsSaleExtension() ?: return
		val positionDiscountInfo = discountsSaleExtension.dealPositionDiscounts?.firstOrNull { it.dealPositionGuid == dealPositionGuid } ?: return

		if (positionDiscountInfo.salePriceDiscount == null) return

		// Throws NoSuchElementException if an entry exists but the sale has no position with that
		// guid.
		sale.positions.first { it.guid == dealPositionGuid }.apply {
			// While a sale discount is still set, the entry stays with its discount cleared;
			// otherwise the price is reset to the stored original and the entry is dropped.
			if (discountsSaleExtension.saleDiscountExists) {
				positionDiscountInfo.salePriceDiscount = null
			} else {
				this.salePrice = this.salePrice.copy(positionDiscountInfo.originalSalePriceValue)
				discountsSaleExtension.dealPositionDiscounts = discountsSaleExtension.dealPositionDiscounts?.minus(positionDiscountInfo)
			}

			sale.updateDiscountsSaleExtension(discountsSaleExtension)
			sale.recalculatePricesWithNewDiscounts()
		}
	}
}
