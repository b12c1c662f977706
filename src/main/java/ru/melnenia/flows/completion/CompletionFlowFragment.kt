/*
 * Hosts the completion flow, which opens on the settlement summary screen and answers coordinator
 * requests from the three nested features it shows. The finalization feature can push the
 * slip-copy or fiscal-copy screen onto the flow router. Both print screens return by exiting. Only
 * finishing finalization leaves the flow, by calling the CompletionFlow coordinator from the
 * parent fragment or activity.
 */
package ru.melnenia.flows.completion

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.feature.moneyoperationfinalizationnew.MoneyOperationFinalizationFeature
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesFeature
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFeature

class CompletionFlowFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * Matches the requested class exactly, and each branch builds a fresh anonymous object. The
     * unchecked cast to T holds because each object implements the type it was matched on. Any
     * other type makes error throw IllegalStateException.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T = when (ofType) {
        MoneyOperationFinalizationFeature.Coordinator::class.java -> object :
            MoneyOperationFinalizationFeature.Coordinator {
            override fun toSlipReceipt() {
                flowRouter.navigateTo(Screens.PrintSlipCopies(saleGuid, sessionGuid))
            }

            override fun toFiscalizationReceipt() {
                flowRouter.navigateTo(Screens.PrintFiscalDocCopy(saleGuid, sessionGuid))
            }

            // This is the only path out of the flow. It resolves the outer coordinator lazily on
            // its first call.
            override fun completeSuccessfully() {
                coordinator.complete()
            }
        }
        PrintFiscalDocCopyFeature.Coordinator::class.java -> object :
            PrintFiscalDocCopyFeature.Coordinator {
            // Back and success behave the same here: both pop the print screen and return to the
            // previous screen in the flow.
            override fun goBack() {
                flowRouter.exit()
            }

            override fun completeSuccessfully() {
                flowRouter.exit()
            }
        }
        PrintSlipCopiesFeature.Coordinator::class.java -> object :
            PrintSlipCopiesFeature.Coordinator {
            override fun goBack() {
                flowRouter.exit()
            }

            override fun completeSuccessfully() {
                flowRouter.exit()
            }
        }
        else -> error("Coordinator is not found")
    } as T

    override suspend fun getLaunchScreen(): Screens.SettlementSummary = Screens.SettlementSummary(
        saleGuid = saleGuid,
        sessionGuid = sessionGuid,
        isFinalizationScreenEnabled = isFinalizationScreenEnabled()
    )

    /**
     * Must be set by injectDependencies before getLaunchScreen runs, because reading this lateinit
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var getFinalizationScreenEnabledInteractor: GetFinalizationScreenEnabledInteractor

    /**
     * Read from the arguments that newInstance writes under these keys.
     */
    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCompletionFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    private fun isFinalizationScreenEnabled(): Boolean =
        getFinalizationScreenEnabledInteractor.execute()

    // Provided by the parent fragment, or by the host activity when there is no parent
    private val coordinator: CompletionFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        // A parent fragment takes precedence over the activity. The cast throws ClassCastException
        // if the chosen host does not implement ICoordinatorProvider.
        val parent = parentFragment
        if (parent != null) {
            (parent as ICoordinatorProvider).getCoordinator(CompletionFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(CompletionFlow.Coordinator::class.java)
        }
    }

    companion object {

        private const val KEY_SESSION_GUID = "session_guid"

        private const val KEY_SALE_GUID = "sale_guid"

        /**
         * The session guid comes first and the sale guid second, matching
         * CompletionFlow.createFragment.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment = CompletionFlowFragment()
            .withArguments(KEY_SESSION_GUID to sessionGuid, KEY_SALE_GUID to saleGuid)
    }
}
