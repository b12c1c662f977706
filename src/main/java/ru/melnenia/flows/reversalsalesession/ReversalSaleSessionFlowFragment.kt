/*
 * Runs the reversal of a sale as a chain of child flows: position selection, the refund, optional
 * fiscalization, then a completion screen. It opens on position selection for the sale GUID in its
 * arguments. Each child asks it for a coordinator and gets a callback that replaces the current
 * screen with the next step. Going back or finishing the whole flow is handed to the host
 * coordinator.
 */
package ru.melnenia.flows.reversalsalesession

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.extentions.isFiscalizationDisabled
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.flows.completion.CompletionFlow
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.salerefundnew.SaleRefundFlow
import ru.melnenia.flows.selectpositionstorefund.SelectPositionsToRefundFlow

class ReversalSaleSessionFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {
        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_SESSION_GUID = "session_guid"

        fun newInstance(saleGuid: String): Fragment {
            return ReversalSaleSessionFlowFragment().withArguments(
                    KEY_SALE_GUID to saleGuid
            )
        }

    }

    @Inject
    lateinit var getCurrentOutletInteractor: GetCurrentOutletInteractor

    /**
     * Takes the host coordinator from the parent fragment when there is one, otherwise from the
     * activity; whichever is used must implement ICoordinatorProvider or the cast throws. It is
     * resolved on first use, with no synchronization.
     */
    private val coordinator: ReversalSaleSessionFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.run {
            (this as ICoordinatorProvider).getCoordinator(ReversalSaleSessionFlow.Coordinator::class.java)
        } ?: (activity as ICoordinatorProvider).getCoordinator(ReversalSaleSessionFlow.Coordinator::class.java)
    }

    private val saleGuid: String by stringArgument(KEY_SALE_GUID)
    /**
     * Only the position-selection callback writes this value, so the refund, fiscalization and
     * completion callbacks that read it depend on that step having finished first.
     */
    private val sessionGuid: String by stringArgument(KEY_SESSION_GUID)

    /**
     * Every call builds a new callback object for the requested child-flow type, and any other
     * type throws. The unchecked cast to T holds because each branch returns an implementation of
     * exactly the type it matched.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            SelectPositionsToRefundFlow.Coordinator::class.java -> {
                object : SelectPositionsToRefundFlow.Coordinator {
                    override fun goBack() = coordinator.goBack()

                    override fun complete(sessionGuid: String) {
                        // Kept in the arguments bundle so that later callbacks can read it through
                        // sessionGuid.
                        requireArguments().putString(KEY_SESSION_GUID, sessionGuid)
                        flowRouter.replaceScreen(Screens.SaleRefund(sessionGuid, saleGuid))
                    }

                }
            }
            SaleRefundFlow.Coordinator::class.java -> {
                object : SaleRefundFlow.Coordinator {
                    override fun complete() {
                        fiscalizeIfNeedOrCompleteFlow()
                    }

                    /**
                     * Skips fiscalization and goes straight to the completion screen.
                     */
                    override fun completeRefundDespiteError() {
                        flowRouter.replaceScreen(Screens.Completion(sessionGuid, saleGuid))
                    }

                    override fun goBack() = coordinator.goBack()

                }
            }
            FiscalizationFlow.Coordinator::class.java -> {
                object : FiscalizationFlow.Coordinator {
                    override fun complete() {
                        flowRouter.replaceScreen(Screens.Completion(sessionGuid, saleGuid))
                    }
                }
            }
            CompletionFlow.Coordinator::class.java -> {
                object : CompletionFlow.Coordinator {
                    override fun complete() = coordinator.complete()
                }
            }
            else -> throw IllegalStateException("Coordinator ${ofType.simpleName} is not supported.")
        } as T
    }

    override suspend fun getLaunchScreen(): Screens.SelectPositionsToRefund = Screens.SelectPositionsToRefund(saleGuid)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerReversalSaleSessionFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    private fun fiscalizeIfNeedOrCompleteFlow() {
        lifecycleScope.launch {
            // Runs in the lifecycle scope, so the outlet lookup and the navigation are cancelled
            // if the fragment is destroyed first; if no current outlet is returned, requireNotNull
            // throws.
            val currentOutlet = requireNotNull(getCurrentOutletInteractor.execute())
            val liteMode = currentOutlet.getLifeposRetailMode() == RetailAppModes.LITE
            val fiscalizationDisabled = currentOutlet.isFiscalizationDisabled

            // Example: an outlet in LITE mode goes to completion even when fiscalization is
            // enabled. The fiscalization screen is shown only when neither condition holds.
            if (liteMode || fiscalizationDisabled) {
                flowRouter.replaceScreen(Screens.Completion(sessionGuid, saleGuid))
            } else {
                flowRouter.replaceScreen(Screens.Fiscalization(sessionGuid, saleGuid))
            }
        }
    }

}
