/*
 * Public entry point of the accepted-sale feature. It builds the screen's fragment from a deal
 * GUID and declares the Coordinator that the hosting screen must supply for navigation.
 */
package ru.melnenia.features.acceptedsale

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object AcceptedSaleFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun refund()
        fun goBack()

        /**
         * asCorrection defaults to false, so callers may leave it out.
         */
        fun goToFiscalization(saleGuid: String, sessionGuid: String, asCorrection: Boolean = false)

        fun printMoneyOperationSlipCopies(saleGuid: String, sessionGuid: String)

        fun printMoneyOperationReceiptCopy(saleGuid: String, sessionGuid: String)
    }

    fun createFragment(dealGuid: String): Fragment {
        return AcceptedSaleFragment.create(dealGuid)
    }
}
