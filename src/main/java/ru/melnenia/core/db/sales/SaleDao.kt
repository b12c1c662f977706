/*
 * Room DAO over the sales table. It provides the paged listing, lookup, archiving and local-time
 * stamping queries that ISyncableDao declares, plus a sale number search with its count and two
 * filtered listings. Every listing skips rows with deleted_at set and pages with LIMIT/OFFSET, so
 * callers walk all rows by stepping offset by limit. The generic listings also drop rows whose
 * sort column is NULL.
 */
package ru.melnenia.core.db.sales

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface SaleDao : ISyncableDao<SaleDB> {

    /**
     * Newest server update first; for example, offset 20 and limit 10 return the 21st to 30th most
     * recently updated live rows.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL AND updated_at IS NOT NULL " +
                "ORDER BY updated_at DESC " +
                "LIMIT :limit OFFSET :offset"
    )
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<SaleDB>

    /**
     * Same rows as the previous query, oldest update first.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL AND updated_at IS NOT NULL " +
                "ORDER BY updated_at ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<SaleDB>

    /**
     * Rows that were never stamped with a local update time are excluded; the oldest local change
     * comes first.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL AND updated_locally_time IS NOT NULL " +
                "ORDER BY updated_locally_time ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<SaleDB>

    /**
     * Ordered by creation time, newest first; the next query gives the ascending order.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL AND created_at IS NOT NULL " +
                "ORDER BY created_at DESC " +
                "LIMIT :limit OFFSET :offset"
    )
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<SaleDB>

    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL AND created_at IS NOT NULL " +
                "ORDER BY created_at ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<SaleDB>

    /**
     * Keeps one outlet's sales whose trimmed number contains :trimmed, compared under the UNICODE
     * collation, and sorts them by the untrimmed number. Any % or _ in :trimmed acts as a LIKE
     * wildcard. A null outletGuid matches nothing, because = NULL is never true.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE deleted_at IS NULL " +
                "AND TRIM(number) COLLATE UNICODE LIKE '%' || :trimmed || '%' COLLATE UNICODE " +
                "AND outlet_guid = :outletGuid " +
                "ORDER BY number COLLATE UNICODE ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    suspend fun searchSalesWith(outletGuid: String?, totalSum: String?, trimmed: String, notTrimmed: String, offset: Int, limit: Int): List<SaleDB>

    /**
     * Counts every row the search above would return across all pages, so the two WHERE clauses
     * must be kept identical.
     */
    @Query(
        "SELECT COUNT(guid) " +
                "FROM sales " +
                "WHERE deleted_at IS NULL " +
                "AND TRIM(number) COLLATE UNICODE LIKE '%' || :trimmed || '%' COLLATE UNICODE " +
                "AND outlet_guid = :outletGuid"
    )
    suspend fun countSalesWith(outletGuid: String?, totalSum: String?, trimmed: String, notTrimmed: String): Int

    /**
     * Each filter is optional, and a null argument switches its condition off. The sum and date
     * bounds are inclusive: fromSum 100 with beforeSum 200 keeps totals from 100 through 200, and
     * a row with a null total_sum fails once either bound is set. The guid filters use IS, so they
     * compare correctly even against NULL columns. Each set filter keeps rows whose status is in
     * the set, and the COALESCE test turns it off when the bound value is null.
     */
    @Query(
        "SELECT *" +
                " FROM sales" +
                " WHERE deleted_at IS NULL " +
                " AND (:outletGuid IS NULL OR outlet_guid IS :outletGuid) " +
                " AND (:openedByGuid IS NULL OR opened_by_guid IS :openedByGuid) " +
                " AND (:workplaceGuid IS NULL OR workplace_guid IS :workplaceGuid) " +
                " AND (:fromSum IS NULL OR total_sum >= :fromSum) " +
                " AND (:beforeSum IS NULL OR total_sum <= :beforeSum) " +
                " AND (:fromDate IS NULL OR opened_at >= :fromDate) " +
                " AND (:beforeDate IS NULL OR opened_at <= :beforeDate) " +
                " AND (COALESCE(:saleStates, NULL) IS NULL OR state IN (:saleStates)) " +
                " AND (COALESCE(:salePaymentStatuses, NULL) IS NULL OR payment_status IN (:salePaymentStatuses)) " +
                " AND (COALESCE(:shippingStatuses, NULL) IS NULL OR shipping_status IN (:shippingStatuses)) " +
                " ORDER BY opened_at DESC LIMIT :limit OFFSET :offset"
    )
    suspend fun listFilteredAliveOrderedByOpenedAtDesc(
        outletGuid: String?,
        openedByGuid: String?,
        workplaceGuid: String?,
        fromSum: Double?,
        beforeSum: Double?,
        fromDate: OffsetDateTime?,
        beforeDate: OffsetDateTime?,
        saleStates: Set<DealState>?,
        salePaymentStatuses: Set<DealPaymentStatus>?,
        shippingStatuses: Set<DealShippingStatus>?,
        offset: Int,
        limit: Int
    ): List<SaleDB>

    /**
     * Unlike the overload above, this one has no opener or workplace filters, and its outlet
     * condition is mandatory. A null outletGuid matches only NULL outlet_guid, which SaleDB's
     * non-null column never holds, so it returns nothing.
     */
    @Query(
        "SELECT *" +
                " FROM sales" +
                " WHERE deleted_at IS NULL " +
                " AND outlet_guid IS :outletGuid" +
                " AND (:fromSum IS NULL OR total_sum >= :fromSum) " +
                " AND (:beforeSum IS NULL OR total_sum <= :beforeSum) " +
                " AND (:fromDate IS NULL OR opened_at >= :fromDate) " +
                " AND (:beforeDate IS NULL OR opened_at <= :beforeDate) " +
                " AND (COALESCE(:saleStates, NULL) IS NULL OR state IN (:saleStates)) " +
                " AND (COALESCE(:salePaymentStatuses, NULL) IS NULL OR payment_status IN (:salePaymentStatuses)) " +
                " AND (COALESCE(:shippingStatuses, NULL) IS NULL OR shipping_status IN (:shippingStatuses)) " +
                " ORDER BY opened_at DESC LIMIT :limit OFFSET :offset"
    )
    suspend fun listFilteredAliveOrderedByOpenedAtDesc(
        outletGuid: String?,
        fromSum: Double?,
        beforeSum: Double?,
        fromDate: OffsetDateTime?,
        beforeDate: OffsetDateTime?,
        saleStates: Set<DealState>?,
        salePaymentStatuses: Set<DealPaymentStatus>?,
        shippingStatuses: Set<DealShippingStatus>?,
        offset: Int,
        limit: Int
    ): List<SaleDB>

    /**
     * No WHERE clause: removes every sale row, including soft-deleted ones and unsynced local
     * changes.
     */
    @Query(
        "DELETE " +
                "FROM sales"
    )
    suspend fun deleteAll()

    /**
     * Looks up a row by primary key. Soft-deleted rows are returned too, because deleted_at is not
     * checked; the result is null when no row has that guid.
     */
    @Query(
        "SELECT * " +
                "FROM sales " +
                "WHERE guid = :guid"
    )
    override suspend fun read(guid: String): SaleDB?

    @Query(
        "UPDATE sales " +
                "SET is_not_synced_because_parent_is_archived = 1 " +
                "WHERE updated_locally_time IS NOT NULL AND updated_locally_time <= :tillDate"
    )
    /**
     * Flags rather than deletes each row whose local update time is at or before tillDate. Rows
     * with no local time are never flagged.
     */
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Stamps the time only on rows that still lack one and returns how many rows changed, so
     * calling it again with no new rows returns 0.
     */
    @Query(
        "UPDATE sales " +
                "SET updated_locally_time = :offsetDateTime " +
                "WHERE updated_locally_time IS NULL"
    )
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int
}
