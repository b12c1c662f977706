/*
 * Runs a card settlement as three feature screens in order: processing preparation, the card money
 * operation (payment or refund), then transaction post-processing. The flow's parameters arrive as
 * a JSON string in the fragment arguments and are parsed again on each read. Each child feature
 * asks this fragment for its coordinator through getCoordinator. The object it gets back either
 * pushes the next screen on flowRouter or passes the outcome up to the parent coordinator, which
 * is fetched in onCreate. The navigator is attached only between onResume and onPause.
 */
package ru.melnenia.flows.cardsettlement

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.cardprocessingpreparation.CardProcessingPreparationFeature
import ru.melnenia.features.cardprocessingpreparation.TransactionParams
import ru.melnenia.features.cardtransactionpostprocessing.CardTransactionPostProcessingFeature
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardFeature
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CardSettlementFlowFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * Set in onCreate from the parent fragment or activity; the feature coordinators below call
     * into it, so they must not be used before onCreate has run.
     */
    lateinit var coordinator: CardSettlementFlow.Coordinator

    /**
     * Parsed from JSON on every access and never cached; if the argument is missing, this throws
     * IllegalStateException("Argument expected"), so instances must be built through create.
     */
    private val params: CardSettlementFlow.Params
        get() {
            val args = arguments

            return args?.getString(CARD_SETTLEMENT_FLOW_PARAMS)?.let {
                GSONConverter.fromJSON(it, CardSettlementFlow.Params::class.java)
            } ?: error("Argument expected")
        }

    /**
     * The flow always starts at processing preparation; params.operationType only decides whether
     * that screen opens in payment or refund mode.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.CardProcessingPreparation(
            sessionGuid = params.sessionGuid,
            saleGuid = params.saleGuid,
            paymentPartGuid = params.paymentPartGuid,
            operationType = params.operationType
    )

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCardSettlementFlowComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Matches the exact Class object, so an unknown or subtype class reaches the else branch and
     * throws; the unchecked cast to T holds because each branch builds the interface it matched.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            // goBack leaves the whole flow through the parent coordinator, while the payment and
            // refund choices push the matching operation screen.
            CardProcessingPreparationFeature.Coordinator::class.java -> object : CardProcessingPreparationFeature.Coordinator {
                override fun goBack() = coordinator.onBack()

                override fun goToPayment(transactionParams: TransactionParams.CardPaymentTransactionParams) =
                    this@CardSettlementFlowFragment.flowRouter.navigateTo(
                        Screens.PaymentOperationByCard(transactionParams = transactionParams)
                    )

                override fun goToRefund(transactionParams: TransactionParams.CardRefundTransactionParams) =
                    this@CardSettlementFlowFragment.flowRouter.navigateTo(
                        Screens.RefundOperationByCard(transactionParams = transactionParams)
                    )
            }
            // Every outcome of the card operation leads to post-processing with the same three
            // GUIDs, and one marker tells it which case occurred. For example, a successful
            // payment sets bankTransaction and leaves both flags false.
            MoneyOperationByCardFeature.Coordinator::class.java -> object : MoneyOperationByCardFeature.Coordinator {
                override fun completeSuccessfully(bankTransaction: BankTransaction) =
                    this@CardSettlementFlowFragment.flowRouter.navigateTo(Screens.CardPostProcessingPreparation(
                        sessionGuid = this@CardSettlementFlowFragment.params.sessionGuid,
                        saleGuid = this@CardSettlementFlowFragment.params.saleGuid,
                        paymentPartGuid = this@CardSettlementFlowFragment.params.paymentPartGuid,
                        bankTransaction = bankTransaction
                    ))

                override fun completeRefundDespiteError() =
                    this@CardSettlementFlowFragment.flowRouter.navigateTo(Screens.CardPostProcessingPreparation(
                        sessionGuid = this@CardSettlementFlowFragment.params.sessionGuid,
                        saleGuid = this@CardSettlementFlowFragment.params.saleGuid,
                        paymentPartGuid = this@CardSettlementFlowFragment.params.paymentPartGuid,
                        completeRefundDespiteError = true
                    ))

                // The exception is not passed on; post-processing only sees onBackWithError =
                // true.
                override fun onFailure(exception: PaymentTerminalExceptionBase) =
                    this@CardSettlementFlowFragment.flowRouter.navigateTo(Screens.CardPostProcessingPreparation(
                        sessionGuid = this@CardSettlementFlowFragment.params.sessionGuid,
                        saleGuid = this@CardSettlementFlowFragment.params.saleGuid,
                        paymentPartGuid = this@CardSettlementFlowFragment.params.paymentPartGuid,
                        onBackWithError = true
                    ))
            }
            // The last step hands each result to the parent coordinator; an error exit is reported
            // to the parent as a plain onBack.
            CardTransactionPostProcessingFeature.Coordinator::class.java -> object : CardTransactionPostProcessingFeature.Coordinator {
                override fun completeSuccessfully() = this@CardSettlementFlowFragment.coordinator.completeSuccessfully()
                override fun completeRefundDespiteError() = this@CardSettlementFlowFragment.coordinator.completeRefundDespiteError()
                override fun onBackWithError() = this@CardSettlementFlowFragment.coordinator.onBack()
            }
            else -> error("Coordinator is not found")
        } as T
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * The navigator is removed before super.onPause, so this fragment's navigator no longer
     * receives router commands once it is paused.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A nested flow prefers its parent fragment and otherwise uses the activity; whichever is
        // chosen must implement ICoordinatorProvider, or the cast throws ClassCastException.
        coordinator = when {
            parentFragment != null -> parentFragment as ICoordinatorProvider
            else -> activity as ICoordinatorProvider
        }.getCoordinator(CardSettlementFlow.Coordinator::class.java)
    }

    companion object {
        private const val CARD_SETTLEMENT_FLOW_PARAMS = "CARD_SETTLEMENT_FLOW_PARAMS"

        /**
         * Stores params as JSON under CARD_SETTLEMENT_FLOW_PARAMS, the key the params getter reads
         * back.
         */
        fun create(params: CardSettlementFlow.Params) = CardSettlementFlowFragment().apply {
            arguments = bundleOf(
                    CARD_SETTLEMENT_FLOW_PARAMS to params.toJSON()
            )
        }
    }
}
