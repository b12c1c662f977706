/*
 * Sets a discount on one position of a sale, kept in the sale's discounts extension, then has the
 * sale recompute that position's prices. The discount is checked first. Then the extension is
 * changed in place, or built new when the sale has none, written back to the sale, and only after
 * that are prices recalculated.
 */
package ru.melnenia.core.interactors.discounts

import javax.inject.Inject

import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.createPositionDiscountInfo
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewPositionDiscount
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ChangeDealPositionDiscountInteractor @Inject constructor() {

	/**
	 * Changes an existing sale position's discount.
	 * @param sale Contains an array of sale positions that the discount is set on.
	 * @param dealPositionGuid Current sale position's guid.
	 * @param discount New discount parameters.
	 */
	fun execute(sale: Sale, dealPositionGuid: String, discount: DiscountAmount) {
		// Throws IllegalArgumentException before anything on the sale changes when the amount is
		// out of range.
		validate(discount)

		// first throws NoSuchElementException when no position has the guid.
		sale.positions
			.first { it.guid == dealPositionGuid }
			.let {
				// An existing extension is changed in place; otherwise a new one holding only this
				// position is made.
				val discountsSaleExtension = sale.getDiscountsSaleExtension()
					?.also { extension -> updatePositionDiscount(extension, it, discount) }
					?: createDiscountExtension(it, discount)

				sale.updateDiscountsSaleExtension(discountsSaleExtension)
				// Comes after the write-back, so the sale already carries the new discount when
				// prices are recomputed.
				sale.recalculatePricesWithNewPositionDiscount(dealPositionGuid)
			}
	}

	private fun validate(discount: DiscountAmount) {
		when (discount.type) {
			// A percentage must lie in 1..100, and an absolute amount must be at least 1.
			DiscountAmountType.PERCENTAGE -> require(discount.amount in VALID_PERCENTAGE_RANGE_FOR_CHANGING_POSITION_DISCOUNT)
			DiscountAmountType.ABSOLUTE -> require(discount.amount >= 1)
		}
	}

	private fun updatePositionDiscount(
		discountsExtension: DiscountsSaleExtension,
		position: DealPosition,
		newSalePriceDiscount: DiscountAmount
	) {
		discountsExtension.dealPositionDiscounts
			?.find { it.dealPositionGuid == position.guid }
			.apply {
				if (this == null) {
					// A null list becomes a one-entry list; otherwise the new entry is appended to
					// the existing ones.
					discountsExtension.dealPositionDiscounts = discountsExtension.dealPositionDiscounts.orEmpty() + position.createPositionDiscountInfo(
						newSalePriceDiscount
					)
				} else {
					this.salePriceDiscount = newSalePriceDiscount
				}
			}
	}

	private fun createDiscountExtension(
		position: DealPosition,
		salePriceDiscount: DiscountAmount
	): DiscountsSaleExtension {
		// Records the position's current sale price as its original price and sets no sale-wide
		// percentage.
		return DiscountsSaleExtension(
			version = "1.0",
			dealPositionDiscounts = listOf(
				DealPositionDiscountInfo(
					position.guid,
					position.salePrice.value,
					salePriceDiscount
				)
			),
			saleDiscountPercentage = null
		)
	}

	companion object {
		private val VALID_PERCENTAGE_RANGE_FOR_CHANGING_POSITION_DISCOUNT = IntRange(1, 100)
	}
}
