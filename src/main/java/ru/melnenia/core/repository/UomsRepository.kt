/*
 * Converts between Uom models and UomDB rows through the shared BaseRepository mappers, and adds
 * queries read straight from the uom DAO, each result mapped back to Uom.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.Uom
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.uoms.UomDB

class UomsRepository @Inject constructor(
    private val _database: AppDatabase
) : BaseRepository<UomDB, Uom>(_database.uomDao(), Uom::toUomDb, UomDB::toUom) {

    suspend fun listAllOrderedByCreatedAtAsc(): List<Uom> =
        _database.uomDao().listAllOrderedByCreatedAtAsc().map { uomDb -> dbToEntityMapper(uomDb) }

    suspend fun isUomExist(guid: String?): Boolean =
        _database.uomDao().isUomExist(guid)

    /**
     * The ?.let step passes a null from the DAO straight through, so callers get null rather than
     * a mapped Uom.
     */
    suspend fun getNotSpecifiedUom(): Uom? =
        _database.uomDao().getNotSpecifiedUom()?.let { dbToEntityMapper(it) }

    /**
     * Each Uom is mapped to UomDB before the batch goes to createMany, whose Long list is returned
     * unchanged.
     */
    suspend fun createOrUpdateUoms(uomList: List<Uom>): List<Long> =
        _database.uomDao().createMany(uomList.map { uom -> entityToDbMapper(uom) })
}
