/*
 * Keeps sale sessions in the local database through a generic syncable base repository, which gets
 * the conversions between domain sessions and database rows. Reads trim the GUIDs before querying
 * and map the rows back to domain sessions. Each create, createMany and update first runs the base
 * write. Then it writes link rows that tie each session to its fiscal document IDs and to the
 * transaction GUIDs of its quick and card payment parts.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.salesessions.SaleSessionDB
import ru.melnenia.core.db.salesessions.TempSessionTransactions
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.extentions.isQuickPaymentPart
import ru.melnenia.core.tools.extentions.getPaymentParts

/**
 * The DAO passed to the base comes from the same database used by the queries below, so both work
 * on one store.
 */
class SaleSessionsRepository @Inject constructor(
    _database: AppDatabase,
    _extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator
) : BaseSyncableUpRepository<SaleSessionDB, ISaleSession>(
    _database,
    _database.saleSessionDao(),
    _extensionsDescriptorsDiffCalculator,
    ISaleSession::toSaleSessionDb,
    SaleSessionDB::toSaleSession,
    SaleSessionDB::toSourceSaleSession,
    SaleSessionDB::toSaleSession
) {

    suspend fun listBySaleAliveOrderedByCreatedAtAsc(
        saleGuid: String
    ): List<ISaleSession> =
        _database.saleSessionDao().listBySaleAliveOrderedByCreatedAtAsc(saleGuid.trim()).map(dbToEntityMapper)

    suspend fun readSaleSession(
        sessionGuid: String,
        saleGuid: String
    ): ISaleSession? =
        _database.saleSessionDao().readSaleSession(sessionGuid.trim(), saleGuid.trim())?.let(dbToEntityMapper)

    override suspend fun getLocalCopiesOfModifiedEntities(
        offset: Int,
        limit: Int
    ): List<ISaleSession> =
        _database.saleSessionDao().listOrderedByUpdatedLocallyTime(offset, limit).map(dbToEntityMapper)

    suspend fun deleteAll() {
        _database.saleSessionDao().deleteAll()
    }

    /**
     * Reads the link rows for this fiscal document, then loads each linked session by its trimmed
     * session and sale GUIDs, one query per link. mapNotNull drops any link whose session no
     * longer reads back.
     */
    suspend fun readByFiscalDocument(
        fiscalDocumentGuid: String
    ): List<ISaleSession> =
        _database.saleSessionDao().readFiscalDocumentToSaleSessionDB(fiscalDocumentGuid.trim())
            .mapNotNull {
                _database.saleSessionDao()
                    .readSaleSession(it.saleSessionGuid.trim(), it.saleGuid.trim())
                    ?.let(dbToEntityMapper)
            }

    private suspend fun syncWithFiscalDocuments(
        saleSessions: List<ISaleSession>
    ) {
        val fiscalDocumentsToBind = saleSessions
            .flatMap {
                it.toFiscalDocumentIDs()
            }

        // An empty list skips the DAO call here, but syncWithTransactions calls its DAO method
        // even when it has nothing to bind.
        if (fiscalDocumentsToBind.isNotEmpty()) {
            _database.saleSessionDao().createFiscalDocumentIds(
                fiscalDocumentsToBind
            )
        }
    }

    private suspend fun syncWithTransactions(
        saleSessions: List<ISaleSession>
    ) {
        val transactionsToBind = saleSessions
            .flatMap { session ->
                session
                    .getPaymentParts()
                    .filter {
                        // The when in mapPaymentPartToTempSessionTransactions checks the same two
                        // types again, and its else branch returns no rows.
                        it.isQuickPaymentPart || it.isCardPaymentPart
                    }
                    .flatMap {
                        mapPaymentPartToTempSessionTransactions(it, session)
                    }
            }

        _database.saleSessionDao().createTransactionsIds(
            transactionsToBind
        )
    }

    private fun mapPaymentPartToTempSessionTransactions(
        paymentPart: PaymentPart,
        session: ISaleSession
    ): List<TempSessionTransactions> = when (paymentPart.typeOf) {
        PaymentPartType.QuickPaymentPart, PaymentPartType.CardPaymentPart -> {
            // A null transactions list gives no rows. For example, a card part with two
            // transaction refs gives two link rows, each carrying the session GUID and its sale's
            // GUID.
            paymentPart
                .transactions
                ?.map { transactionRef ->
                    TempSessionTransactions(
                        transactionRef.guid,
                        session.guid,
                        session.sale.guid
                    )
                }.orEmpty()
        }

        else -> listOf()
    }

    override suspend fun create(
        item: ISaleSession
    ): Long = super.create(
        item
    ).also {
        // Wraps the single item in a list so the list-based sync helpers can handle it too.
        val items = listOf(item)

        syncWithFiscalDocuments(items)
        syncWithTransactions(items)
    }

    override suspend fun createMany(
        items: List<ISaleSession>
    ): List<Long> = super.createMany(
        items
    ).also {
        // Runs inside also, after the base write has returned, so the value returned is still the
        // base write's result; fiscal document links are written before transaction links.
        syncWithFiscalDocuments(
            items
        )

        syncWithTransactions(items)
    }

    override suspend fun update(
        items: List<ISaleSession>
    ): Int = super.update(
        items
    ).also {
        syncWithFiscalDocuments(
            items
        )

        syncWithTransactions(items)
    }

    suspend fun listBySaleGuids(
        saleGuids: List<String>
    ): List<ISaleSession> = _database.saleSessionDao().listAliveBySaleGuids(
        saleGuids
    ).map(dbToEntityMapper)
}
