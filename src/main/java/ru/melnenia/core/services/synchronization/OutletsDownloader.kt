/*
 * Specializes BaseDownloaderWithDefaultSaveBehavior for outlets. OutletsRepository receives the
 * downloaded items through the default save.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.R
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Internal, so only this module can inject it. limitedDownloading is false, and the label
 * sync_status_outlets is shared with OutletsUploader.
 */
internal class OutletsDownloader @Inject constructor(
        outletsRepository: OutletsRepository,
        outletsRequest: ApiDownloadRequest.OutletsRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<Outlet>(
        outletsRepository,
        outletsRequest,
        cacheRepository,
        R.string.sync_status_outlets,
        Outlet::class.java,
        limitedDownloading = false
)
