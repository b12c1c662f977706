/*
 * Runs one sale payment as a nested flow: it opens on payment method selection for the session and
 * sale passed in, then hands each child screen a coordinator that drives navigation. When a child
 * asks for a coordinator interface, getCoordinator builds a fresh anonymous object whose callbacks
 * use flowRouter. Choosing a method opens that payment screen, back or error on a payment path
 * exits through flowRouter, and success on any payment path opens sale post-processing. Back from
 * selection or split payment, and finishing post-processing, are passed up to the outer
 * SalePaymentFlow.Coordinator.
 */
package ru.melnenia.flows.salepaymentnew

import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeFeature
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.salepostprocessing.SalePostProcessingFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.flows.splitpayment.SplitPaymentFlow

class SalePaymentFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {
        private const val KEY_SESSION_GUID = "session_guid"
        private const val KEY_SALE_GUID = "sale_guid"

        /**
         * Stores both identifiers in the fragment arguments under the companion keys, so they come
         * back through the stringArgument delegates below whenever Android recreates the fragment.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment {
            return SalePaymentFlowFragment().withArguments(
                    KEY_SESSION_GUID to sessionGuid,
                    KEY_SALE_GUID to saleGuid
            )
        }
    }

    // Resolved from the parent fragment if present, otherwise from the hosting activity
    private val coordinator: SalePaymentFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        // A parent fragment that does not implement ICoordinatorProvider makes the cast throw; it
        // does not fall back to the activity. With LazyThreadSafetyMode.NONE the lookup is not
        // synchronized, so the first access should happen on one thread, and the result is then
        // cached for the fragment's lifetime.
        parentFragment?.let {
            (it as ICoordinatorProvider).getCoordinator(SalePaymentFlow.Coordinator::class.java)
        } ?: run {
            (activity as ICoordinatorProvider).getCoordinator(SalePaymentFlow.Coordinator::class.java)
        }
    }

    /**
     * The when yields only the ICoordinator supertype, so the final cast to T is unchecked; it
     * holds because each branch returns an object implementing exactly the class it matched.
     * Matching is by Class equality, so a subinterface or superinterface of a listed coordinator
     * falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            ChoosePaymentTypeFeature.Coordinator::class.java -> {
                object : ChoosePaymentTypeFeature.Coordinator {
                    override fun goBack() {
                        coordinator.goBack()
                    }

                    /**
                     * The three identifiers go through unchanged, so the payment screen works on
                     * the same payment part the selection screen chose.
                     */
                    override fun goToPayByCashlessScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String) {
                        flowRouter.navigateTo(Screens.CashlessPaymentMethod(saleGuid, sessionGuid, paymentPartGuid))
                    }

                    override fun goToPayByCardScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String) {
                        flowRouter.navigateTo(Screens.CardPaymentMethod(saleGuid, sessionGuid, paymentPartGuid))
                    }

                    override fun goToPayByCashScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String) {
                        flowRouter.navigateTo(Screens.PaymentByCashScreen(saleGuid, sessionGuid, paymentPartGuid))
                    }

                    override fun goToQuickPaymentsScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String) {
                        flowRouter.navigateTo(Screens.QuickPaymentSettlement(saleGuid, sessionGuid, paymentPartGuid))
                    }

                    override fun goToSplitPayment(saleGuid: String, sessionGuid: String) {
                        // Screens.SplitPayment takes sessionGuid first, while the other screens
                        // here take saleGuid first; the swap keeps each value in its matching
                        // parameter.
                        flowRouter.navigateTo(Screens.SplitPayment(sessionGuid, saleGuid))
                    }

                    override fun goToPayByBnplPayment(saleGuid: String, sessionGuid: String, paymentPartGuid: String) {
                        flowRouter.navigateTo(Screens.BnplPaymentMethod(saleGuid, sessionGuid, paymentPartGuid))
                    }
                }
            }
            MoneyOperationByCashFeature.Coordinator::class.java -> {
                object : MoneyOperationByCashFeature.Coordinator {
                    override fun onBack() {
                        // Back on the cash screen leaves through this flow's own router and does
                        // not notify the outer coordinator.
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        // Post-processing is opened with this fragment's own saleGuid and
                        // sessionGuid arguments, not with values reported by the payment screen.
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }
                }
            }
            MoneyOperationByCashlessFeature.Coordinator::class.java -> {
                object : MoneyOperationByCashlessFeature.Coordinator {
                    override fun onBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        // error throws IllegalStateException, so a refund-only callback reaching
                        // this flow crashes instead of being ignored.
                        error("completeRefundDespiteError was called inside of a SalePayment flow, but should only be called from SaleRefund")
                    }
                }
            }
            CardSettlementFlow.Coordinator::class.java -> {
                object : CardSettlementFlow.Coordinator {
                    override fun onBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        error("completeRefundDespiteError was called inside of a SalePayment flow, but should only be called from SaleRefund")
                    }
                }
            }
            QuickPaymentsSettlementFlow.Coordinator::class.java -> {
                object : QuickPaymentsSettlementFlow.Coordinator {
                    override fun onBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        error("completeRefundDespiteError was called inside of a SalePayment flow, but should only be called from SaleRefund")
                    }
                }
            }
            SplitPaymentFlow.Coordinator::class.java -> {
                object : SplitPaymentFlow.Coordinator {
                    override fun goBack() {
                        // Back from split payment leaves the whole flow through the outer
                        // coordinator, as back from method selection does, rather than calling
                        // flowRouter.exit.
                        coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                }
            }
            SalePostProcessingFeature.Coordinator::class.java -> {
                object : SalePostProcessingFeature.Coordinator {
                    override fun completeSuccessfully() {
                        // Finishing post-processing is the only path by which this flow reports a
                        // completed sale to the outer coordinator.
                        coordinator.completeSuccessfully()
                    }
                }
            }
            MoneyOperationByBNPLFeature.Coordinator::class.java -> {
                object : MoneyOperationByBNPLFeature.Coordinator {
                    override fun onBackWithError() {
                        flowRouter.exit()
                    }

                    /**
                     * The orderId is not used; a finished BNPL payment leads to the same
                     * post-processing screen as the other methods.
                     */
                    override fun complete(orderId: String) {
                        flowRouter.navigateTo(Screens.SalePostProcessing(saleGuid, sessionGuid))
                    }

                    override fun completeRefundDespiteError() {
                        error("completeRefundDespiteError was called inside of a SalePayment flow, but should only be called from SaleRefund")
                    }
                }
            }
            else -> {
                // Any coordinator type not listed above throws IllegalStateException naming the
                // requested interface.
                error("Coordinator ${ofType.simpleName} is not supported.")
            }
        } as T
    }

    /**
     * Read from the arguments written by newInstance; a fragment built without newInstance has no
     * value under these keys.
     */
    private val sessionGuid: String by stringArgument(KEY_SESSION_GUID)
    private val saleGuid: String by stringArgument(KEY_SALE_GUID)

    /**
     * Named arguments keep sessionGuid and saleGuid in the right parameters, since both are plain
     * Strings.
     */
    override suspend fun getLaunchScreen(): Screens.PaymentMethodSelection {
        return Screens.PaymentMethodSelection(sessionGuid = sessionGuid, saleGuid = saleGuid)
    }

    /**
     * Left empty: the coordinators above rely only on flowRouter and the fragment arguments, so
     * nothing is injected here.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) { }
}
