/*
 * Hosts the sale refund flow: it opens on refund-method selection, moves to the payment-specific
 * refund screen or subflow that was chosen, and ends on sale post-processing. Child screens get
 * their callbacks by calling getCoordinator with their own Coordinator type. Each returned object
 * either navigates within this flow or forwards to the outer SaleRefundFlow.Coordinator. That
 * outer coordinator is looked up lazily from the parent fragment, or from the activity when there
 * is no parent. Every screen created here shares the session and sale GUIDs read from the fragment
 * arguments, so those arguments must be set through newInstance.
 */
package ru.melnenia.flows.salerefundnew

import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode.NONE
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.refundmethodselection.RefundMethodSelectionFeature
import ru.melnenia.features.salepostprocessing.SalePostProcessingFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.splitrefundnew.SplitRefundFlowNew

internal class SaleRefundFlowFragment : FlowFragment(), ICoordinatorProvider {


    companion object {
        private const val KEY_SESSION_GUID = "session_guid"
        private const val KEY_SALE_GUID = "sale_guid"

        /**
         * Hands both GUIDs to withArguments under the same key constants the stringArgument
         * delegates below read, so the keys must stay in step on both sides.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment = SaleRefundFlowFragment().withArguments(
            KEY_SESSION_GUID to sessionGuid,
            KEY_SALE_GUID to saleGuid
        )
    }

    private val sessionGuid: String by stringArgument(KEY_SESSION_GUID)
    private val saleGuid: String by stringArgument(KEY_SALE_GUID)

    /**
     * Nothing is injected; the flow works only from its arguments and the coordinators it
     * resolves.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) = Unit

    /**
     * The constructor takes saleGuid first and then sessionGuid, the reverse of newInstance's
     * order.
     */
    override suspend fun getLaunchScreen() = Screens.RefundMethodSelection(saleGuid, sessionGuid)

    /**
     * Resolved on first use and then cached; LazyThreadSafetyMode.NONE adds no synchronisation, so
     * access is assumed to come from a single thread.
     */
    private val coordinator: SaleRefundFlow.Coordinator by lazy(NONE) {
        // If a parent fragment exists but does not implement ICoordinatorProvider, the cast throws
        // rather than falling back. The activity is asked only when there is no parent fragment,
        // and a null or non-provider activity also throws.
        parentFragment?.let { it as ICoordinatorProvider }
            ?.getCoordinator(SaleRefundFlow.Coordinator::class.java)
            ?: (activity as ICoordinatorProvider)
                .getCoordinator(SaleRefundFlow.Coordinator::class.java)
    }

    /**
     * Needed for the final cast to T, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        // Matches on exact Class equality, so a subtype or supertype of a listed Coordinator is
        // not recognised and ends in the else branch, which throws IllegalStateException. Each
        // call builds a new anonymous object, and none of these objects keeps state of its own.
        val coordinator = when {
            ofType == RefundMethodSelectionFeature.Coordinator::class.java -> {
                object : RefundMethodSelectionFeature.Coordinator {

                    override fun goBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        // Skips every payment screen and goes straight to post-processing, using
                        // the GUIDs from this fragment's arguments.
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    /**
                     * The parameters shadow the fragment's saleGuid and sessionGuid, so the next
                     * screen gets the values the selection feature passes in; the same holds for
                     * every goTo method below.
                     */
                    override fun goToRefundByCashScreen(
                        saleGuid: String,
                        sessionGuid: String,
                        paymentPartGuids: List<String>
                    ) {
                        flowRouter.navigateTo(
                            Screens.MoneyOperationByCash(
                                saleGuid,
                                sessionGuid,
                                paymentPartGuids
                            )
                        )
                    }

                    override fun goToRefundByCardScreen(
                        saleGuid: String,
                        sessionGuid: String,
                        paymentPartGuid: String
                    ) {
                        flowRouter.navigateTo(
                            Screens.CardPaymentMethod(
                                saleGuid,
                                sessionGuid,
                                paymentPartGuid
                            )
                        )
                    }

                    override fun goToQuickPaymentsScreen(
                        saleGuid: String,
                        sessionGuid: String,
                        paymentPartGuid: String
                    ) {
                        flowRouter.navigateTo(
                            Screens.QuickPaymentSettlement(
                                saleGuid = saleGuid,
                                sessionGuid = sessionGuid,
                                paymentPartGuid = paymentPartGuid
                            )
                        )
                    }

                    /**
                     * Split refund gets no payment part GUIDs; its subflow receives only the sale
                     * and the session.
                     */
                    override fun goToSplitPayment(saleGuid: String, sessionGuid: String) {
                        flowRouter.navigateTo(Screens.SplitRefundFlow(saleGuid, sessionGuid))
                    }

                    override fun goToRefundByBnplScreen(
                        saleGuid: String,
                        sessionGuid: String,
                        paymentPartGuid: String
                    ) {
                        flowRouter.navigateTo(
                            Screens.MoneyOperationByBNPL(
                                saleGuid = saleGuid,
                                sessionGuid = sessionGuid,
                                paymentPartGuid = paymentPartGuid
                            )
                        )
                    }

                    override fun goToRefundByCashlessScreen(
                        saleGuid: String,
                        sessionGuid: String,
                        paymentPartGuids: List<String>
                    ) {
                        flowRouter.navigateTo(
                            Screens.MoneyOperationByCashless(
                                saleGuid = saleGuid,
                                sessionGuid = sessionGuid,
                                paymentPartGuids = paymentPartGuids
                            )
                        )
                    }
                }
            }

            // Every payment branch maps the same way: back calls the outer goBack, success pushes
            // post-processing, and completeRefundDespiteError, where the branch implements it, is
            // forwarded unchanged. The cash branch implements only back and success.
            ofType == MoneyOperationByCashFeature.Coordinator::class.java -> {
                object : MoneyOperationByCashFeature.Coordinator {
                    override fun onBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        // Uses the fragment's own GUIDs rather than any the feature holds, so
                        // post-processing in every branch targets the sale this flow was opened
                        // for.
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }
                }
            }

            ofType == MoneyOperationByCashlessFeature.Coordinator::class.java -> {
                object : MoneyOperationByCashlessFeature.Coordinator {
                    override fun onBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        this@SaleRefundFlowFragment.coordinator.completeRefundDespiteError()
                    }
                }
            }

            // Card and quick-payment settlement run as nested flows, but they are wired exactly
            // like the single-screen features.
            ofType == CardSettlementFlow.Coordinator::class.java -> {
                object : CardSettlementFlow.Coordinator {
                    override fun onBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        this@SaleRefundFlowFragment.coordinator.completeRefundDespiteError()
                    }

                }
            }

            ofType == QuickPaymentsSettlementFlow.Coordinator::class.java -> {
                object : QuickPaymentsSettlementFlow.Coordinator {
                    override fun onBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        this@SaleRefundFlowFragment.coordinator.completeRefundDespiteError()
                    }
                }
            }

            // Split refund names its back callback goBack instead of onBack; it maps to the same
            // outer outcome.
            ofType == SplitRefundFlowNew.Coordinator::class.java -> {
                object : SplitRefundFlowNew.Coordinator {
                    override fun goBack() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun completeRefundDespiteError() {
                        this@SaleRefundFlowFragment.coordinator.completeRefundDespiteError()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }
                }
            }

            ofType == MoneyOperationByBNPLFeature.Coordinator::class.java -> {
                object : MoneyOperationByBNPLFeature.Coordinator {
                    /**
                     * BNPL reports back-with-error and success under its own method names, and
                     * both map to the same outcomes as the other payment methods.
                     */
                    override fun onBackWithError() {
                        this@SaleRefundFlowFragment.coordinator.goBack()
                    }

                    override fun complete(orderId: String) {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        this@SaleRefundFlowFragment.coordinator.completeRefundDespiteError()
                    }
                }
            }

            // This is the only branch that finishes the whole flow: post-processing success is
            // what calls the outer complete().
            ofType == SalePostProcessingFeature.Coordinator::class.java -> {
                object : SalePostProcessingFeature.Coordinator {
                    override fun completeSuccessfully() {
                        this@SaleRefundFlowFragment.coordinator.complete()
                    }
                }
            }

            else -> error("Coordinator ${ofType.simpleName} is not supported.")
        }
        // The unchecked cast holds because each branch builds an object of exactly the type it
        // matched.
        return coordinator as T
    }
}
