package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.organization.Organization
import ru.melnenia.core.R
import ru.melnenia.core.repository.OrganizationsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Organizations use the default save behaviour with limitedDownloading set to false. The status string is
 * sync_status_organization.
 */
internal class OrganizationsDownloader @Inject constructor(
        organizationsRepository: OrganizationsRepository,
        organizationsRequest: ApiDownloadRequest.OrganizationsRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<Organization>(
        organizationsRepository,
        organizationsRequest,
        cacheRepository,
        R.string.sync_status_organization,
        Organization::class.java,
        limitedDownloading = false
)
