package ru.melnenia.features.synchronization.model

/**
 * Data class representing the UI model for the synchronization process.
 *
 * This class holds the progress, stage, and entity name of the synchronization process.
 *
 * @property progress The current progress of the synchronization process, ranging from 0 to 100.
 * @property stage The current stage of the synchronization process.
 * @property entityName The name of the entity currently being synchronized.
 */
data class UiModel(
    val progress: Int,
    val stage: Int,
    val entityName: String,
) {
    /**
     * Progress 0 and stage 1 match what the mapper gives for a null event. The mapper shows the
     * started text for null, but entityName is empty here.
     */
    companion object {
        /**
         * Creates a new instance of [UiModel] with default values.
         *
         * This function creates a new instance of [UiModel] with default values for progress, stage, and entity name.
         *
         * @return A new instance of [UiModel] with default values: progress = 0, stage = 1, and entityName = an empty string.
         */
        fun initializeWithDefaultValues(): UiModel =
            UiModel(
                progress = 0,
                stage = 1,
                entityName = "",
            )
    }
}
