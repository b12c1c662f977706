/*
 * Public entry point of the per-unit price screen: callers build Params, get a fragment from
 * createFragment and receive results through a Coordinator that the host supplies.
 */
package ru.melnenia.features.salepositionpriceperunit

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionPricePerUnitFeature {

    @PublicApi
    class Params(var dealPosition: DealPosition, var canEditSalePrice: Boolean, var allowedMinSalePrice: Money?, var allowedMaxSalePrice: Money?) : GSONConvertible<Params> {

        override fun toJSON() = toJson()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completedSuccessfully(dealPosition: DealPosition)
        fun exit()
        fun goBack()
    }

    fun createFragment(params: Params) : Fragment =
        SalePositionPricePerUnitFragment.create(params)
}
