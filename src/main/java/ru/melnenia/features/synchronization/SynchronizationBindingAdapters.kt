/*
 * Data-binding adapters that turn the latest SynchronizationEvent into the progress line and the
 * status line. A null event means nothing has arrived yet and shows the starting state. Both
 * completion events show the finished state.
 */
package ru.melnenia.features.synchronization

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import ru.melnenia.core.services.synchronization.SynchronizationEvent

internal object SynchronizationBindingAdapters {

    @JvmStatic
    @BindingAdapter("applySynchronizationProgress")
    fun bindApplySynchronizationProgress(textView: TextView, event: SynchronizationEvent?) {
        val text = when (event) {
            is SynchronizationEvent.ProgressUpdated -> {
                // The three stages map to steps 1 to 3, matching the fixed "/3" in the text.
                val progressStageIndex = when (event.progressStage) {
                    SynchronizationEvent.ProgressStage.UPLOAD -> 1
                    SynchronizationEvent.ProgressStage.DOWNLOAD -> 2
                    SynchronizationEvent.ProgressStage.COMMIT -> 3
                }
                // Integer division truncates, so with 3 of 7 entity types done the result is 300 /
                // 7 = 42, and the text reads "(2/3) 42 %" during DOWNLOAD.
                val percent = event.currentNumberOfEntityTypes * 100 / event.overallNumberOfEntityTypes
                "($progressStageIndex/3) $percent %"
            }
            is SynchronizationEvent.SuccessfullyCompleted, is SynchronizationEvent.ExceptionallyCompleted ->
                "(3/3) 100 %"
            // No event yet shows stage 1 at 0 %.
            null ->
                "(1/3) 0 %"
        }

        textView.text = text
    }

    @JvmStatic
    @BindingAdapter("applySynchronizationState")
    fun bindApplySynchronizationState(textView: TextView, event: SynchronizationEvent?) {
        // Progress updates show the name of the entity being processed. Success and failure both
        // show the same completed string.
        val text = when (event) {
            is SynchronizationEvent.ProgressUpdated -> event.entityName
            is SynchronizationEvent.SuccessfullyCompleted,
            is SynchronizationEvent.ExceptionallyCompleted ->
                textView.context.getString(R.string.synchronization_completed)
            null -> textView.context.getString(R.string.synchronization_started)
        }

        textView.text = text
    }
}
