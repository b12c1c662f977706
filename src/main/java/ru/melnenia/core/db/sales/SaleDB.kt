/*
 * Room entity for the sales table, with one row per sale keyed by guid. Each row holds the sale's
 * outlet, opener, workplace, the three status enums, open time, number, comment, total and meta
 * text, plus the sync fields that ISyncableEntityDB demands. Properties without @ColumnInfo
 * (state, number, comment, meta) keep their property names as column names. The enum columns need
 * Room type converters, such as the ones in this package, to be stored as text.
 */
package ru.melnenia.core.db.sales

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * outletGuid is non-nullable, so Room makes outlet_guid NOT NULL. openedByGuid and workplaceGuid
 * are val, so they can only be set when the object is built or copied. The entity strings default
 * to "" and both flags default to false.
 */
@Entity(tableName = "sales")
data class SaleDB(
    @PrimaryKey
    override var guid: String,
    @ColumnInfo(name = "outlet_guid")
    var outletGuid: String,
    @ColumnInfo(name = "opened_by_guid")
    val openedByGuid: String? = null,
    @ColumnInfo(name = "workplace_guid")
    val workplaceGuid: String? = null,
    var state: DealState?,
    @ColumnInfo(name = "payment_status")
    var paymentStatus: DealPaymentStatus?,
    @ColumnInfo(name = "shipping_status")
    var shippingStatus: DealShippingStatus?,
    @ColumnInfo(name = "opened_at")
    var openedAt: OffsetDateTime?,
    var number: String?,
    var comment: String?,
    @ColumnInfo(name = "total_sum")
    var totalSum: Double?,
    var meta: String?,
    @ColumnInfo(name = "updated_locally_time")
    override var updatedLocallyTime: OffsetDateTime?,
    @ColumnInfo(name = "snapshot_entity_string")
    var snapshotEntityString: String = "",
    @ColumnInfo(name = "entity_string")
    override var entityString: String = "",
    @ColumnInfo(name = "created_at")
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(name = "updated_at")
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(name = "deleted_at")
    override var deletedAt: OffsetDateTime?,
    @ColumnInfo(name = "is_not_synced_because_parent_is_archived")
    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    @ColumnInfo(name = "is_exempt_from_archiving")
    override var isExemptFromArchiving: Boolean = false
) : ISyncableEntityDB
