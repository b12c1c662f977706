/*
 * Binds the shared download base to ITerminalBase, using the terminals repository, the terminals
 * download request and the shared download cache. All download and save behavior comes from
 * BaseDownloaderWithDefaultSaveBehavior.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.core.R
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Progress uses sync_status_terminals, which TerminalsUploader also uses. The last argument is
 * false, as in the Uoms and Workplaces downloaders.
 */
class TerminalsDownloader @Inject constructor(
    terminalsRepository: TerminalsRepository,
    terminalsRequest: ApiDownloadRequest.TerminalsRequest,
    cacheRepository: IDownloadCacheRepository
) :
    BaseDownloaderWithDefaultSaveBehavior<ITerminalBase>(
        terminalsRepository,
        terminalsRequest,
        cacheRepository,
        R.string.sync_status_terminals,
        ITerminalBase::class.java,
        false
    )
