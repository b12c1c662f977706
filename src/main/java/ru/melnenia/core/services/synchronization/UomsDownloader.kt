/*
 * Binds the shared download base to Uom, using the Uoms repository, the Uoms download request and
 * the shared download cache. Download and save come from BaseDownloaderWithDefaultSaveBehavior.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.models.Uom
import ru.melnenia.core.R
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Progress shows sync_status_uoms, and the last argument is false, as in the terminal downloader.
 */
class UomsDownloader @Inject constructor(
    uomsRepository: UomsRepository,
    uomsRequest: ApiDownloadRequest.UomsRequest,
    cacheRepository: IDownloadCacheRepository
) :
    BaseDownloaderWithDefaultSaveBehavior<Uom>(
        uomsRepository,
        uomsRequest,
        cacheRepository,
        R.string.sync_status_uoms,
        Uom::class.java,
        false
    )
