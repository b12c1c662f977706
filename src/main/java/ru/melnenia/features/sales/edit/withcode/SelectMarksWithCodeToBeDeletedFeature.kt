/*
 * Builds the entry point for a screen where the user picks marks of a deal position to delete.
 * createFragment packs its arguments into Params, which serializes itself to a JSON string, and
 * passes them to the fragment's factory. Coordinator lists the navigation calls the screen makes
 * back to its host.
 */
package ru.melnenia.features.sales.edit.withcode

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SelectMarksWithCodeToBeDeletedFeature {

    /**
     * @param dealPosition розничная позиция.
     * @param marksToOfferToDeleteIndexes индексы кодов, предлагаемых к удалению.
     * @param canRemoveWithoutMarkingCode Флаг, указывающий, может ли пользователь
     * удалять коды маркировки без сканирования их кодов.
     */
    @PublicApi
    class Params(
        var dealPosition: DealPosition,
        var marksToOfferToDeleteIndexes: List<Int>,
        var canRemoveWithoutMarkingCode: Boolean,
        var deletingIndicator: String
    ) : GSONConvertible<Params> {
        /**
         * The fragment keeps this string as its only argument and passes it on to its scanner
         * child fragments.
         */
        override fun toJSON(): String = toJson()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun remove(removedMarkIndex: Int)
        fun goToSelectMarkWithoutCode()
        fun goBack()
    }

    /**
     * Arguments are passed to Params by position, so isWithoutCodeButtonVisible becomes
     * canRemoveWithoutMarkingCode. Reordering either list without the other would silently swap
     * values.
     */
    fun createFragment(
        dealPosition: DealPosition,
        markIndexesSuggestedToDelete: List<Int>,
        isWithoutCodeButtonVisible: Boolean,
        deletingIndicator: String
    ): Fragment = SelectMarksWithCodeToBeDeletedFragment.createFragment(
        Params(
            dealPosition,
            markIndexesSuggestedToDelete,
            isWithoutCodeButtonVisible,
            deletingIndicator
        )
    )
}
