/*
 * Runs a three-step quick-payments settlement flow: preprocessing, then the money-operation
 * screen, then postprocessing, and finally reports the outcome to the coordinator of whoever hosts
 * this fragment. Child features get their coordinators through getCoordinator. Each returned
 * object either pushes the next screen on flowRouter or forwards the result to the host
 * coordinator. Flow params travel as a JSON string in the fragment arguments: create writes them,
 * and the params getter parses them back. The host coordinator is resolved in onCreate, so any
 * child callback that uses it must run after that.
 */
package ru.melnenia.flows.quickpaymentssettlement

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.money_operation_by_quick_payments_feature.MoneyOperationByQuickPaymentsFeature
import ru.melnenia.features.quickpaymentpostprocessing.QuickPaymentPostProcessingFeature
import ru.melnenia.features.quickpaymentpostprocessing.QuickPaymentPostProcessingFeature.BaseParams
import ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingFeature
import ru.melnenia.features.quickpaymentspreprocessing.TransactionParams
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase
import ru.terrakok.cicerone.android.support.SupportAppScreen

class QuickPaymentsSettlementFlowFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * This is a getter, not a stored value, so every read parses the JSON argument again;
     * requireNotNull throws IllegalArgumentException if the fragment was not built through create.
     */
    private val params get() = GSONConverter.fromJSON(
        requireNotNull(arguments?.getString(QUICK_PAYMENTS_SETTLEMENT_FLOW_PARAMS)),
        QuickPaymentsSettlementFlow.Params::class.java
    )

    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.QuickPaymentsPreprocessing(params)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerQuickPaymentsSettlementFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    /**
     * The child asks for a coordinator by interface class, and the code picks an implementation
     * for it; any other class throws IllegalStateException via error. The unchecked cast below
     * holds because each branch returns an object implementing exactly the class it matched.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        val coordinator = when (ofType) {
            QuickPaymentsPreprocessingFeature.Coordinator::class.java -> {
                object : QuickPaymentsPreprocessingFeature.Coordinator {
                    override fun goBack() {
                        this@QuickPaymentsSettlementFlowFragment.coordinator.onBack()
                    }

                    /**
                     * Payment and refund both open the same processing screen;
                     * Screens.QuickPaymentsProcessing chooses the fragment from the params
                     * subtype.
                     */
                    override fun goToPayment(transactionParams: TransactionParams.PaymentParams) {
                        flowRouter.navigateTo(Screens.QuickPaymentsProcessing(transactionParams))
                    }

                    override fun goToRefund(transactionParams: TransactionParams.RefundParams) {
                        flowRouter.navigateTo(Screens.QuickPaymentsProcessing(transactionParams))
                    }
                }
            }
            MoneyOperationByQuickPaymentsFeature.Coordinator::class.java -> {
                object : MoneyOperationByQuickPaymentsFeature.Coordinator {
                    /**
                     * Each of the three outcomes below copies the sale, session and payment-part
                     * guids from the flow params into postprocessing. It adds either the error or,
                     * on success, the transaction guid.
                     */
                    override fun onBackWithError(error: QuickPaymentsExceptionBase) {
                        flowRouter.navigateTo(
                            Screens.QuickPaymentsPostprocessing(BaseParams.BackWithErrorParams(
                                saleGuid = params.saleGuid,
                                sessionGuid = params.sessionGuid,
                                paymentPartGuid = params.paymentPartGuid,
                                error = error
                            ))
                        )
                    }

                    override fun complete(quickPaymentsTransaction: QuickPaymentsTransaction) {
                        flowRouter.navigateTo(
                            Screens.QuickPaymentsPostprocessing(BaseParams.CompleteParams(
                                saleGuid = params.saleGuid,
                                sessionGuid = params.sessionGuid,
                                paymentPartGuid = params.paymentPartGuid,
                                transactionGuid = quickPaymentsTransaction.guid
                            ))
                        )
                    }

                    override fun completeRefundDespiteError(error: QuickPaymentsExceptionBase) {
                        flowRouter.navigateTo(
                            Screens.QuickPaymentsPostprocessing(BaseParams.RefundDespiteErrorParams(
                                saleGuid = params.saleGuid,
                                sessionGuid = params.sessionGuid,
                                paymentPartGuid = params.paymentPartGuid,
                                error = error
                            ))
                        )
                    }
                }
            }
            // Postprocessing ends the flow by delegating to the host coordinator, with
            // back-with-error mapped to onBack.
            QuickPaymentPostProcessingFeature.Coordinator::class.java -> {
                object : QuickPaymentPostProcessingFeature.Coordinator {
                    override fun completeOnBackWithError() {
                        this@QuickPaymentsSettlementFlowFragment.coordinator.onBack()
                    }

                    override fun completeSuccessfully() {
                        this@QuickPaymentsSettlementFlowFragment.coordinator.completeSuccessfully()
                    }

                    override fun completeRefundDespiteError() {
                        this@QuickPaymentsSettlementFlowFragment.coordinator.completeRefundDespiteError()
                    }
                }
            }
            else -> error("Coordinator is not found")
        }
        @Suppress("UNCHECKED_CAST")
        return coordinator as T
    }

    /**
     * The navigator is attached only while the fragment is resumed; Cicerone's NavigatorHolder
     * holds commands sent while none is set until one is attached again.
     */
    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so no navigation command is applied to a
        // pausing fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coordinator: QuickPaymentsSettlementFlow.Coordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is used as the provider when there is one, otherwise the host
        // activity. Whichever is used must implement ICoordinatorProvider, or the cast throws
        // ClassCastException.
        coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(QuickPaymentsSettlementFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(QuickPaymentsSettlementFlow.Coordinator::class.java)
        }
    }

    companion object {

        private const val QUICK_PAYMENTS_SETTLEMENT_FLOW_PARAMS = "QUICK_PAYMENTS_SETTLEMENT_FLOW_PARAMS"

        /**
         * Stores params as JSON under the same key that the params getter reads back.
         */
        fun create(params: QuickPaymentsSettlementFlow.Params): QuickPaymentsSettlementFlowFragment {
            return QuickPaymentsSettlementFlowFragment().apply {
                arguments = bundleOf(QUICK_PAYMENTS_SETTLEMENT_FLOW_PARAMS to params.toJSON())
            }
        }

    }
}
