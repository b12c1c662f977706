package ru.melnenia.core.db.catalog

import androidx.room.DatabaseView

import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates

/**
 * The positions a sale can take from the catalog: each good once by its guid, and once without it
 * (a position without a catalog link matches by name, tax and settlement subject). Goods carry no
 * price tag.
 */
@DatabaseView(
    viewName = "deal_positions",
    value = "SELECT guid AS goodGuid, name, NULL AS priceTag, tax, settlementSubject FROM goods UNION ALL SELECT NULL, name, NULL, tax, settlementSubject FROM goods"
)
data class DealPositionDBView(
    var goodGuid: String?,
    var name: String,
    var priceTag: String?,
    var tax: ValueAddedTaxRates,
    var settlementSubject: SettlementSubjects,
)
