/*
 * Public entry point for the screen that lists marks of a deal position and offers them for
 * deletion. Callers get the fragment through createFragment, which packs the arguments into a
 * JSON-convertible Params. Navigation goes back out through a Coordinator that handles going back
 * and removing one mark by index.
 */
package ru.melnenia.features.sales.edit.withoutcode

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SelectMarksWithoutCodeToBeDeletedFeature {

    /**
     * The suggested mark indexes are stored in Params as marksToOfferToDeleteIndexes.
     */
    fun createFragment(
        dealPosition: DealPosition,
        markIndexesSuggestedToDelete: List<Int>,
        deletingIndicator: String
    ): Fragment =
        SelectMarksWithoutCodeToBeDeletedFragment.createFragment(
            Params(
                dealPosition,
                markIndexesSuggestedToDelete,
                deletingIndicator
            )
        )

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        // Takes the index of a single removed mark, so removing several marks means one call for
        // each.
        fun remove(removedMarkIndex: Int)

    }

    @PublicApi
    class Params(
        var dealPosition: DealPosition,
        var marksToOfferToDeleteIndexes: List<Int>,
        var deletingIndicator: String
    ) : GSONConvertible<Params> {
        /**
         * Turns the whole Params object, including the deal position, into a JSON string through
         * the shared toJson extension.
         */
        override fun toJSON(): String = toJson(this)
    }

}
