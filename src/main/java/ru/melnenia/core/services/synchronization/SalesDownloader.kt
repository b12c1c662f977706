/*
 * Downloads sales through the base downloader into a download cache keyed by transactionGuid, then
 * fetches and caches the sale sessions of each cached sale. postBeginDownload reads cached Sale
 * records, requests sessions per sale and writes them back as new cache records tagged with their
 * concrete class name. commitDownload drains that cache in batches, splits records by stored type
 * into sales and the four session kinds, and saves both as server copies. CacheRecordMapper
 * rebuilds entities from each record's JSON and class name.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.R
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.services.archiving.ArchivingHelper
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository
import ru.melnenia.core.services.synchronization.base.IDownloader
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.utcNow

class SalesDownloader @Inject constructor(
        private val salesRepository: SalesRepository,
        private val saleSessionsRepository: SaleSessionsRepository,
        salesRequest: ApiDownloadRequest.SalesRequest,
        private val apiClient: ApiClient,
        private val prefs: Prefs,
        private val cacheRepository: IDownloadCacheRepository,
        private val cacheRecordMapper: CacheRecordMapper
) : BaseDownloaderWithDefaultSaveBehavior<Sale>(
        salesRepository, salesRequest, cacheRepository, R.string.sync_status_sales, Sale::class.java, true
) {


    override suspend fun postBeginDownload(statistics: IDownloader.DownloadStatistics, cancelSignal: () -> Boolean): IDownloader.DownloadStatistics {
        // Without a current organization the step fails before anything is read or requested.
        val organizationId = prefs.currentOrganizationGuid ?: throw IllegalStateException()

        val startSaveToCache = System.currentTimeMillis()
        // Only Sale records of this transaction are read, with the archiving date passed as the
        // age cutoff.
        val cacheRecords = cacheRepository.findByTypeAndTransactionGuidOlderThan(Sale::class.java.name, transactionGuid, ArchivingHelper.archivingDate())

        val sales = cacheRecords.map(cacheRecordMapper::mapToSale)

        // The read counts as a cache request and shares the same duration counter as the later
        // write.
        statistics.saveToCacheRequestsCount++
        statistics.saveToCacheDuration += (System.currentTimeMillis() - startSaveToCache)

        // With no cached sales, no session requests are made.
        if (sales.isEmpty()) return statistics


        // Each sale gets its own list call filtered by its guid and, if set, the current outlet,
        // so 3 sales make 3 requests.
        val saleSessions = sales.flatMap { sale ->
            downloadPage({
                apiClient.saleSessions.list(
                        orgGuid = organizationId,
                        dealGuid = sale.guid,
                        outletGuids = prefs.currentOutletGuid?.let { listOf(it) },
                        params = QueryParameters(presentation = Presentation.COMPACT, selection = Selection.ALL)
                )
            }, 1, statistics, cancelSignal).items
        }

        val startSaveToCacheAgain = System.currentTimeMillis()
        // The runtime class name is stored rather than the interface, so commit can tell the
        // session subtypes apart and deserialise them.
        cacheRepository.create(saleSessions.map { IDownloadCacheRepository.DownloadCacheRecord(
                guid = createGuid(),
                transactionGuid = transactionGuid,
                entityString = toJson(it),
                type = it::class.java.name,
                createdAt = it.createdAt ?: utcNow() // createdAt can be null
        ) })

        statistics.saveToCacheRequestsCount++
        statistics.saveToCacheDuration += (System.currentTimeMillis() - startSaveToCacheAgain)

        return statistics
    }


    override suspend fun commitDownload(): IDownloader.CommitStatistics {
        val statistics = IDownloader.CommitStatistics()
        val downloadCommitGlobalStart = System.currentTimeMillis()

        var records: List<IDownloadCacheRepository.IDownloadCacheRecord>
        statistics.iterationsCount++
        var startReadFromCache = System.currentTimeMillis()

        // Records are deleted as they are loaded, so each call returns the next batch and an empty
        // result ends the loop.
        records = cacheRepository.loadAndDelete(transactionGuid, LIMIT)

        while (true) {

            // Records matching neither type filter are counted here but never saved.
            statistics.itemsCount += records.size
            statistics.readFromCacheDuration += (System.currentTimeMillis() - startReadFromCache)

            if (records.isEmpty()) break

            // Sales

            val saleRecords = records.filter { it.type == Sale::class.java.name }
            val saleRecordsToSave = saleRecords.map(cacheRecordMapper::mapToSale)

            // Sale sessions

            val otherRecords = records.filter {
                it.type == DirectSaleSession::class.java.name
                        || it.type == DirectCorrectionSaleSession::class.java.name
                        || it.type == ReversalSaleSession::class.java.name
                        || it.type == ReversalCorrectionSaleSession::class.java.name
            }
            val otherRecordsToSave = otherRecords.map(cacheRecordMapper::mapToSaleSession)



            val repositoryStart = System.currentTimeMillis()
            // Within each batch, sales are saved before their sessions.
            salesRepository.saveServerCopyOfEntity(saleRecordsToSave)
            saleSessionsRepository.saveServerCopyOfEntity(otherRecordsToSave)
            statistics.saveToRepositoryDuration += System.currentTimeMillis() - repositoryStart

            // Every load call is counted, including the final empty one, so two full batches give
            // 3 iterations.
            statistics.iterationsCount++
            startReadFromCache = System.currentTimeMillis()
            records = cacheRepository.loadAndDelete(transactionGuid, LIMIT)
        }

        statistics.totalDuration = System.currentTimeMillis() - downloadCommitGlobalStart

        return statistics
    }

    fun setupTransactionGuid(guid: String) {
        // Sets the key that both download phases use to find their cache records.
        transactionGuid = guid
    }

    /**
     * Stateless converter for records
     */
    class CacheRecordMapper @Inject constructor() {
        /**
         * The record's stored class name picks the deserialisation target; a name that is not a
         * Sale type fails at the cast.
         */
        fun mapToSale(record: IDownloadCacheRepository.IDownloadCacheRecord): Sale {
            val type = Class.forName(record.type)
            return GSONConverter.fromJSON(record.entityString, type) as Sale
        }

        /**
         * Works for any of the four session classes, since each is returned as ISaleSession.
         */
        fun mapToSaleSession(record: IDownloadCacheRepository.IDownloadCacheRecord): ISaleSession {
            val type = Class.forName(record.type)
            return GSONConverter.fromJSON(record.entityString, type) as ISaleSession
        }
    }
}
