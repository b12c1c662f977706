/*
 * Downloads sale sessions through the given request and cache, and stores each downloaded batch in
 * the sale-sessions repository by overriding the base save step.
 */
package ru.melnenia.core.services.synchronization

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.R
import ru.melnenia.core.repository.ISyncableDownRepository
import ru.melnenia.core.services.synchronization.base.BaseDownloader
import ru.melnenia.core.services.synchronization.base.IApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

class SaleSessionsDownloader constructor(
    private val _saleSessionsRepository: ISyncableDownRepository<ISaleSession>,
    saleSessionsRequest: IApiDownloadRequest<ISaleSession>,
    cacheRepository: IDownloadCacheRepository,
) : BaseDownloader<ISaleSession>(
    saleSessionsRequest, cacheRepository, R.string.sync_status_sale_sessions, ISaleSession::class.java, true
) {
    /**
     * Hands the whole list to the repository in one call, with no filtering or per-item handling
     * here.
     */
    override suspend fun saveItems(items: List<ISaleSession>) {
        _saleSessionsRepository.saveServerCopyOfEntity(items)
    }
}
