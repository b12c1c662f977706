/*
 * Fiscal-document queries over the fiscal document DAO, layered on a syncable base repository that
 * receives the database, DAO, diff calculator and four mapping function references. Lookups by
 * number, drive number or latest Z report map rows into the API fiscal document model, and
 * deleteAll clears the table through the DAO.
 */
package ru.melnenia.core.repository

import javax.inject.Inject
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDB
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

class FiscalDocumentsRepository @Inject constructor(_database: AppDatabase, extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator):
    BaseSyncableUpRepository<FiscalDocumentDB, IFiscalDocument>(_database,
        _database.fiscalDocumentDao(),
        extensionsDescriptorsDiffCalculator,
        IFiscalDocument::toFiscalDocumentDb,
        FiscalDocumentDB::toFiscalDocument,
        FiscalDocumentDB::toSource,
        FiscalDocumentDB::toTarget)
{
    /**
     * A document is identified by its number together with its fiscal drive number; null comes
     * back when no row matches.
     */
    suspend fun readByNumber(number:Int, fiscalDriveNumber:String):IFiscalDocument?
    {
        return _database.fiscalDocumentDao().readByNumberAndFiscalDriveNumber(number, fiscalDriveNumber)?.let { dbToEntityMapper(it) }
    }

    suspend fun listDocumentsOfRegistrarWithFiscalDriveNumber(fiscalDriveNumber: String):List<IFiscalDocument>
    {
        val query = _database.fiscalDocumentDao().listDocumentsOfRegistrarWithFiscalDriveNumber(fiscalDriveNumber)
        return query.map { dbToEntityMapper(it) }
    }


    suspend fun findLatestZReport(): FiscalDocumentShiftClosingReport?
    {
        val query = _database.fiscalDocumentDao().findLatestZReport()

        // The safe cast returns null both when no Z report exists and when the mapped document is
        // not a shift closing report.
        return query?.toFiscalDocument() as? FiscalDocumentShiftClosingReport
    }

    /**
     * Deletes through the DAO directly, with no per-document call into the syncable base.
     */
    suspend fun deleteAll()
    {
        _database.fiscalDocumentDao().deleteAll()
    }
}
