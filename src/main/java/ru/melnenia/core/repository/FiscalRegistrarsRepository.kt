/*
 * Stores fiscal registrars through the shared up-syncing base repository. It passes the base class
 * the database, the database's fiscal registrar DAO, the diff calculator and four mappers between
 * the API model and the database row. It adds one lookup by registration and fiscal drive numbers.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDB
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

class FiscalRegistrarsRepository @Inject constructor(
    _database: AppDatabase,
    extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator,
) : BaseSyncableUpRepository<FiscalRegistrarDB, FiscalRegistrar>(
    _database = _database,
    _dao = _database.fiscalRegistrarDao(),
    _extensionsDescriptorsDiffCalculator = extensionsDescriptorsDiffCalculator,
    FiscalRegistrar::toFiscalRegistrarDb, FiscalRegistrarDB::toFiscalRegistrar,
    FiscalRegistrarDB::toSource, FiscalRegistrarDB::toTarget
) {

    suspend fun readByRegistrationNumberAndFiscalDriveNumber(
        registrationNumber: String,
        fiscalDriveNumber: String
    ): FiscalRegistrar? {
        // Both numbers are trimmed before the query, so surrounding spaces are ignored. No
        // matching row gives null; otherwise the row is converted by dbToEntityMapper.
        return _database.fiscalRegistrarDao().readByRegistrationNumberAndFiscalDriveNumber(
            registrationNumber.trim(),
            fiscalDriveNumber.trim()
        )?.let(dbToEntityMapper)
    }

}
