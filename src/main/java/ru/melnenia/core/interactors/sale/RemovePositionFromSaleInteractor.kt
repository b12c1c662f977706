/*
 * Removes a position, matched by guid, from a sale. If the sale has a discounts extension, the
 * position's discount entry is removed first, then the position itself, and finally prices are
 * recalculated.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.extensions.common.DealPositionDiscountInfo
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.getDiscountsSaleExtension
import ru.melnenia.core.tools.extentions.recalculatePricesWithNewDiscounts
import ru.melnenia.core.tools.extentions.updateDiscountsSaleExtension
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RemovePositionFromSaleInteractor @Inject constructor() {

    fun execute(sale: Sale, dealPositionGuid: String) {
        val discountsSaleExtension = sale.getDiscountsSaleExtension()

        if (discountsSaleExtension != null) {
            removePositionDiscount(discountsSaleExtension, dealPositionGuid)
            // The extension was edited in place, so it must be written back to the sale.
            sale.updateDiscountsSaleExtension(discountsSaleExtension)
        }

        val newPositions = sale.positions.filter { it.guid != dealPositionGuid }
        sale.positions = newPositions
        sale.recalculatePricesWithNewDiscounts()
    }

    private fun removePositionDiscount(
        discountsSaleExtension: DiscountsSaleExtension,
        positionGuid: String,
    ) {
        // Drops the position's discount entries. An empty result is stored as null, so removing
        // the last discounted position clears the list instead of leaving it empty.
        val newPositionDiscounts =
            discountsSaleExtension.dealPositionDiscounts
                ?.filter { it.dealPositionGuid != positionGuid }
                ?.takeIf { it.isNotEmpty() }
        discountsSaleExtension.dealPositionDiscounts = newPositionDiscounts
    }
}
