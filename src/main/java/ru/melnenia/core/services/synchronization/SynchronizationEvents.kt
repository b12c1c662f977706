/*
 * Defines the telemetry events emitted around a synchronization session, each a TelemetryEvent
 * subclass that supplies an event type, a fixed description and, where needed, a flat
 * string-to-string property map. Two singleton objects mark the start and the finish of a session,
 * and one event reports a failure for a single item. The statistics event flattens per-downloader
 * download and commit figures into prefixed keys plus summed totals. Both of its statistics maps
 * are keyed by the same downloader class, and the commit map must hold every class present in the
 * download map.
 */
package ru.melnenia.core.services.synchronization

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.services.synchronization.base.IDownloader
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SynchronizationEvents: TelemetryEvent() {

    /**
     * Holds per-downloader figures, and customProps builds a new map from them on each read.
     */
    data class SynchronizationStatisticsCalculated(
        val connectionMethod: String,
        val downloadStatistics: Map<Class<out ILifeCycleAware>, IDownloader.DownloadStatistics>,
        val commitStatistics: Map<Class<out ILifeCycleAware>, IDownloader.CommitStatistics>
    ) : SynchronizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Статистика синхронизации подсчитана"

        override val customProps: Map<String, String>
            get() {
                // Keys use simpleName, so two classes with the same simple name produce the same
                // keys and the later entry overwrites the earlier one's values.
                val downloaders = downloadStatistics.entries.map { entry -> entry.key.simpleName }
                val result = mutableMapOf(
                    "connectionMethod" to connectionMethod,
                    "downloadersCount" to downloadStatistics.size.toString(),
                    "downloaders" to downloaders.joinToString(",") { it }
                )

                // Running sums across all downloaders; with an empty download map every total is
                // "0", downloadersCount is "0" and downloaders is an empty string.
                var totalApiDownloadDuration = 0L
                var totalSaveToCacheDuration = 0L
                var totalReadFromCacheDuration = 0L
                var totalSaveToRepositoryDuration = 0L
                var totalDuration = 0L

                downloadStatistics.forEach { downloaderStatistics ->
                    val downloaderClass = downloaderStatistics.key
                    // Shadows the constructor map, so inside the loop this name is the statistics
                    // of one downloader.
                    val downloadStatistics = downloaderStatistics.value
                    val className = downloaderClass.simpleName
                    result["${className}_DownloadItemsCount"] = downloadStatistics.itemsCount.toString()
                    result["${className}_ApiDownloadRequestsCount"] = downloadStatistics.apiDownloadRequestsCount.toString()
                    result["${className}_SaveToCacheRequestsCount"] = downloadStatistics.saveToCacheRequestsCount.toString()
                    result["${className}_ApiDownloadDuration"] = downloadStatistics.apiDownloadDuration.toString()
                    result["${className}_SaveToCacheDuration"] = downloadStatistics.saveToCacheDuration.toString()

                    // Throws NullPointerException if a downloader has download statistics but no
                    // commit statistics.
                    val commitStatistics = commitStatistics[downloaderClass]!!
                    result["${className}_CommitItemsCount"] = commitStatistics.itemsCount.toString()
                    result["${className}_CommitIterationsCount"] = commitStatistics.iterationsCount.toString()
                    result["${className}_ReadFromCacheDuration"] = commitStatistics.readFromCacheDuration.toString()
                    result["${className}_SaveToRepositoryDuration"] = commitStatistics.saveToRepositoryDuration.toString()

                    // Example: a download total of 100 plus a commit total of 40 gives "140"; with
                    // a second downloader at 60 + 10 = 70, total_TotalDuration becomes "210".
                    val downloaderTotalDuration = downloadStatistics.totalDuration + commitStatistics.totalDuration
                    result["${className}_TotalDuration"] = downloaderTotalDuration.toString()

                    totalApiDownloadDuration += downloadStatistics.apiDownloadDuration
                    totalSaveToCacheDuration += downloadStatistics.saveToCacheDuration
                    totalReadFromCacheDuration += commitStatistics.readFromCacheDuration
                    totalSaveToRepositoryDuration += commitStatistics.saveToRepositoryDuration
                    // The overall total sums these per-downloader totals rather than the four
                    // phase sums above, so it need not equal their sum.
                    totalDuration += downloaderTotalDuration
                }
                result["total_ApiDownloadDuration"] = totalApiDownloadDuration.toString()
                result["total_SaveToCacheDuration"] = totalSaveToCacheDuration.toString()
                result["total_ReadFromCacheDuration"] = totalReadFromCacheDuration.toString()
                result["total_SaveToRepositoryDuration"] = totalSaveToRepositoryDuration.toString()
                result["total_TotalDuration"] = totalDuration.toString()

                return result
            }
    }

    data class SynchronizationForItemFailure(
        val target: Any?,
        val source: Any?,
        val errorMessage: String?,
        val errorCode: String?
    ): SynchronizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Возникла ошибка при синхронизации"

        /**
         * A null source or target becomes an empty string, and non-null values are serialized with
         * toJson.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "source" to source?.let { toJson(it) } .orEmpty(),
                "target" to target?.let { toJson(it) } .orEmpty(),
                "errorMessage" to errorMessage.orEmpty(),
                "errorCode" to errorCode.orEmpty()
            )
    }

    /**
     * The session start and finish markers are singletons and do not override customProps.
     */
    object SynchronizationSessionStarted: SynchronizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Синхронизация стартовала"
    }

    object SynchronizationSessionFinished: SynchronizationEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Синхронизация завершена";
    }
}
