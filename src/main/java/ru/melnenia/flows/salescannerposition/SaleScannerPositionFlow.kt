/*
 * Entry point of the flow that turns a scanned code into a deal position. The caller picks a
 * Params subtype and passes it to createFragment. The host implements Coordinator to receive
 * either the finished DealPosition or a return with an optional failure reason. Params is
 * Serializable, so it can be stored in fragment arguments.
 */
package ru.melnenia.flows.salescannerposition

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleScannerPositionFlow {
    /**
     * The private constructor limits subclasses to the nested ones, and each forwards its
     * overridden values to it. markingCode may be null, while nonMarkingCode is always required.
     */
    sealed class Params private constructor(
        open val saleGuid: String,
        open val markingCode: String?,
        open val nonMarkingCode: String
    ) : Serializable {

        data class HasMissingFields(
            val goodGuid: String,
            override val saleGuid: String,
            override val markingCode: String?,
            override val nonMarkingCode: String
        ) : Params(saleGuid, markingCode, nonMarkingCode)

        data class FoundMultipleGoods(
            override val saleGuid: String,
            override val markingCode: String?,
            override val nonMarkingCode: String
        ) : Params(saleGuid, markingCode, nonMarkingCode)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully(dealPosition: DealPosition)
        /**
         * failureReason defaults to null, so the flow can be left without giving any reason.
         */
        fun goBack(failureReason: CreateDealPositionByScannedCodeInteractor.Result.FailureReason? = null)
    }

    fun createFragment(
        params: Params
    ): Fragment = SaleScannerPositionFlowFragment.createFragment(params)
}
