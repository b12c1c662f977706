/*
 * Runs one synchronization pass at a time. synchronize() claims the isBusy flag, builds a context
 * of entity types, validates data and takes the server time, then uploads through the matching
 * uploaders and downloads and commits through the matching downloaders. Progress and the final
 * outcome go through the inner EventReporter into a replaying shared flow, which callers read via
 * synchronizationEventFlow. Cancellation is a volatile flag set by cancel() and polled by every
 * uploader and downloader through a lambda. After a successful pass, the start time and downloader
 * set are stored in Prefs, and they decide whether the next download is incremental or full.
 */
package ru.melnenia.core.services.synchronization

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.core.CrashlyticsPropsInitializer
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.core.services.archiving.ArchivingHelper
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository
import ru.melnenia.core.services.synchronization.base.IDownloader
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider
import ru.melnenia.core.services.synchronization.base.IUploader
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.DATE_TIME_FORMATTER
import ru.melnenia.core.tools.extentions.toOffsetDateTime
import ru.melnenia.telemetry.Telemetry

/** Класс "сессии" синхронизации - класс, выполняющий этапы синхронизации:
 *  выгрузку данных и последующую загрузку данных
 */
class SynchronizationSession(
    private val _stringResolver: StringResolver,
    private val _prefs: Prefs,
    private val _telemetry: Telemetry,
    private val _crashlyticsPropsInitializer: CrashlyticsPropsInitializer,
    private val _extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator,
    private val _extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider,
    // кэш данных загрузки, очищается по окончании загрузки
    private val _downloadCacheRepository: IDownloadCacheRepository,
    private val _downloaders: List<IDownloader<*>>,
    private val _uploaders: List<IUploader<*>>,
    private val _synchronizationContextProvider: ISynchronizationContextProvider,
    // класс для проверки целостности данных
    private val _synchronizedEntitiesValidator: SynchronizedEntitiesValidator,
    private val _serverTimeResolver: ServerTimeResolver,
    private val _synchronizationTelemetryHelper: SynchronizationTelemetryHelper,
    private val _changeModeWarningHandler: ChangeModeWarningHandler
) {
    /**
     * Result of the download stage; isFullDownload is true when no incremental start time was
     * used.
     */
    private class SyncAllEntitiesDownResult(
        val isFullDownload: Boolean,
        val downloadStatistics: Map<Class<out ILifeCycleAware>, IDownloader.DownloadStatistics>,
        val commitStatistics: Map<Class<out ILifeCycleAware>, IDownloader.CommitStatistics>,
    )

    // класс отправки событий процесса синхронизации
    private inner class EventReporter {
        /**
         * Volatile because reportCompletedEvent replaces the flow while other threads may read it
         * through eventFlow.
         */
        @Volatile
        private var _eventFlow = MutableSharedFlow<SynchronizationEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        /**
         * Reads the field on each access, so a subscriber that asks after a session completed gets
         * the new, empty flow rather than the old completion event.
         */
        val eventFlow get() = _eventFlow.asSharedFlow()
        fun reportUploadProgressEvent(uploader: IUploader<*>, numberOfEntityTypes: Int, countOfEntityTypes: Int) {
            val synchronizationEvent = SynchronizationEvent.ProgressUpdated(
                    entityType = uploader.type,
                    entityName = _stringResolver.getString(uploader.progressTitleResId),
                    progressStage = SynchronizationEvent.ProgressStage.UPLOAD,
                    currentNumberOfEntityTypes = numberOfEntityTypes,
                    overallNumberOfEntityTypes = countOfEntityTypes)
            // With DROP_OLDEST overflow, tryEmit does not suspend; an older buffered progress
            // event is dropped instead, and late subscribers see only the latest event via replay.
            _eventFlow.tryEmit(synchronizationEvent)
        }

        fun reportDownloadProgressEvent(downloader: IDownloader<*>, progressStage: SynchronizationEvent.ProgressStage,
                                        numberOfEntityTypes: Int, countOfEntityTypes: Int) {
            val synchronizationEvent = SynchronizationEvent.ProgressUpdated(
                    entityType = downloader.type,
                    entityName = _stringResolver.getString(downloader.progressTitleResId),
                    progressStage = progressStage,
                    currentNumberOfEntityTypes = numberOfEntityTypes,
                    overallNumberOfEntityTypes = countOfEntityTypes)
            _eventFlow.tryEmit(synchronizationEvent)
        }

        suspend fun reportExceptionallyCompletedEvent(exception: Throwable) {
            val result = SynchronizationEvent.ExceptionallyCompleted(exception)
            reportCompletedEvent(result)
        }

        suspend fun reportSuccessfullyCompletedEvent(downloadStatistics: Map<Class<out ILifeCycleAware>, IDownloader.DownloadStatistics>) {
            val result = SynchronizationEvent.SuccessfullyCompleted(downloadStatistics.mapValues {
                // An entity type is marked as having new data only when at least one item was
                // downloaded; for example, itemsCount 0 gives false.
                SynchronizationEvent.DownloadResult(it.key, it.value.itemsCount > 0)
            })
            reportCompletedEvent(result)
        }

        private suspend fun reportCompletedEvent(event: SynchronizationEvent) {
            val lastEventFlow = _eventFlow
            // The flow is swapped before emitting, so the completion event reaches only
            // subscribers of the finished session, and the next session starts without a replayed
            // completion.
            _eventFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            lastEventFlow.emit(event)
        }
    }

    /**
     * Polled by uploaders and downloaders through lambdas; it is cleared at the start of
     * synchronize() only while no session is running.
     */
    @Volatile
    internal var _isSessionCancelled = false

    @Volatile
    private var _eventReporter: EventReporter = EventReporter()

    /**
     * Assigned from the server clock before upload, and read only later in the same synchronize()
     * call.
     */
    @Volatile
    private lateinit var _syncingStartedAt: OffsetDateTime

    /**
     * Guards against overlapping sessions; a second synchronize() call while this is true returns
     * without emitting any event.
     */
    val isBusy: AtomicBoolean = AtomicBoolean(false)
    private val _orgGuid: String? get() = _prefs.currentOrganizationGuid

    val synchronizationEventFlow get() = _eventReporter.eventFlow

    /** Установить флаг необходимости отмены операции синхронизации
     */
    fun cancel() {
        _isSessionCancelled = true
    }

    /** Метод, описывающий процесс синхронизации
     * В начале формируется контекст синхронизации
     * Далее происходит выгрузка данных
     * По окончанию выгрузки происходит загрузка данных
     */
    suspend fun synchronize() {
        // When synchronization is disabled, nothing runs, not even the crashlytics and mode-change
        // checks at the end.
        if (!_prefs.synchronizationEnabled) return
        // Флаг сбрасывается до захвата флага занятости, если сессия не идёт, поэтому cancel(),
        // вызванный до начала сессии, не действует, а вызванный во время неё не теряется.
        if (!isBusy.get()) _isSessionCancelled = false
        // getAndSet returns the previous value, so only the caller that flips it from false to
        // true proceeds.
        if (isBusy.getAndSet(true)) return
        // Without a current organization, the session body and its telemetry are skipped, but the
        // busy flag is still released and the trailing checks still run.
        if (_orgGuid != null) {
            try {
                _telemetry.logEvent(SynchronizationEvents.SynchronizationSessionStarted)

                // формируем контекст для синхронизации - типы сущностей, которые будут выгружены/загружены
                val synchronizationContext = _synchronizationContextProvider.provideSynchronizationContext()
                // проверяем целостность синхронизируемых данных
                _synchronizedEntitiesValidator.validate()
                // cразу после валидации получаем время с сервера и, если не получилось, синхронизацию совсем не начинаем
                _syncingStartedAt = _serverTimeResolver.resolve()
                // выгрузка данных
                syncAllEntitiesUpload(synchronizationContext)
                // загрузка данных
                val result = syncAllEntitiesDown(synchronizationContext)

                // сохраняем время последнего удачного обмена
                _prefs.lastSuccessfulSyncTime = _syncingStartedAt.format(DATE_TIME_FORMATTER)
                // сохраняем описания синхронизированных расширений
                _prefs.lastSynchronizedExtensions = _extensionGroupDescriptorsProvider.extensionGroupDescriptors

                // в случае полной загрузки отправляем статистику в телеметрию
                if (result.isFullDownload) {
                    // Statistics are logged only for full downloads; incremental passes skip this
                    // event.
                    _telemetry.logEvent(SynchronizationEvents.SynchronizationStatisticsCalculated(
                            _synchronizationTelemetryHelper.getConnectionMethod(),
                            result.downloadStatistics,
                            result.commitStatistics))
                }
                // Reached only when upload, download, commit and the Prefs updates all finished
                // without throwing.
                _eventReporter.reportSuccessfullyCompletedEvent(result.downloadStatistics)
            } catch (e: ApiException) {
                _eventReporter.reportExceptionallyCompletedEvent(e)
            } catch (e: Exception) {
                // Any failure from context building, validation, server time, upload or download
                // ends the session with an ExceptionallyCompleted event; no success-time values
                // are written to Prefs.
                _eventReporter.reportExceptionallyCompletedEvent(e)
            } finally {
                // Logged in every outcome of a session that passed the organization check, so each
                // Started event has a matching Finished.
                _telemetry.logEvent(SynchronizationEvents.SynchronizationSessionFinished)
            }
        }

        // снимаем флаг занятости
        isBusy.compareAndSet(true, false)

        // Runs after the busy flag is released, so a new session may already start while these
        // calls execute.
        _crashlyticsPropsInitializer.execute()

        _changeModeWarningHandler.checkIfModeWasChanged()
    }

    /** Метод для выгрузки изменений в соответствии с указанным контекстом
     */
    private suspend fun syncAllEntitiesUpload(synchronizationContext: SynchronizationContext) {
        // Keeps the order of the injected uploaders, not the order in the context; with three
        // matches, progress goes 1/3, 2/3, 3/3, each reported before that uploader runs.
        val uploaders = _uploaders.filter { synchronizationContext.uploaders.any { entityType -> entityType == it.type } }
        // начинаем выгрузку данных
        uploaders.forEachIndexed { index, uploader ->
            _eventReporter.reportUploadProgressEvent(uploader, index + 1, uploaders.size)
            // The lambda reads the flag on each call, so a cancel() made during upload is seen by
            // the uploader at its next check.
            uploader.upload { _isSessionCancelled }
        }
    }

    /** Метод для загрузки данных в соответствии с указанным контекстом
     */
    private suspend fun syncAllEntitiesDown(synchronizationContext: SynchronizationContext): SyncAllEntitiesDownResult {
        try {
            val downloaders = _downloaders.filter { synchronizationContext.downloaders.any { entityType -> entityType == it.type } }
            val extensionsAndExtensionsConfigChanged = _extensionsDescriptorsDiffCalculator.calculateDiff().hasChanges
            val downloaderNames = downloaders.map { it.type.name }
            val lastSynchronizedDownloaders = _prefs.lastSynchronizedDownloaders
            // Set equality by mutual containment: last {A,B} and current {A,B} match; current {A}
            // does not, because it lacks B, so a full download follows.
            val areDownloadersMatchedWithLastDownloadedDownloaders = lastSynchronizedDownloaders.containsAll(downloaderNames)
                    && downloaderNames.containsAll(lastSynchronizedDownloaders)
            // если расширения изменились, набор загрузчиков отличается от прошлого
            // или успешной загрузки ещё не было, начинаем полное обновление
            val lastDownloadSucceededTimeOffsetTime =
                if (!extensionsAndExtensionsConfigChanged && areDownloadersMatchedWithLastDownloadedDownloaders)
                    // The stored value is the server time taken at the start of the last
                    // successful session, so changes made on the server during that session fall
                    // after this mark.
                    _prefs.lastSuccessfulSyncTime?.toOffsetDateTime()
                else null
            // флаг полной (не инкрементальной) загрузки
            val isAdditionalDownload = lastDownloadSucceededTimeOffsetTime == null

            // All downloaders fetch first and none commits until every fetch has returned; if any
            // fetch throws, no commit happens and the cache is cleared in finally.
            val downloadStatistics = downloaders.mapIndexed { index, downloader ->
                _eventReporter.reportDownloadProgressEvent(downloader, SynchronizationEvent.ProgressStage.DOWNLOAD, index + 1, downloaders.size)
                // The archiving date limits only full downloads of downloaders flagged
                // limitedDownloading; every other case gets null.
                val archivingDate = if (isAdditionalDownload && downloader.limitedDownloading) ArchivingHelper.archivingDate() else null
                // If two downloaders share a type, toMap keeps the later one's statistics.
                return@mapIndexed downloader.type to downloader.beginDownload(lastDownloadSucceededTimeOffsetTime, archivingDate) {
                    _isSessionCancelled
                }
            }.toMap()
            // Second pass over the same downloaders, reporting COMMIT progress with the same
            // numbering as the download pass.
            val commitStatistics = downloaders.mapIndexed { index, downloader ->
                _eventReporter.reportDownloadProgressEvent(downloader, SynchronizationEvent.ProgressStage.COMMIT, index + 1, downloaders.size)
                return@mapIndexed downloader.type to downloader.commitDownload()
            }.toMap()
            // сохраняем в настройки типы сущностей, загруженных в этот раз
            _prefs.lastSynchronizedDownloaders = (downloaders.map { it.type.name }).toSet()
            // The downloader set is saved only after every commit succeeded, so a failed pass
            // forces the next comparison against the older set.
            return SyncAllEntitiesDownResult(isAdditionalDownload, downloadStatistics, commitStatistics)
        } finally {
            // Runs on success and on failure, so cached download data never outlives one call.
            _downloadCacheRepository.deleteAll()
        }
    }
}
