/*
 * Gives BaseDownloader subclasses a saveItems that stores downloaded items through
 * ISyncableDownRepository.saveServerCopyOfEntity, and passes every other constructor argument
 * unchanged to BaseDownloader.
 */
package ru.melnenia.core.services.synchronization.base

import androidx.annotation.StringRes

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.core.repository.ISyncableDownRepository

abstract class BaseDownloaderWithDefaultSaveBehavior<T: ILifeCycleAware>(
    private val _repository: ISyncableDownRepository<T>,
    apiRequest: IApiDownloadRequest<T>,
    cacheRepository: IDownloadCacheRepository,
    @StringRes progressTitleResId: Int,
    type: Class<T>,
    limitedDownloading: Boolean
) : BaseDownloader<T>(
    _apiRequest = apiRequest,
    _downloadCacheRepository = cacheRepository,
    progressTitleResId = progressTitleResId,
    type = type,
    limitedDownloading = limitedDownloading) {

    /**
     * The whole list goes to the repository in one call, with no filtering or per-item handling
     * done here.
     */
    override suspend fun saveItems(items: List<T>) {
        _repository.saveServerCopyOfEntity(items)
    }
}
