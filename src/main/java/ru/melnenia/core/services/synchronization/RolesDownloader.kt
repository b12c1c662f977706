/*
 * Downloads roles by passing the roles repository, the roles request and the download cache to a
 * base downloader, and adds no logic of its own.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.R
import ru.melnenia.core.repository.RolesRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * The trailing false goes to the base unchanged, unlike the true that SaleSessionsDownloader
 * passes; R.string.sync_status_roles is a string resource id.
 */
internal class RolesDownloader @Inject constructor(
    rolesRepository: RolesRepository,
    rolesRequest: ApiDownloadRequest.RolesRequest,
    cacheRepository: IDownloadCacheRepository,
) : BaseDownloaderWithDefaultSaveBehavior<Role>(
    rolesRepository, rolesRequest, cacheRepository, R.string.sync_status_roles, Role::class.java, false
)
