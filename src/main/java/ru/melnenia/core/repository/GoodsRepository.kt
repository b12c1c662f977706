package ru.melnenia.core.repository

import androidx.room.withTransaction
import javax.inject.Inject
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.catalog.BarcodeDB
import ru.melnenia.core.db.catalog.GoodDB
import ru.melnenia.core.db.util.SearchQueryProcessor
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.core.tools.extentions.allBarcodes
import ru.melnenia.core.tools.extentions.createGuid

/**
 * Репозиторий для работы с товарами каталога и их штрихкодами в БД
 */
class GoodsRepository @Inject constructor(
    private val _database: AppDatabase
) : BaseRepository<GoodDB, Good>(
    _dao = _database.goodDao(),
    entityToDbMapper = { entity -> entity.toGoodDb() },
    dbToEntityMapper = { dbEntity -> dbEntity.toGood() }
) {

    // Goes through createMany, so the server copy replaces each good's stored barcodes.
    override suspend fun saveServerCopyOfEntity(entities: List<Good>): List<Long> = createMany(entities)

    // Existing barcode rows of these goods are kept. Each call inserts a new row for every value
    // in allBarcodes, so calling it again for the same good adds another set of rows.
    suspend fun saveServerCopyOfEntityWithoutDeletingRelatedBarcodes(entities: List<Good>): List<Long> =
        _database.withTransaction {
            val dbEntities = entities.map(entityToDbMapper)
            _database.goodDao().createMany(dbEntities).also {
                //Логика работы с баркодами
                entities.forEach { good ->
                    saveBarcodesInDB(good)
                }
            }
        }

    /**
     * Получить список всех активных (алив) товаров/услуг из БД, отсортированных по названию, без указания категории
     *
     * @param offset: количество строк, которое нужно пропустить
     * @param limit: максимальное количество возвращаемых товаров
     *
     * @return: список всех активных (алив) товаров/услуг из БД, отсортированных по названию, без указания категории
     */
    suspend fun listAliveOrderedByNameRootGoods(
        offset: Int,
        limit: Int
    ): List<Good> = _database.goodDao()
        .listRootAliveOrderedByName(
            offset = offset,
            limit = limit
        )
        .map(dbToEntityMapper)

    /**
     * Получить список всех активных (алив) товаров/услуг из БД, отсортированных по названию,
     * по указанном GUID существующей категории товаров
     *
     * @param goodsCategoryGuid: id категории товара в каталоге товаров
     * @param offset: количество строк, которое нужно пропустить
     * @param limit: максимальное количество возвращаемых товаров
     *
     * @return: список всех активных (алив) товаров/услуг из БД, отсортированных по названию,
     * по указанном GUID существующей категории товаров
     */
    suspend fun listAliveOrderedByNameByCategory(
        goodsCategoryGuid: String,
        offset: Int,
        limit: Int
    ): List<Good> = _database.goodDao()
        .listForCategoryAliveOrderedByName(
            goodsCategoryGuid = goodsCategoryGuid.trim(),
            offset = offset,
            limit = limit
        )
        .map(dbToEntityMapper)

    // The DAO already returns GoodOrCategory, so no mapper is applied.
    suspend fun listAliveOrderedByNameRootGoodsAndCategories(
        offset: Int,
        limit: Int
    ): List<GoodOrCategory> = _database.goodDao()
        .listGoodOrCategoryRootAliveOrderedByName(
            offset = offset,
            limit = limit
        )

    suspend fun listAliveOrderedByNameByCategoryGoodsAndCategories(
        goodsCategoryGuid: String,
        offset: Int,
        limit: Int
    ): List<GoodOrCategory> = _database.goodDao()
        .listGoodOrCategoryForCategoryAliveOrderedByName(
            goodsCategoryGuid = goodsCategoryGuid.trim(),
            offset = offset,
            limit = limit
        )

    /**
     * Проверяет существует ли в БД товар с указанными наименованием, ставкой НДС и предметом расчётов
     *
     * @param name: наименование товара/услуги из каталога товаров
     * @param taxRates: Ставка НДС позиции документа
     * @param settlementSubject: Предмет расчётов позиции документа
     *
     * @return: true: существует, false:в ином случае
     */
    suspend fun isDealPositionFromCatalog(
        name: String,
        taxRates: ValueAddedTaxRates,
        settlementSubject: SettlementSubjects
    ) = _database.goodDao().isDealPositionFromCatalog(
        name.trim(),
        taxRates,
        settlementSubject
    )

    /**
     * Проверяет существует ли товар с указанным GUID в БД
     *
     * @param goodGuid: id товара в каталоге товаров
     *
     * @return: true: существует, false:в ином случае
     */
    suspend fun isDealPositionFromCatalog(goodGuid: String) =
        _database.goodDao().isDealPositionFromCatalog(goodGuid)

    // A null GUID counts goods and categories at the root level. Otherwise the trimmed GUID
    // selects the category.
    suspend fun getNumberOfGoodsAndCategoriesByCategoryGuid(goodsCategoryGuid: String?) =
        if (goodsCategoryGuid == null) _database.goodDao().countGoodsAndCategoriesForRootCategory()
        else _database.goodDao().countGoodsAndCategoriesForCategory(goodsCategoryGuid.trim())

    suspend fun countGoodsForCategory(goodsCategoryGuid: String) =
        _database.goodDao().countGoodsForCategory(
            goodsCategoryGuid = goodsCategoryGuid.trim()
        )

    // Empty or whitespace-only text returns an empty list without a query. Otherwise the trimmed
    // text goes through SearchQueryProcessor before the DAO call.
    suspend fun searchGoodsAndCategoriesByName(
        text: String,
        offset: Int,
        limit: Int
    ): List<GoodOrCategory> =
        if (text.trim().trimStart() == "") listOf()
        else _database.goodDao().searchGoodOrCategoryByName(
            SearchQueryProcessor.process(text.trim()),
            offset = offset,
            limit = limit
        )

    // Same blank-text rule as searchGoodsAndCategoriesByName.
    suspend fun searchGoodsByName(
        text: String,
        offset: Int,
        limit: Int
    ): List<Good> =
        if (text.trim().trimStart() == "") listOf()
        else _database.goodDao().searchByName(
            SearchQueryProcessor.process(text.trim()),
            offset = offset,
            limit = limit
        ).map(dbToEntityMapper)

    // Only surrounding whitespace is removed. An empty barcode still reaches the DAO.
    suspend fun searchGoodsByBarcode(
        barcode: String
    ): List<Good> = _database.goodDao().searchByBarcode(
        barcode.trim()
    ).map(dbToEntityMapper)

    suspend fun listByGoodGuids(
        goodGuids: List<String>
    ): List<Good> = _database.goodDao().listByGoodGuids(
        goodGuids
    ).map(dbToEntityMapper)

    // Old barcodes are deleted before new ones are inserted. This keeps the stored set equal to
    // allBarcodes instead of adding to it. The good and its barcodes are written in one
    // transaction, so a failure rolls back both.
    override suspend fun create(item: Good): Long {
        val itemDb = entityToDbMapper(item)
        return _database.withTransaction {
            _database.goodDao().create(itemDb).also {
                deleteBarcodesFromDB(item)
                saveBarcodesInDB(item)
            }
        }
    }

    // All items are mapped before the transaction opens, so a mapping failure happens before any
    // row is written.
    override suspend fun createMany(items: List<Good>): List<Long> {
        val entitiesDB = items.map(entityToDbMapper)
        return _database.withTransaction {
            _database.goodDao().createMany(entitiesDB).also {
                //Логика работы с баркодами
                items.forEach { good ->
                    deleteBarcodesFromDB(good)
                    saveBarcodesInDB(good)
                }
            }
        }
    }


    // Barcodes are replaced for every item in the list, whatever update count the DAO returns.
    override suspend fun update(items: List<Good>): Int {
        val entitiesDB = items.map(entityToDbMapper)
        return _database.withTransaction {
            _database.goodDao().update(entitiesDB).also {
                //Логика работы с баркодами
                items.forEach { good ->
                    deleteBarcodesFromDB(good)
                    saveBarcodesInDB(good)
                }
            }
        }
    }

    // Barcodes are removed first, then the good, in one transaction. Either both go or neither
    // does.
    override suspend fun delete(item: Good): Int {
        val entityDb = entityToDbMapper(item)
        return _database.withTransaction {
            deleteBarcodesFromDB(item)
            _database.goodDao().delete(entityDb)
        }
    }

    //******** Начало Обработка баркодов ********************
    private suspend fun deleteBarcodesFromDB(good: Good) {
        val goodGuid = good.guid
        _database.goodDao().deleteBarcodesByGoodGuid(goodGuid = goodGuid)
    }

    // Every save generates a new GUID for each barcode row, so barcode GUIDs change whenever a
    // good is saved again. An empty allBarcodes skips the insert call.
    private suspend fun saveBarcodesInDB(good: Good) {
        val barcodes = good.allBarcodes.map {
            BarcodeDB(
                guid = createGuid(),
                barcode = it,
                goodGuid = good.guid
            )
        }
        if (barcodes.isNotEmpty())
            _database.goodDao().createBarcodes(
                items = barcodes
            )
    }
    //******** Конец Обработка баркодов ********************
}
