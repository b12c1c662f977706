/*
 * Defines the two navigation screens that the mark-deletion flow opens. Each one builds its
 * feature fragment from three inputs: the deal position, the mark indexes offered for deletion,
 * and the progress text shown while deleting.
 */
package ru.melnenia.flows.marks.edit

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedFeature
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    class MarkWithoutCodes(
            private val position: DealPosition,
            private val markIndexesSuggestedToDelete: List<Int>,
            private val deletingIndicator: String
    ) : SupportAppScreen() {

        override fun getFragment() = SelectMarksWithoutCodeToBeDeletedFeature
            .createFragment(position, markIndexesSuggestedToDelete, deletingIndicator)
    }

    /**
     * Unlike MarkWithoutCodes, this screen also receives whether to show the button that switches
     * to marks without a valid code. The flow sets this only when such marks are among those
     * suggested.
     */
    class MarkWithCode(
            private val position: DealPosition,
            private val markIndexesSuggestedToDelete: List<Int>,
            private val isWithoutCodeButtonVisible: Boolean,
            private val deletingIndicator: String
    ) : SupportAppScreen() {

        override fun getFragment() = SelectMarksWithCodeToBeDeletedFeature
            .createFragment(position, markIndexesSuggestedToDelete, isWithoutCodeButtonVisible, deletingIndicator)
    }
}
