/*
 * Downloads every page of an entity list from the API into a download cache, then later moves the
 * cached entities into the real repository. beginDownload creates a transaction id and pages
 * through the API. Each non-empty run of pages goes over a channel to a background job on the IO
 * dispatcher, which writes each item as JSON under that id. commitDownload must run after
 * beginDownload in the same instance: it reads and deletes cached rows for that id in batches and
 * hands them to saveItems. Request, cache-write and commit timings are collected into statistics
 * objects along the way.
 */
package ru.melnenia.core.services.synchronization.base

import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.utcNow

/**
 * Subclasses supply only saveItems and may override postBeginDownload; the API request and cache
 * repository do the transport and staging.
 */
abstract class BaseDownloader<T : ILifeCycleAware>(private val _apiRequest: IApiDownloadRequest<T>,
                                                   private val _downloadCacheRepository: IDownloadCacheRepository,
                                                   override val progressTitleResId: Int,
                                                   override val type: Class<T>,
                                                   override val limitedDownloading: Boolean) : IDownloader<T> {

    /**
     * Written by beginDownload on the caller's coroutine and read by the cache job on an IO
     * thread, so it is volatile; reading it before beginDownload throws because it is lateinit.
     */
    @Volatile
    protected lateinit var transactionGuid: String

    protected companion object {

        /**
         * Batch size for each loadAndDelete call in commitDownload.
         */
        const val LIMIT = 100
    }

    /**
     * Holds the per-download state created for the first non-empty page: the page channel, its
     * consumer job and the shared statistics that both sides update.
     */
    private class DownloadAndCacheContext<T>(val apiChannel: Channel<Page<T>>,
                                             val saveToCacheRepositoryJob: Job,
                                             val statistics: IDownloader.DownloadStatistics)

    // Closes the page channel once all pages have been sent
    private object DownloadsCompletedException : Exception()

    private fun createDownloadAndCacheContext(statistics: IDownloader.DownloadStatistics): DownloadAndCacheContext<T> {
        /**
         * A channel created with no capacity is a rendezvous channel, so send suspends until the
         * cache job takes the page; at most one page is in flight between the two sides.
         */
        val channel = Channel<Page<T>>()
        return DownloadAndCacheContext(channel, createSaveToCacheRepositoryJob(channel, statistics), statistics)
    }

    private fun throwSaveToCacheExceptionIfAvailable(context: DownloadAndCacheContext<T>) {
        val exception = runCatching {
            // Only a cancelled (failed) cache job is reported; a running or normally completed job
            // passes silently.
            if (context.saveToCacheRepositoryJob.isCancelled) {
                context.saveToCacheRepositoryJob.ensureActive()
            }
        }.exceptionOrNull()
        if (exception != null) {
            // The cache job throws a CancellationException that wraps the real error as its cause,
            // so the cause is rethrown to give the caller the original failure.
            throw if (exception is CancellationException) exception.cause ?: exception else exception
        }
    }

    private fun createSaveToCacheRepositoryJob(apiChannel: Channel<Page<T>>,
                                               statistics: IDownloader.DownloadStatistics): Job {
        // The job is launched in its own scope, not as a child of the caller, so cancelling the
        // caller does not stop it; downloadAndCacheAllPages cancels it explicitly on its failure
        // paths.
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                // Closing the channel with DownloadsCompletedException makes this loop throw that
                // exception once the remaining pages are received, which is caught below as the
                // normal end.
                for (page in apiChannel) {
                    val saveToCacheStartTime = System.currentTimeMillis()
                    _downloadCacheRepository.create(page.items.map {
                        IDownloadCacheRepository.DownloadCacheRecord(
                            createGuid(),
                            transactionGuid,
                            toJson(it),
                            it.javaClass.name,
                            it.createdAt ?: utcNow()
                        )
                    })
                    // These statistics fields are updated only by this job while the request
                    // lambda updates the API fields of the same object.
                    statistics.saveToCacheRequestsCount++
                    statistics.saveToCacheDuration += System.currentTimeMillis() - saveToCacheStartTime
                }
            } catch (ex: Throwable) {
                // Any other error cancels the channel so a producer suspended in send wakes up,
                // and fails the job so throwSaveToCacheExceptionIfAvailable can report it.
                if (ex != DownloadsCompletedException) {
                    val cancellation = CancellationException(ex.message).apply {
                        initCause(ex)
                    }
                    // Cancelling the channel resumes a producer suspended in send.
                    apiChannel.cancel(cancellation)
                    throw cancellation
                }
            }
        }
    }

    private suspend fun downloadAndCacheAllPages(context: DownloadAndCacheContext<T>? = null,
                                                 pageToken: String? = null,
                                                 request: suspend (pageToken: String?,
                                                                   statistics: IDownloader.DownloadStatistics) -> Page<T>): IDownloader.DownloadStatistics {
        var downloadAndCacheContext = context
        var token = pageToken
        while (true) {
            // Before the first non-empty page there is no context, so each request gets a fresh
            // statistics object; once a context exists its statistics are reused.
            val statistics = downloadAndCacheContext?.statistics ?: IDownloader.DownloadStatistics()
            val page = try {
                request(token, statistics)
            } catch (ex: Throwable) {
                // A failed request closes the channel so the cache job finishes its loop instead
                // of waiting forever.
                downloadAndCacheContext?.apiChannel?.close(DownloadsCompletedException)
                throw ex
            }

            // If the first page is empty the download ends here and returns its statistics; no
            // cache job is started and nothing is written.
            if (downloadAndCacheContext == null) {
                if (page.items.size > 0) {
                    downloadAndCacheContext = createDownloadAndCacheContext(statistics)
                } else {
                    return statistics
                }
            }

            // Checked before every send so a cache failure stops the download before the next page
            // is fetched.
            throwSaveToCacheExceptionIfAvailable(downloadAndCacheContext)

            try {
                downloadAndCacheContext.apiChannel.send(page)
            } catch (ex: Throwable) {
                // Stops the consumer if the caller was cancelled. A CancellationException while the
                // caller is still active comes from a failed consumer and carries its error as cause.
                downloadAndCacheContext.apiChannel.cancel()
                throw if (ex is CancellationException && currentCoroutineContext().isActive) ex.cause ?: ex else ex
            }

            token = page.nextPageToken
            if (token.isNullOrEmpty()) {
                break
            }
        }

        // After the last page (null or empty nextPageToken) the channel is closed and the cache
        // job is awaited so every page is stored before returning.
        downloadAndCacheContext.apiChannel.close(DownloadsCompletedException)
        try {
            downloadAndCacheContext.saveToCacheRepositoryJob.join()
        } catch (ex: Throwable) {
            // join throws only if the caller is cancelled; the independent cache job is cancelled
            // too so it does not keep writing.
            downloadAndCacheContext.saveToCacheRepositoryJob.cancel()
            throw ex
        }

        // Reports a cache failure that happened while writing the final pages.
        throwSaveToCacheExceptionIfAvailable(downloadAndCacheContext)

        return downloadAndCacheContext.statistics
    }

    /**
     * Counts every attempt in the statistics, including failed ones, and retries transient errors
     * by calling itself.
     */
    protected suspend fun <TEntity : ILifeCycleAware> downloadPage(request: suspend () -> Page<TEntity>,
                                                                   requestAttempt: Int,
                                                                   statistics: IDownloader.DownloadStatistics,
                                                                   cancelSignal: () -> Boolean): Page<TEntity> {
        // Checked before each attempt, retries included, so a cancel signal also stops the backoff
        // loop.
        if (cancelSignal()) {
            throw CancellationException()
        }

        val requestStartTime = System.currentTimeMillis()
        try {
            val page = request()
            statistics.itemsCount += page.items.size
            statistics.apiDownloadRequestsCount++
            statistics.apiDownloadDuration += System.currentTimeMillis() - requestStartTime
            return page
        } catch (ex: ApiException) {
            statistics.apiDownloadRequestsCount++
            statistics.apiDownloadDuration += System.currentTimeMillis() - requestStartTime
            when (ex.error?.code) {
                ApiErrorCodes.CONNECTION_SERVER_ERROR,
                ApiErrorCodes.CONNECTION_TIMEOUT_ERROR,
                ApiErrorCodes.EOF_ERROR -> {
                    // Retry with exponential backoff
                    if (requestAttempt <= 5) {
                        // Starting from attempt 1 the waits are 2, 4, 8, 16 and 32 seconds; at
                        // attempt 6 the error is rethrown, so connection errors allow up to six
                        // requests.
                        val millis = 1000 * 2.0.pow(requestAttempt.toDouble()).toLong()
                        delay(millis)
                        return downloadPage(
                            request,
                            requestAttempt + 1,
                            statistics,
                            cancelSignal
                        )
                    } else {
                        throw ex
                    }
                }
                // Rate limiting waits one second and retries without raising the attempt number,
                // so these retries have no count limit.
                ApiErrorCodes.TOO_MANY_REQUESTS -> {
                    delay(1000)
                    return downloadPage(
                        request,
                        requestAttempt,
                        statistics,
                        cancelSignal
                    )
                }
                else -> throw ex
            }
        }
    }

    /**
     * Hook run after all pages are cached; the returned object gets totalDuration set by
     * beginDownload.
     */
    open suspend fun postBeginDownload(statistics: IDownloader.DownloadStatistics,
                                       cancelSignal: () -> Boolean): IDownloader.DownloadStatistics {
        return statistics
    }

    /**
     * Repeats until a batch comes back empty; loadAndDelete removes the rows it returns, so each
     * loop sees the next ones.
     */
    override suspend fun commitDownload(): IDownloader.CommitStatistics {

        val totalCommitStartTime = System.currentTimeMillis()
        val statistics = IDownloader.CommitStatistics()

        while (true) {
            statistics.iterationsCount++

            val readAndDeleteStartTime = System.currentTimeMillis()
            // Each row is decoded with the class name stored at caching time, so subclasses of T
            // come back as their own type.
            val items = _downloadCacheRepository.loadAndDelete(transactionGuid, LIMIT).map {

                @Suppress("UNCHECKED_CAST")
                GSONConverter.fromJSON(it.entityString, Class.forName(it.type)) as T
            }
            statistics.itemsCount += items.size
            statistics.readFromCacheDuration += System.currentTimeMillis() - readAndDeleteStartTime
            // Only an empty batch ends the commit; a final short batch is saved and followed by
            // one more empty read.
            if (items.isEmpty()) {
                statistics.totalDuration = System.currentTimeMillis() - totalCommitStartTime
                return statistics
            } else {
                val saveToRepositoryStartTime = System.currentTimeMillis()
                saveItems(items)
                statistics.saveToRepositoryDuration += System.currentTimeMillis() - saveToRepositoryStartTime
            }
        }
    }

    /**
     * Receives at most LIMIT items per call, in the order loadAndDelete returns them.
     */
    abstract suspend fun saveItems(items: List<T>)

    override suspend fun beginDownload(updatedFrom: OffsetDateTime?,
                                       createdFrom: OffsetDateTime?,
                                       cancelSignal: () -> Boolean): IDownloader.DownloadStatistics {

        val beginDownloadStartTime = System.currentTimeMillis()

        // A new id for each download keeps its cached rows apart from those of earlier runs, and
        // commitDownload later reads only this id.
        transactionGuid = createGuid()

        // Every page uses the same filters; only the page token changes, and each page starts with
        // a fresh retry count of 1.
        val statistics = downloadAndCacheAllPages { pageToken, statistics ->
            downloadPage(request = {
                _apiRequest.list(QueryParameters(
                    selection = Selection.ALL,
                    updatedFrom = updatedFrom,
                    presentation = Presentation.COMPACT,
                    pageToken = pageToken,
                    createdFrom = createdFrom
                ))
            }, requestAttempt = 1,
                statistics = statistics,
                cancelSignal = cancelSignal)
        }

        val commitStatistics = postBeginDownload(statistics, cancelSignal)
        // totalDuration covers paging, caching and the postBeginDownload hook.
        commitStatistics.totalDuration = System.currentTimeMillis() - beginDownloadStartTime
        return commitStatistics
    }
}
