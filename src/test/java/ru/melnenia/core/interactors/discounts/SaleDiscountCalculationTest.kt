/*
 * The two interactors rewrite the sale in place, and the adapter's totals are then checked against
 * the rewritten sale.
 */
package ru.melnenia.core.interactors.discounts

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.api.extensions.common.DiscountAmount
import ru.melnenia.api.extensions.common.DiscountAmountType
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.tools.createCalculationAdapter

/** A position discount and a sale discount set by the sale screens' interactors, as the calculation adapter sums them. */
class SaleDiscountCalculationTest {

    /**
     * totalSum is price × quantity truncated to a Long; for example, 12900 × 2.0 gives 25800.
     */
    private fun position(guid: String, price: Long, quantity: Double) = DealPosition(settlementSubject = SettlementSubjects.PRODUCT,
        name = guid, tax = ValueAddedTaxRates.entries.first(), salePrice = Money(price, CurrencyCodes.RUB), quantity = quantity,
        totalSum = Money((price * quantity).toLong(), CurrencyCodes.RUB), guid = guid)

    @Test
    fun positionDiscountThenSaleDiscountAreTakenOneAfterTheOther() {
        // 31300 = 12900 × 2 + 5500, the sum before any discount.
        val sale = Sale(openedAt = OffsetDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC), totalSum = Money(31300, CurrencyCodes.RUB),
            positions = listOf(position("juice", 12900, 2.0), position("water", 5500, 1.0)), guid = "sale")

        // The 900 is taken from each juice unit: 12000 a unit, 24000 for two, which leaves the
        // sale at 29500.
        ChangeDealPositionDiscountInteractor().execute(sale, "juice", DiscountAmount(DiscountAmountType.ABSOLUTE, 900))
        assertEquals(24000 + 5500L, sale.totalSum.value)
        // The 10 % applies to what is left after the position discount: 10 % of 29500 = 2950,
        // spread over the positions.
        ChangeSaleDiscountInteractor().execute(sale, 10)

        val info = sale.createCalculationAdapter().getSaleInfo()
        // totalPrice is still the price before any discount, even though the interactors have
        // already changed the sale's prices.
        assertEquals(31300L, info.totalPrice?.value)
        assertEquals(1800L, info.onlyPositionDiscounts?.value)
        // 4750 = 1800 from the position discount + 2950 from the sale discount; 31300 − 4750 =
        // 26550.
        assertEquals(4750L, info.allDiscounts?.value)
        assertEquals(26550L, info.totalPriceWithAllDiscounts?.value)
        // The sale's own prices follow: 12900 − 900 − 10 % = 10800 a unit, 4950 for the water.
        assertEquals(26550L, sale.totalSum.value)
        // Check: 10800 × 2 + 4950 = 26550, the same as the sale's totalSum.
        assertEquals(listOf(10800L, 4950L), sale.positions.map { it.salePrice.value })
    }
}
