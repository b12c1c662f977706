/*
 * Public entry point of the split settlement feature; it builds the feature's fragment from a
 * session guid and a sale guid. The Coordinator interface declares the navigation the feature
 * needs: going back, opening the card, cash, cashless or quick payment settlement screen for a
 * given payment part guid and mode, and finishing successfully.
 */
package ru.melnenia.features.splitsettlement

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SplitSettlementFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun goToCardSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)
        fun goToCashSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)
        fun goToCashlessSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)
        fun goToQuickPaymentsSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)
        fun completeSuccessfully()
    }

    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return SplitSettlementFragment.create(sessionGuid, saleGuid)
    }
}
