/*
 * Writes a sale's total into its deal positions in one of two ways, and the caller picks which.
 * One rewrites the first existing position in place. The other replaces the whole list with a
 * single new position. Both leave quantity 1 and set salePrice and totalSum to the given total,
 * using the given uom.
 */
package ru.melnenia.features.opensalelite.utils

import android.content.res.Resources
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.features.opensalelite.R

/**
 * Being sealed, this has only the two subclasses below, and both change the sale they were given.
 */
sealed class SaleDealPositionsUpdateStrategy(
    protected val sale: Sale,
    protected val uom: Uom
) {

    abstract suspend fun updateTotalSum(totalSum: Money)

    class UpdateDealPositions(
        sale: Sale,
        uom: Uom
    ) : SaleDealPositionsUpdateStrategy(sale, uom) {

        override suspend fun updateTotalSum(
            totalSum: Money
        ) {
            // first() throws NoSuchElementException on an empty list, so this strategy needs at
            // least one position; any positions after the first are left unchanged.
            val dealPosition = sale.positions.first()
            dealPosition.quantity = 1.0
            dealPosition.salePrice = totalSum
            dealPosition.totalSum = totalSum
            dealPosition.uom = uom
        }

    }

    class CreateDealPositions(
        private val resources: Resources,
        sale: Sale,
        uom: Uom
    ) : SaleDealPositionsUpdateStrategy(sale, uom) {

        override suspend fun updateTotalSum(
            totalSum: Money
        ) {
            // Earlier positions are discarded, and every call creates a position with a new guid,
            // a tax-free rate and a name taken from resources.
            sale.positions = listOf(
                DealPosition(
                    settlementSubject = SettlementSubjects.OTHER,
                    name = resources.getString(R.string.open_sale_lite_deal_position_default_name),
                    uom = uom,
                    tax = ValueAddedTaxRates.TAX_FREE,
                    totalSum = totalSum,
                    quantity = 1.0,
                    salePrice = totalSum,
                    guid = createGuid()
                )
            )
        }

    }

}
