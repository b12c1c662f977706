/*
 * Gives LegalEntity storage through the shared BaseRepository, using the database's legal-entity
 * DAO and a mapper in each direction between API and database models.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.legalentities.LegalEntityDB

class LegalEntitiesRepository @Inject constructor(
    private val _database: AppDatabase
) : BaseRepository<LegalEntityDB, LegalEntity>(
    _database.legalEntityDao(),
    LegalEntity::toLegalEntityDb,
    LegalEntityDB::toLegalEntity
)
