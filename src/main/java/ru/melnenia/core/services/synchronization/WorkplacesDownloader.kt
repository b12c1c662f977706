/*
 * Binds the shared download base to Workplace, using the workplaces repository, the workplaces
 * download request and the shared download cache. All download and save behavior comes from
 * BaseDownloaderWithDefaultSaveBehavior.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.R
import ru.melnenia.core.repository.WorkplacesRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Progress shows sync_status_workplaces. The last argument is false, matching the other
 * downloaders in this package.
 */
class WorkplacesDownloader @Inject constructor(
    workplacesRepository: WorkplacesRepository,
    workplacesRequest: ApiDownloadRequest.WorkplacesRequest,
    cacheRepository: IDownloadCacheRepository
) :
    BaseDownloaderWithDefaultSaveBehavior<Workplace>(
        workplacesRepository,
        workplacesRequest,
        cacheRepository,
        R.string.sync_status_workplaces,
        Workplace::class.java,
        false
    )
