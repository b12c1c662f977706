/*
 * Room DAO for catalog goods: reads by guid, pages through alive rows (deletedAt IS NULL) with
 * LIMIT/OFFSET, searches by barcode and through goods_fts, counts category members and checks
 * deal_positions for uses. Soft-deleted rows stay readable until archiveOutdatedEntities removes
 * them.
 */
package ru.melnenia.core.db.catalog

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.db.base.IDao
import ru.melnenia.core.interactors.catalog.GoodOrCategory

@Dao
interface GoodDao : IDao<GoodDB> {

    /**
     * REPLACE conflicts only on the barcode guid, so a good's old barcodes remain unless
     * deleteBarcodesByGoodGuid runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun createBarcodes(items: List<BarcodeDB>): List<Long>

    @Query("DELETE FROM barcodes WHERE goodGuid = :goodGuid")
    suspend fun deleteBarcodesByGoodGuid(goodGuid: String): Int

    /**
     * Ignores deletedAt, so soft-deleted goods are returned too; null when no row has this guid.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE guid = :guid")
    override suspend fun read(guid: String): GoodDB?

    @Transaction
    @Query("SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<GoodDB>

    /**
     * Paging example: offset 40 and limit 20 yield the 41st to 60th alive goods, newest first.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<GoodDB>

    /**
     * SQLite sorts null updatedAt first in ascending order.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<GoodDB>

    @Transaction
    @Query("SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<GoodDB>

    /**
     * Includes soft-deleted goods; unknown guids are simply absent, and there is no ORDER BY.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE guid IN (:goodGuids)")
    suspend fun listByGoodGuids(goodGuids: List<String>): List<GoodDB>

    @Transaction
    @Query(
        """
        SELECT *
        FROM goods
        WHERE guid IN (
                SELECT goodGuid
                FROM barcodes
                WHERE barcode = :barcode
               )
        AND deletedAt IS NULL
        """
    )
    /**
     * When a barcode belongs to several goods, every alive one is returned.
     */
    suspend fun searchByBarcode(barcode: String): List<GoodDB>

    /**
     * text is an FTS MATCH expression, so FTS syntax such as prefix * applies.
     */
    @Transaction
    @Query("SELECT * FROM goods_fts INNER JOIN goods USING (guid) WHERE goods_fts.name MATCH :text AND deletedAt IS NULL ORDER BY goods.createdAt DESC LIMIT :limit OFFSET :offset")
    suspend fun searchByName(text: String, offset: Int, limit: Int): List<GoodDB>

    /**
     * Root goods have a null goodsCategoryGuid; rows come in descending name order.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL ORDER BY name DESC LIMIT :limit OFFSET :offset")
    suspend fun listRootAliveOrderedByName(offset: Int, limit: Int): List<GoodDB>

    /**
     * A null category cannot be passed here, because = never matches NULL; use the root variant.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE goodsCategoryGuid = :goodsCategoryGuid AND deletedAt IS NULL ORDER BY name DESC LIMIT :limit OFFSET :offset")
    suspend fun listForCategoryAliveOrderedByName(goodsCategoryGuid: String, offset: Int, limit: Int): List<GoodDB>

    /**
     * True when at least one deal position references this good guid.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM deal_positions WHERE goodGuid IS NOT NULL AND goodGuid = :goodGuid LIMIT 1)")
    suspend fun isDealPositionFromCatalog(goodGuid: String): Boolean

    /**
     * Matches positions with no good link and no price tag whose name, tax rate and settlement
     * subject all match exactly.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM deal_positions WHERE goodGuid IS NULL AND name = :name AND priceTag IS NULL AND tax = :taxRates AND settlementSubject = :settlementSubject LIMIT 1)")
    suspend fun isDealPositionFromCatalog(
        name: String,
        taxRates: ValueAddedTaxRates,
        settlementSubject: SettlementSubjects
    ): Boolean

    /**
     * Finds matching FTS rowids first, then joins back on guid; only alive goods, with no ORDER
     * BY.
     */
    @Transaction
    @Query("SELECT * FROM goods INNER JOIN goods_fts ON goods.guid = goods_fts.guid WHERE goods_fts.rowid IN (SELECT rowid FROM goods_fts WHERE name MATCH :text) AND goods.deletedAt IS NULL LIMIT :limit OFFSET :offset")
    suspend fun searchGoodOrCategoryByName(text: String, offset: Int, limit: Int): List<GoodOrCategory>

    /**
     * Same rows and order as listRootAliveOrderedByName, mapped to GoodOrCategory.
     */
    @Transaction
    @Query("SELECT * FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL ORDER BY name DESC LIMIT :limit OFFSET :offset")
    suspend fun listGoodOrCategoryRootAliveOrderedByName(offset: Int, limit: Int): List<GoodOrCategory>

    @Transaction
    @Query("SELECT * FROM goods WHERE goodsCategoryGuid = :goodsCategoryGuid AND deletedAt IS NULL ORDER BY name DESC LIMIT :limit OFFSET :offset")
    suspend fun listGoodOrCategoryForCategoryAliveOrderedByName(
        goodsCategoryGuid: String,
        offset: Int,
        limit: Int
    ): List<GoodOrCategory>

    /**
     * Gives the total behind the root listings, so a caller can bound offset.
     */
    @Query("SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL")
    suspend fun countGoodsAndCategoriesForRootCategory(): Int
    @Query("SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid = :goodsCategoryGuid AND deletedAt IS NULL")
    suspend fun countGoodsAndCategoriesForCategory(goodsCategoryGuid: String): Int
    /**
     * Uses the same filter as countGoodsAndCategoriesForCategory.
     */
    @Query("SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid = :goodsCategoryGuid AND deletedAt IS NULL")
    suspend fun countGoodsForCategory(goodsCategoryGuid: String): Int

    /**
     * Physically deletes goods soft-deleted before tillDate unless they are exempt; alive rows
     * have a null deletedAt and never match.
     */
    @Query("DELETE FROM goods WHERE deletedAt < :tillDate AND isExemptFromArchiving = 0")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
