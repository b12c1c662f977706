/*
 * Defines the events a synchronization run reports: progress per entity type and stage, success
 * with download results keyed by entity type, or failure with its exception. Because the interface
 * is sealed, a when over these three events can be exhaustive.
 */
package ru.melnenia.core.services.synchronization

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
sealed interface SynchronizationEvent {
    @PublicApi
    enum class ProgressStage {
        UPLOAD,
        DOWNLOAD,
        COMMIT
    }

    /**
     * Reports which entity type and stage is in progress, as a position out of the overall count.
     */
    @PublicApi
    data class ProgressUpdated(
        val entityType: Class<out ILifeCycleAware>,
        val entityName: String,
        val progressStage: ProgressStage,
        val currentNumberOfEntityTypes: Int,
        val overallNumberOfEntityTypes: Int
    ) : SynchronizationEvent

    /**
     * Not an event itself; it only appears as a value inside SuccessfullyCompleted.
     */
    @PublicApi
    class DownloadResult(
        val entityType: Class<out ILifeCycleAware>,
        val hasChanges: Boolean
    )

    @PublicApi
    class SuccessfullyCompleted(
        val downloadResults: Map<Class<out ILifeCycleAware>, DownloadResult>
    ) : SynchronizationEvent

    @PublicApi
    class ExceptionallyCompleted(
        val exception: Throwable
    ) : SynchronizationEvent
}
