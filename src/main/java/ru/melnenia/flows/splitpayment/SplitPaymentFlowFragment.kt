/*
 * Runs the split payment flow for one session and sale, opening on the split settlement screen and
 * supplying coordinators that child screens request by interface class. Settlement screens opened
 * from the split screen get coordinators that bring navigation back to the split screen. The split
 * screen's own exit actions go to a coordinator this fragment obtains from its parent fragment, or
 * from the activity when there is no parent fragment. Both guids come from the arguments stored by
 * newInstance and are passed into every screen built here, so all child screens work on the same
 * session and sale.
 */
package ru.melnenia.flows.splitpayment

import androidx.fragment.app.Fragment
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.splitsettlement.SplitSettlementFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow

class SplitPaymentFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {

        private const val KEY_SESSION_GUID = "session_guid"
        private const val KEY_SALE_GUID = "sale_guid"

        /**
         * Stores the two guids under the same keys that the argument delegates below read back.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment =
            SplitPaymentFlowFragment().withArguments(
                KEY_SESSION_GUID to sessionGuid,
                KEY_SALE_GUID to saleGuid
            )
    }

    private val sessionGuid: String by stringArgument(KEY_SESSION_GUID)
    private val saleGuid: String by stringArgument(KEY_SALE_GUID)

    // Provided by the parent fragment, or by the activity when there is no parent fragment
    private val coordinator by lazy(LazyThreadSafetyMode.NONE) {
        (parentFragment
                ?.let { it as ICoordinatorProvider }
                ?: activity as ICoordinatorProvider)
            .getCoordinator(SplitPaymentFlow.Coordinator::class.java)
    }

    /**
     * The same screen, built from the same two guids, is also the backTo target of every child
     * coordinator below.
     */
    override suspend fun getLaunchScreen() = Screens.SplitSettlementScreen(sessionGuid, saleGuid)

    /**
     * Branches on equality of class objects, so only these exact interfaces are served; any other
     * class, including a subinterface of one of them, reaches else and throws
     * IllegalStateException.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        val requestedCoordinator = when (ofType) {
            // Each call creates a new anonymous object with no state of its own; it reads the
            // guids, flowRouter and coordinator from this fragment when its methods run.
            SplitSettlementFeature.Coordinator::class.java -> object : SplitSettlementFeature.Coordinator {
                // The four go-to methods differ only in the screen class they push; each screen
                // carries the part guid and navigation mode passed in by the split screen, plus
                // this fragment's session and sale guids.
                override fun goToCashlessSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode) =
                    flowRouter.navigateTo(
                        Screens.CashlessSettlementScreen(
                            sessionGuid = sessionGuid,
                            saleGuid = saleGuid,
                            paymentPartGuid = paymentPartGuid,
                            paymentNavigationMode = paymentNavigationMode
                        )
                    )

                override fun goToQuickPaymentsSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode) =
                    flowRouter.navigateTo(
                        Screens.QuickPaymentsSettlementScreen(
                            sessionGuid = sessionGuid,
                            saleGuid = saleGuid,
                            paymentPartGuid = paymentPartGuid,
                            paymentNavigationMode = paymentNavigationMode
                        )
                    )

                override fun goToCardSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode) =
                    flowRouter.navigateTo(
                        Screens.CardSettlementScreen(
                            sessionGuid = sessionGuid,
                            saleGuid = saleGuid,
                            paymentPartGuid = paymentPartGuid,
                            paymentNavigationMode = paymentNavigationMode
                        )
                    )

                override fun goToCashSettlementScreen(paymentPartGuid: String, paymentNavigationMode: PaymentNavigationMode) =
                    flowRouter.navigateTo(
                        Screens.CashSettlementScreen(
                            sessionGuid = sessionGuid,
                            saleGuid = saleGuid,
                            paymentPartGuid = paymentPartGuid,
                            paymentNavigationMode = paymentNavigationMode
                        )
                    )

                // These two leave the whole flow by delegating to the parent coordinator, which is
                // looked up lazily on the first of these calls.
                override fun goBack() = coordinator.goBack()
                override fun completeSuccessfully() = coordinator.completeSuccessfully()
            }
            // Both back and success return to the split settlement screen through backTo rather
            // than ending the flow.
            CardSettlementFlow.Coordinator::class.java -> object : CardSettlementFlow.Coordinator {
                override fun onBack() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                override fun completeSuccessfully() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                // This callback has no route inside this flow, so calling it throws
                // IllegalStateException with the message below.
                override fun completeRefundDespiteError() = error(
                    "completeRefundDespiteError was called inside of a SplitPayment flow, but should only be called from SaleRefund"
                )
            }
            // The cash coordinator has no refund callback, so only the two return actions are
            // needed.
            MoneyOperationByCashFeature.Coordinator::class.java -> object : MoneyOperationByCashFeature.Coordinator {
                override fun onBack() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                override fun completeSuccessfully() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))
            }
            // Same routing as the card coordinator: both outcomes go back to the split settlement
            // screen.
            MoneyOperationByCashlessFeature.Coordinator::class.java -> object : MoneyOperationByCashlessFeature.Coordinator {
                override fun onBack() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                override fun completeSuccessfully() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                // Throws IllegalStateException if called here, as in the card coordinator.
                override fun completeRefundDespiteError() = error(
                    "completeRefundDespiteError was called inside of a SplitPayment flow, but should only be called from SaleRefund"
                )
            }
            // Back and success again return to the split settlement screen.
            QuickPaymentsSettlementFlow.Coordinator::class.java -> object : QuickPaymentsSettlementFlow.Coordinator {
                override fun onBack() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                override fun completeSuccessfully() =
                    flowRouter.backTo(Screens.SplitSettlementScreen(sessionGuid = sessionGuid, saleGuid = saleGuid))

                // Throws IllegalStateException if called here, as in the card coordinator.
                override fun completeRefundDespiteError() = error(
                    "completeRefundDespiteError was called inside of a SplitPayment flow, but should only be called from SaleRefund"
                )
            }
            else -> error("Coordinator $ofType is not supported.")
        }

        // The branch matched ofType to the interface its object implements, so the value fits T;
        // because of type erasure the cast itself checks nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        return requestedCoordinator as T
    }

    /**
     * Returns Unit without using appComponent, so nothing is injected into this fragment.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) = Unit
}
