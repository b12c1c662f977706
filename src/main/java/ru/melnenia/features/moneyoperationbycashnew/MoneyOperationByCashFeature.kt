/*
 * Public entry point that builds the cash-operation fragment. A payment takes one payment part,
 * wrapped in a single-item list, while a refund passes any number of parts. Hosts implement
 * Coordinator to receive completion or back navigation.
 */
package ru.melnenia.features.moneyoperationbycashnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MoneyOperationByCashFeature {

    fun createPaymentByCash(saleGuid: String, sessionGuid: String, paymentPartGuid: String): Fragment {
        return MoneyOperationByCashFragment.createPaymentByCash(saleGuid, sessionGuid, listOf(paymentPartGuid))
    }

    fun createRefundByCash(
        saleGuid: String,
        sessionGuid: String,
        paymentPartGuids: List<String>
    ): Fragment {
        return MoneyOperationByCashFragment.createRefundByCash(saleGuid, sessionGuid, paymentPartGuids)
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()

        fun onBack()
    }
}
