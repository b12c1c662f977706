/*
 * Public entry point for the free-position screen. Callers pass Params, serializable to JSON, to
 * createFragment. They receive the result through Coordinator: completedSuccessfully with the
 * built DealPosition, or goBack.
 */
package ru.melnenia.features.salefreeposition

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleFreePositionFeature {
    @PublicApi
    interface Coordinator : ICoordinator {
        fun completedSuccessfully(dealPosition: DealPosition)
        fun goBack()
    }

    @PublicApi
    class Params(
        var dealPosition: DealPosition?,
        var saleGuid: String,
        var canEditName: Boolean,
        var canEditSettlementSubject: Boolean,
        var canEditUom: Boolean,
        var canEditTax: Boolean
    ) : GSONConvertible<Params> {
        /**
         * Serializes the whole Params object, nullable deal position and edit flags included,
         * through the shared toJson helper.
         */
        override fun toJSON() = toJson(this)
    }

    /**
     * Delegates entirely to SaleFreePositionFragment.create, which receives the params unchanged.
     */
    fun createFragment(params: Params): Fragment {
        return SaleFreePositionFragment.create(params)
    }
}
