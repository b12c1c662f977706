/*
 * Navigation contract for the payments flow: go back, finish successfully, or open the settlement
 * screen for one payment part. There is one method per payment kind, and each takes the part's
 * GUID and a navigation mode.
 */
package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.coreui.ICoordinator

interface PaymentsCoordinator : ICoordinator {
    fun goBack()

    fun completeSuccessfully()

    fun goToCashSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)

    fun goToCardSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)

    fun goToCashlessSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)

    fun goToQuickPaymentsSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode)
}
