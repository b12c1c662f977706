/*
 * Runs one direct-sale payment as a chain of nested flows: session formation, marking codes, sale
 * payment, then fiscalization when the outlet needs it, and finally completion. Each child flow
 * finds its coordinator through getCoordinator, and each coordinator callback moves flowRouter to
 * the next screen or hands control back to the host's coordinator. Synchronization is switched off
 * when the launch screen is built and switched back on before every exit path. The session guid is
 * not known at creation; it is written into the arguments once formation completes, and the later
 * screens read it from there.
 */
package ru.melnenia.flows.directsalesession

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.synchronization.DisableSynchronizationInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.core.tools.extentions.isFiscalizationDisabled
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.flows.completion.CompletionFlow
import ru.melnenia.flows.directsessionformation.DirectSessionFormationFlow
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.markingcodes.MarkingCodesFlow
import ru.melnenia.flows.salepaymentnew.SalePaymentFlow

internal class DirectSaleSessionFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {
        /**
         * Left out of newInstance; it is filled only when session formation completes.
         */
        private const val KEY_SESSION_GUID = "session_guid"
        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_EXPECTED_SETTLEMENT_MODE = "key_expected_settlement_mode"

        /**
         * A null expectedSettlementMode is passed through to the formation screen unchanged, as
         * continuePaymentByActiveSession does.
         */
        fun newInstance(
            saleGuid: String,
            expectedSettlementMode: SettlementMode?
        ): Fragment = DirectSaleSessionFlowFragment().withArguments(
            KEY_SALE_GUID to saleGuid,
            KEY_EXPECTED_SETTLEMENT_MODE to expectedSettlementMode,
        )
    }

    @Inject lateinit var disableSynchronizationInteractor: DisableSynchronizationInteractor
    @Inject lateinit var enableSynchronizationInteractor: EnableSynchronizationInteractor
    @Inject lateinit var getCurrentOutletInteractor: GetCurrentOutletInteractor

    /**
     * Resolved once, on first use. The parent fragment is preferred when this flow is nested, and
     * the activity is used otherwise. Either host must implement ICoordinatorProvider, or the cast
     * throws ClassCastException.
     */
    private val coordinator by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(DirectSaleSessionFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(DirectSaleSessionFlow.Coordinator::class.java)
        }
    }

    /**
     * The when matches on the requested class, so each branch returns an object implementing that
     * type, which makes the final cast to T hold. Every call builds a new anonymous coordinator.
     * An unlisted type throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            DirectSessionFormationFlow.Coordinator::class.java -> {
                object : DirectSessionFormationFlow.Coordinator {

                    override fun complete(sessionGuid: String) {
                        // The guid is stored under the key that sessionGuid reads, so MarkingCodes
                        // and the later screens get the new session.
                        arguments?.putString(KEY_SESSION_GUID, sessionGuid)
                        // navigateTo keeps formation beneath MarkingCodes in the stack. Later
                        // steps use replaceScreen instead.
                        flowRouter.navigateTo(Screens.MarkingCodes(sessionGuid, saleGuid))
                    }

                    override fun goBack() {
                        goBackFromFlow()
                    }
                }
            }

            MarkingCodesFlow.Coordinator::class.java -> {
                object : MarkingCodesFlow.Coordinator {

                    override fun complete() {
                        flowRouter.replaceScreen(Screens.SalePayment(sessionGuid, saleGuid))
                    }

                    override fun goBack() {
                        goBackFromFlow()
                    }
                }
            }

            SalePaymentFlow.Coordinator::class.java -> {
                object : SalePaymentFlow.Coordinator {

                    override fun completeSuccessfully() {
                        fiscalizeIfNeedOrCompleteFlow()
                    }

                    override fun goBack() {
                        goBackFromFlow()
                    }
                }
            }

            FiscalizationFlow.Coordinator::class.java -> {
                object : FiscalizationFlow.Coordinator {

                    override fun complete() {
                        // This path reaches Completion, so synchronization is restored first. It
                        // mirrors the fiscalization-disabled branch.
                        enableSynchronizationInteractor.execute()
                        flowRouter.replaceScreen(Screens.Completion(sessionGuid, saleGuid))
                    }
                }
            }

            CompletionFlow.Coordinator::class.java -> {
                object : CompletionFlow.Coordinator {

                    /**
                     * Completion is the last step, so success goes up to the host's coordinator.
                     */
                    override fun complete() {
                        coordinator.completeSuccessfully()
                    }
                }
            }

            else -> throw IllegalStateException("Coordinator ${ofType.simpleName} is not supported.")
        } as T
    }

    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)
    private val expectedSettlementMode by serializableArgument<SettlementMode>(KEY_EXPECTED_SETTLEMENT_MODE)

    override suspend fun getLaunchScreen(): Screens {
        // Disabling synchronization is paired with the enable calls in goBackFromFlow, the
        // fiscalization callback and fiscalizeIfNeedOrCompleteFlow.
        disableSynchronizationInteractor.execute()
        return Screens.DirectSessionFormation(saleGuid, expectedSettlementMode)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerDirectSaleSessionFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    /**
     * Back from formation, marking codes or payment leaves the whole flow. Synchronization is
     * re-enabled before the host is told.
     */
    private fun goBackFromFlow() {
        enableSynchronizationInteractor.execute()
        coordinator.goBack()
    }

    private fun fiscalizeIfNeedOrCompleteFlow() {
        // The outlet lookup suspends, so it runs in lifecycleScope, and the work is cancelled if
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            // Throws IllegalArgumentException when there is no current outlet, and no screen
            // change happens.
            val outlet = requireNotNull(getCurrentOutletInteractor.execute())
            if (outlet.isFiscalizationDisabled) {
                enableSynchronizationInteractor.execute()
                flowRouter.replaceScreen(Screens.Completion(sessionGuid, saleGuid))
            } else {
                // Synchronization stays off here. It is re-enabled when FiscalizationFlow reports
                // complete.
                flowRouter.replaceScreen(Screens.Fiscalization(sessionGuid, saleGuid))
            }
        }
    }
}
