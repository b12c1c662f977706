package ru.melnenia.core.db.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.db.base.IEntityDB

/**
 * — Товарные позиции
 */
@Entity(
    tableName = "goods",
    indices = arrayOf(
        Index(value = ["goodsCategoryGuid"]),
    )
)
/**
 * Deletion is soft: rows with a non-null deletedAt are hidden from alive queries and are later
 * removed physically by archiveOutdatedEntities, unless exempt from archiving. A null
 * goodsCategoryGuid places the good at the root level.
 */
data class GoodDB(
    @PrimaryKey
    override var guid: String,
    override var entityString: String = "",

    @ColumnInfo(index = true)
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(index = true)
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(index = true)
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false,

    var goodsCategoryGuid: String?,
    var name: String,
    var defaultPrice: Money?,

    /** — Налоговая ставка, %
     */
    var tax: ValueAddedTaxRates,
    /** — Предмет расчета товарной позиции
     */
    var settlementSubject: SettlementSubjects,
) : IEntityDB
