/*
 * Runs a two-step flow inside one fragment, starting with the payment decision screen; that
 * screen's full-payment callback then pushes the shipping decision screen onto the flow router.
 * Child features get their coordinators from this fragment, which forwards going back and
 * completion to the coordinator from the parent fragment or the activity.
 */
package ru.melnenia.flows.directsessionformation

import androidx.fragment.app.Fragment
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.paymentdecision.PaymentDecisionFeature
import ru.melnenia.features.shippingdecision.ShippingDecisionFeature

internal class DirectSessionFormationFlowFragment : FlowFragment(), ICoordinatorProvider {

    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val expectedSettlementMode: SettlementMode? by serializableArgument(KEY_EXPECTED_SETTLEMENT_MODE)

    /**
     * Resolved on first use, from the parent fragment when there is one and otherwise from the
     * activity; whichever is used must implement ICoordinatorProvider, or the cast throws. NONE
     * skips synchronization, so first access is not guarded across threads.
     */
    private val coordinator: DirectSessionFormationFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.let { it as ICoordinatorProvider }?.getCoordinator(DirectSessionFormationFlow.Coordinator::class.java)
            ?: (activity as ICoordinatorProvider).getCoordinator(DirectSessionFormationFlow.Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) = Unit

    /**
     * Builds a new adapter on each call. Only the two feature coordinator types are served, and
     * any other class throws IllegalStateException; the unchecked cast to T holds because each
     * branch returns the type it matched.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            PaymentDecisionFeature.Coordinator::class.java -> object : PaymentDecisionFeature.Coordinator {
                override fun goBack() = coordinator.goBack()
                override fun goToFullPayment(sessionGuid: String) {
                    // Moves forward within this flow rather than finishing it, passing the session
                    // guid from the payment step on together with this flow's sale guid.
                    flowRouter.navigateTo(Screens.ShippingDecision(saleGuid, sessionGuid))
                }
            }
            ShippingDecisionFeature.Coordinator::class.java -> object : ShippingDecisionFeature.Coordinator {
                override fun complete(sessionGuid: String) = coordinator.complete(sessionGuid)
            }

            else -> error("Coordinator ${ofType.simpleName} is not supported.")
        } as T
    }

    /**
     * The flow always opens on the payment decision, which receives the optional settlement mode
     * taken from the arguments.
     */
    override suspend fun getLaunchScreen(): Screens.PaymentDecision = Screens.PaymentDecision(saleGuid, expectedSettlementMode)

    companion object {
        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_EXPECTED_SETTLEMENT_MODE = "expected_settlement_mode"

        fun newInstance(saleGuid: String, expectedSettlementMode: SettlementMode?): Fragment {
            return DirectSessionFormationFlowFragment().withArguments(
                KEY_SALE_GUID to saleGuid,
                KEY_EXPECTED_SETTLEMENT_MODE to expectedSettlementMode,
            )
        }
    }
}
