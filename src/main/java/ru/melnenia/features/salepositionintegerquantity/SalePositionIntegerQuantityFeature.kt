/*
 * Public entry point of the integer quantity editor: callers build Params, get a fragment from
 * createFragment, and the host supplies a Coordinator that receives the result or navigation
 * requests.
 */
package ru.melnenia.features.salepositionintegerquantity

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionIntegerQuantityFeature {

    /**
     * Serialized to JSON so it can be stored in fragment arguments; dealPosition is mutable so the
     * edited position can be written back.
     */
    @PublicApi
    class Params(
        var dealPosition: DealPosition,
        var canEditQuantity: Boolean,
        var allowedMaxQuantity: Int?,
        var allowedMinQuantity: Int?,
    ) : GSONConvertible<Params> {
        override fun toJSON(): String = toJson(this)
    }

    fun createFragment(
        params: Params
    ): Fragment =
        SalePositionIntegerQuantityFragment.create(
            params = params
        )

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completedSuccessfully(dealPosition: DealPosition)
        fun goBack()
        fun exit()
    }
}
