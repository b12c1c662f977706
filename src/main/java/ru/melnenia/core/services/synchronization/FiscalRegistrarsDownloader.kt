/*
 * Specializes BaseDownloaderWithDefaultSaveBehavior for fiscal registrars. It passes
 * FiscalRegistrarsRepository, the registrars download request, the shared download cache
 * repository and the FiscalRegistrar class token.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.R
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * limitedDownloading is false. This downloader and FiscalRegistrarsUploader pass the same
 * sync_status_fiscal_registrars string, so registrar upload and download share one status label.
 */
class FiscalRegistrarsDownloader @Inject constructor(
        fiscalRegistrarsRepository: FiscalRegistrarsRepository,
        fiscalRegistrarsRequest: ApiDownloadRequest.FiscalRegistrarsRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<FiscalRegistrar>(
        fiscalRegistrarsRepository,
        fiscalRegistrarsRequest,
        cacheRepository,
        R.string.sync_status_fiscal_registrars,
        FiscalRegistrar::class.java,
        limitedDownloading = false
)
