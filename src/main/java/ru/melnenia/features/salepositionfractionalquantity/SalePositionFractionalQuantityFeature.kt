/*
 * Public entry point of the fractional quantity feature: a caller builds Params, gets the screen
 * from createFragment and receives navigation and results through a Coordinator.
 */
package ru.melnenia.features.salepositionfractionalquantity

import androidx.fragment.app.Fragment

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Фича изменения количества товаров в позиции на основе дропнкта
 */
@PublicApi
object SalePositionFractionalQuantityFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        /**
         * Only this callback carries a result, the DealPosition; goBack and exit take nothing.
         */
        fun completedSuccessfully(dealPosition: DealPosition)
        fun exit()
    }

    /**
     * The min and max bounds are nullable, and toJSON delegates to the shared toJson helper.
     */
    @PublicApi
    class Params(
        var dealPosition: DealPosition,
        var canEditQuantity: Boolean,
        var allowedMaxQuantity: Double?,
        var allowedMinQuantity: Double?
    ) : GSONConvertible<Params> {
        override fun toJSON(): String {
            return toJson(this)
        }
    }

    fun createFragment(params: Params): Fragment {
        return SalePositionFractionalQuantityFragment.create(params)
    }
}
