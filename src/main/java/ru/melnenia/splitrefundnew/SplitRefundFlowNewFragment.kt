/*
 * Hosts the split-refund flow. It keeps its Params in the arguments bundle, starts on the
 * SplitRefund screen and hands out coordinators to the screens it launches. When the SplitRefund
 * feature picks a payment method, the matching settlement screen is pushed on flowRouter with the
 * session and sale GUIDs from Params. Settlement coordinators either return to SplitRefund or call
 * flowRouter.exit(). Flow-level outcomes go to the outer coordinator that onCreate fetches, so
 * those callbacks throw if they run before onCreate.
 */
package ru.melnenia.splitrefundnew

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.BundleExtractorDelegate
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.splitrefund.SplitRefundFeature

class SplitRefundFlowNewFragment : FlowFragment(), ICoordinatorProvider {

    companion object {
        private const val PARAMS_KEY = "params"

        /**
         * Stores params under PARAMS_KEY, which is the same key the params delegate reads from.
         */
        fun newInstance(params: SplitRefundFlowNew.Params): Fragment {
            return SplitRefundFlowNewFragment().withArguments(PARAMS_KEY to params)
        }
    }

    override suspend fun getLaunchScreen(): Screens.SplitRefund = Screens.SplitRefund(params)

    /**
     * Resolved through SerializableArgumentReader with no default, so it needs the arguments
     * bundle set by newInstance.
     */
    private val params: SplitRefundFlowNew.Params by BundleExtractorDelegate(SerializableArgumentReader(PARAMS_KEY))

    /**
     * This is the outer coordinator for the whole flow. Only the SplitRefund feature's goBack and
     * completion callbacks use it.
     */
    private lateinit var coordinator: SplitRefundFlowNew.Coordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is asked first, and the activity only when there is no parent. If a
        // parent exists but is not an ICoordinatorProvider, the cast throws instead of falling
        // back to the activity.
        coordinator =
            (parentFragment?.let { it as ICoordinatorProvider }
                ?: activity as ICoordinatorProvider).getCoordinator(
                SplitRefundFlowNew.Coordinator::class.java
            )
    }

    /**
     * Compares the requested class by exact equality, so a subtype or any other class reaches the
     * else branch and throws IllegalStateException. The unchecked cast to T holds because each
     * branch returns an implementation of the type it matched. Every call creates a new anonymous
     * object.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when {
            ofType == SplitRefundFeature.Coordinator::class.java -> object :
                SplitRefundFeature.Coordinator {
                override fun goBack() {
                    coordinator.goBack()
                }

                // Cash and cashless refunds take a list of payment part GUIDs, while quick
                // payments and card take a single GUID.
                override fun goToRefundByCashless(paymentPartsGuids: List<String>) {
                    flowRouter.navigateTo(
                        Screens.CashlessSettlementScreen(
                            sessionGuid = params.sessionGuid,
                            saleGuid = params.saleGuid,
                            paymentPartGuids = paymentPartsGuids
                        )
                    )
                }

                override fun goToRefundByCash(paymentPartsGuids: List<String>) {
                    flowRouter.navigateTo(
                        Screens.CashSettlementScreen(
                            sessionGuid = params.sessionGuid,
                            saleGuid = params.saleGuid,
                            paymentPartGuids = paymentPartsGuids
                        )
                    )
                }

                override fun goToRefundByQuickPayments(paymentPartGuid: String) {
                    flowRouter.navigateTo(
                        Screens.QuickPaymentsSettlementScreen(
                            sessionGuid = params.sessionGuid,
                            saleGuid = params.saleGuid,
                            paymentPartGuid = paymentPartGuid
                        )
                    )
                }

                override fun goToRefundByCard(paymentPartGuid: String) {
                    flowRouter.navigateTo(
                        Screens.CardSettlementScreen(
                            sessionGuid = params.sessionGuid,
                            saleGuid = params.saleGuid,
                            paymentPartGuid = paymentPartGuid
                        )
                    )
                }

                // Only goBack and the final outcomes reach the outer coordinator, and
                // payment-method choices stay on this flow's router.
                override fun completeSuccessfully() {
                    coordinator.completeSuccessfully()
                }

                override fun completeRefundDespiteError() {
                    coordinator.completeRefundDespiteError()
                }
            }

            // Every settlement coordinator maps success to backTo SplitRefund, and back to
            // flowRouter.exit().
            ofType == MoneyOperationByCashlessFeature.Coordinator::class.java -> object :
                MoneyOperationByCashlessFeature.Coordinator {
                override fun onBack() {
                    flowRouter.exit()
                }

                override fun completeSuccessfully() {
                    // The target is built from the same params as getLaunchScreen, so the stack
                    // unwinds to the launch screen.
                    flowRouter.backTo(Screens.SplitRefund(params))
                }

                override fun completeRefundDespiteError() {
                    flowRouter.exit()
                }
            }

            ofType == QuickPaymentsSettlementFlow.Coordinator::class.java -> object :
                QuickPaymentsSettlementFlow.Coordinator {
                override fun onBack() {
                    flowRouter.exit()
                }

                override fun completeSuccessfully() {
                    flowRouter.backTo(Screens.SplitRefund(params))
                }

                override fun completeRefundDespiteError() {
                    flowRouter.exit()
                }
            }

            // Unlike the other three settlement coordinators, this one has no
            // completeRefundDespiteError override.
            ofType == MoneyOperationByCashFeature.Coordinator::class.java -> object :
                MoneyOperationByCashFeature.Coordinator {
                override fun onBack() {
                    flowRouter.exit()
                }

                override fun completeSuccessfully() {
                    flowRouter.backTo(Screens.SplitRefund(params))
                }
            }

            ofType == CardSettlementFlow.Coordinator::class.java -> object :
                CardSettlementFlow.Coordinator {
                override fun onBack() {
                    flowRouter.exit()
                }

                override fun completeSuccessfully() {
                    flowRouter.backTo(Screens.SplitRefund(params))
                }

                override fun completeRefundDespiteError() {
                    flowRouter.exit()
                }
            }

            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
    }

}
