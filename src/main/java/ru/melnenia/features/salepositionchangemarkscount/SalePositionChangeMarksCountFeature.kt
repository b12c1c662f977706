/*
 * Public entry point for the change-marks-count step. It creates the fragment from params and
 * declares the coordinator callbacks through which the step reports exit, going back, marks
 * selected for deletion and success. Params holds the position, whether its quantity is editable
 * and optional quantity bounds, and it converts itself to JSON.
 */
package ru.melnenia.features.salepositionchangemarkscount

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionChangeMarksCountFeature {

    /**
     * Delegates to the fragment's own create method, so callers never build the fragment
     * themselves.
     */
    fun createFragment(params: Params): Fragment {
        return SalePositionChangeMarksCountFragment.create(params)
    }

    @PublicApi
    interface Coordinator: ICoordinator {

        /**
         * Exit from whole sale
         */
        fun exit()

        /**
         * Close this step
         */
        fun goBack()

        /**
         * Should select marked products to deletion
         */
        fun selectMarksToDelete(position: DealPosition, newCount: Int)

        /**
         * Changed completed successfully
         */
        fun completedSuccessfully(dealPosition: DealPosition)
    }

    @PublicApi
    class Params(
        var dealPosition: DealPosition,
        var canEditQuantity: Boolean,
        var allowedMaxQuantity: Int?,
        var allowedMinQuantity: Int?
    ): GSONConvertible<Params> {
        /**
         * Serialization goes through the shared toJson extension rather than code written for this
         * class.
         */
        override fun toJSON(): String {
            return toJson(this)
        }
    }
}
