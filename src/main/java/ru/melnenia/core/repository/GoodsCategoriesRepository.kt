/*
 * Reads goods categories from the database's goods category DAO and converts each row with
 * dbToEntityMapper. It lists categories at the root or under a parent, ordered by name ascending.
 * It also counts nested categories and searches by name.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.catalog.GoodsCategoryDB
import ru.melnenia.core.db.util.SearchQueryProcessor

class GoodsCategoriesRepository @Inject constructor(
    private val _database: AppDatabase,
) : BaseRepository<GoodsCategoryDB, GoodsCategory>(
    _dao = _database.goodsCategoryDao(),
    GoodsCategory::toGoodCategoryDb,
    GoodsCategoryDB::toGoodCategory
) {

    suspend fun listForRootOrderedByNameAsc(): List<GoodsCategory> =
        _database.goodsCategoryDao().listForRootAliveOrderedByNameAsc().map(dbToEntityMapper)

    suspend fun listForParentOrderedByNameAsc(parentCategoryGuid: String): List<GoodsCategory> =
        _database.goodsCategoryDao().listForParentAliveOrderedByNameAsc(parentCategoryGuid)
            .map(dbToEntityMapper)

    /**
     * The parent guid is trimmed before the count query.
     */
    suspend fun countNestedCategoriesForCategory(parentCategoryGuid: String): Int =
        _database.goodsCategoryDao()
            .countParentCategoriesForCategory(parentCategoryGuid.trim())

    suspend fun searchCategoryBy(text: String): List<GoodsCategory> {
        // Text that is empty or only whitespace returns an empty list without querying; for
        // example, "   " trims to nothing.
        if (text.trim().isEmpty()) {
            return emptyList()
        }
        // The trimmed text goes through SearchQueryProcessor.process, and its result is what
        // searchByName receives.
        val searchQuery = SearchQueryProcessor.process(text.trim())
        return _database.goodsCategoryDao().searchByName(searchQuery).map(dbToEntityMapper)
    }

}
