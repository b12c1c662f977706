package ru.melnenia.features.synchronization.mapper

import javax.inject.Inject
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.synchronization.R
import ru.melnenia.features.synchronization.model.UiModel

/**
 * Mapper to transform a [SynchronizationEvent] object to [UiModel].
 *
 * @property stringResolver An instance of [StringResolver] for resolving string resources.
 */
internal class SynchronizationEventToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) {

    /**
     * Maps a [SynchronizationEvent] object to [UiModel].
     *
     * This function takes a [SynchronizationEvent] object as input and transforms it into a [UiModel] object.
     * The mapping includes calculating the progress and stage of the synchronization process, and extracting
     * the entity name from the event.
     *
     * @param event The [SynchronizationEvent] object to map.
     * @return A [UiModel] object representing the mapped data.
     */
    fun map(event: SynchronizationEvent?): UiModel =
        UiModel(
            progress = calculateProgress(event = event),
            stage = calculateStage(event = event),
            entityName = extractEntityName(event = event),
        )

    /**
     * Calculates the progress of the synchronization process.
     *
     * This function takes a [SynchronizationEvent] object as input and calculates the progress of the synchronization process.
     * The progress is calculated as the ratio of the number of entity types that have been synchronized to the total number of entity types.
     *
     * @param event The [SynchronizationEvent] object to calculate the progress from.
     * @return The calculated progress as an integer, ranging from [MIN_PROGRESS] to [MAX_PROGRESS].
     */
    private fun calculateProgress(event: SynchronizationEvent?): Int =
        when (event) {
            is SynchronizationEvent.ProgressUpdated ->
                event.currentNumberOfEntityTypes * MAX_PROGRESS / event.overallNumberOfEntityTypes
            // Null means no event has arrived yet, so progress starts at 0. Both completion
            // events, successful or exceptional, show 100. The branch above multiplies before
            // dividing so integer division keeps precision: 3 of 8 entity types gives 300 / 8 =
            // 37, not 0. The total number of entity types must be non-zero.
            null -> MIN_PROGRESS
            else -> MAX_PROGRESS
        }

    /**
     * Calculates the stage of the synchronization process.
     *
     * This function takes a [SynchronizationEvent] object as input and calculates the stage of the synchronization process.
     * The stage is determined by the progress stage of the event.
     *
     * @param event The [SynchronizationEvent] object to calculate the stage from.
     * @return The calculated stage as an integer, ranging from [STAGE_UPLOAD] to [STAGE_COMMIT].
     */
    private fun calculateStage(event: SynchronizationEvent?): Int =
        when (event) {
            is SynchronizationEvent.ProgressUpdated -> {
                // There is no else branch because this covers every ProgressStage, so a new stage
                // fails compilation here until it is mapped.
                when (event.progressStage) {
                    SynchronizationEvent.ProgressStage.UPLOAD -> STAGE_UPLOAD
                    SynchronizationEvent.ProgressStage.DOWNLOAD -> STAGE_DOWNLOAD
                    SynchronizationEvent.ProgressStage.COMMIT -> STAGE_COMMIT
                }
            }
            // Null starts at the first stage, as UiModel.initializeWithDefaultValues does. Both
            // completion events report the last stage.
            null -> STAGE_UPLOAD
            else -> STAGE_COMMIT
        }

    /**
     * Extracts the entity name from a [SynchronizationEvent] object.
     *
     * This function takes a [SynchronizationEvent] object as input and extracts the entity name from it.
     * The entity name is determined based on the type of the event.
     *
     * @param event The [SynchronizationEvent] object to extract the entity name from.
     * @return The extracted entity name as a string.
     */
    private fun extractEntityName(event: SynchronizationEvent?): String =
        when (event) {
            is SynchronizationEvent.ProgressUpdated -> event.entityName
            is SynchronizationEvent.ExceptionallyCompleted,
            is SynchronizationEvent.SuccessfullyCompleted,
                -> stringResolver.getString(resId = R.string.synchronization_completed)
            // Every event subtype and null are listed without else, so a new event type fails
            // compilation here.
            null -> stringResolver.getString(resId = R.string.synchronization_started)
        }

    /**
     * Stages are 1-based. SynchronizationUI shows them against NUMBER_OF_STAGES = 3 and draws
     * progress against PROGRESS_MAX_VALUE = 100, so those values must change together with these.
     */
    private companion object {
        const val MIN_PROGRESS: Int = 0
        const val MAX_PROGRESS: Int = 100

        const val STAGE_UPLOAD: Int = 1
        const val STAGE_DOWNLOAD: Int = 2
        const val STAGE_COMMIT: Int = 3
    }
}
