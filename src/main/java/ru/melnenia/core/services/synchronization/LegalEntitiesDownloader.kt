package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.core.R
import ru.melnenia.core.repository.LegalEntitiesRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Legal entities go straight to LegalEntitiesRepository through the default save. limitedDownloading is
 * false and the status string is sync_status_legal_entities.
 */
internal class LegalEntitiesDownloader @Inject constructor(
        legalEntitiesRepository: LegalEntitiesRepository,
        legalEntitiesRequest: ApiDownloadRequest.LegalEntitiesRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<LegalEntity>(
        legalEntitiesRepository,
        legalEntitiesRequest,
        cacheRepository,
        R.string.sync_status_legal_entities,
        LegalEntity::class.java,
        limitedDownloading = false
)
