package ru.melnenia.features.sales

import ru.melnenia.core.tools.extentions.toDayMonthYear

// Inserts a date header before the first sale and wherever the day of opening changes.
class HeaderSeparator :
    suspend (SaleItemBase.SaleViewModel?, SaleItemBase.SaleViewModel?) -> SaleItemBase? {
    override suspend fun invoke(
        before: SaleItemBase.SaleViewModel?,
        after: SaleItemBase.SaleViewModel?
    ): SaleItemBase? = if (after == null) {
        // No header follows the last item.
        null
    } else if (before == null) {
        // Days are compared by calendar date, so sales at different times on one day share a
        // header.
        SaleItemBase.SalesHeader(after.sale.openedAt)
    } else if (before.sale.openedAt.toDayMonthYear() != after.sale.openedAt.toDayMonthYear()) {
        SaleItemBase.SalesHeader(after.sale.openedAt)
    } else {
        null
    }
}
