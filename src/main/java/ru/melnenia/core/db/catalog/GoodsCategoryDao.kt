/*
 * Room DAO for goods categories. Every list query skips rows whose deleted_at is set, while read
 * and the parent count also see deleted rows, and archiveOutdatedEntities physically removes old
 * deleted ones. Listing comes in two shapes: paged scans ordered by creation or update time, and
 * tree navigation returning the root level or one parent's direct children. Name search goes
 * through the FTS table and joins back by rowid.
 */
package ru.melnenia.core.db.catalog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

@Dao
interface GoodsCategoryDao : IDao<GoodsCategoryDB> {

    // Removes soft-deleted categories older than the given date unless they are exempt
    @Query("DELETE FROM goods_categories " +
            "WHERE deleted_at IS NOT NULL " +
            "AND deleted_at < :tillDate " +
            "AND is_exempt_from_archiving = 0")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    @Transaction
    @Query("SELECT COUNT(*) FROM goods_categories " +
            "WHERE guid = :parentCategoryGuid")
    /**
     * Gives 1 when a row with that guid exists and 0 otherwise, since guid is the primary key;
     * deleted rows count too.
     */
    suspend fun countParentCategoriesForCategory(parentCategoryGuid: String): Int

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE deleted_at IS NULL " +
            "ORDER BY created_at ASC " +
            "LIMIT :limit OFFSET :offset")
    /**
     * Offset 20 with limit 10 yields the 21st to 30th alive rows; rows with equal created_at have
     * no tie-breaker, so their order across pages is not fixed.
     */
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE deleted_at IS NULL " +
            "ORDER BY created_at DESC " +
            "LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE deleted_at IS NULL " +
            "ORDER BY updated_at ASC " +
            "LIMIT :limit OFFSET :offset")
    /**
     * In SQLite, NULL updated_at values sort first in ascending order.
     */
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE deleted_at IS NULL " +
            "ORDER BY updated_at DESC " +
            "LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE parent_category_guid IS NULL " +
            "AND deleted_at IS null " +
            "ORDER BY name ASC")
    /**
     * Root categories are those whose parent guid is NULL.
     */
    suspend fun listForRootAliveOrderedByNameAsc(): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE parent_category_guid = :parentCategoryGuid " +
            "AND deleted_at IS NULL " +
            "ORDER BY name ASC")
    /**
     * Returns direct children only; children of a deleted parent still come back if they are alive
     * themselves.
     */
    suspend fun listForParentAliveOrderedByNameAsc(parentCategoryGuid: String):
            List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE parent_category_guid = :parentCategoryGuid " +
            "AND deleted_at IS NULL " +
            "ORDER BY created_at ASC")
    suspend fun listForParentAliveOrderedByCreatedAtAsc(
        parentCategoryGuid: String): List<GoodsCategoryDB>

    @Transaction
    @Query("SELECT * FROM goods_categories " +
            "WHERE guid = :guid")
    /**
     * Returns the row even if it is soft-deleted, and null only when no row has that guid.
     */
    override suspend fun read(guid: String): GoodsCategoryDB?

    // Full-text search over category names, joined back to the content table to skip deleted rows
    @Transaction
    @Query("SELECT * FROM goods_categories_fts AS gcfts " +
            "JOIN goods_categories as gc " +
            "ON gc.rowid = gcfts.rowid " +
            "WHERE goods_categories_fts MATCH :text " +
            "And gc.deleted_at IS NULL ")
    /**
     * text is read as FTS MATCH syntax, so for example bread* matches prefixes. The joined columns
     * of both tables are mapped onto GoodsCategoryDB.
     */
    suspend fun searchByName(text: String): List<GoodsCategoryDB>
}
