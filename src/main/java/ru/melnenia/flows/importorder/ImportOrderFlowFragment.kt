/*
 * Hosts the import-order flow, which starts on the order-waiting screen. In onCreate it takes its
 * own coordinator from its host. It answers child features' coordinator requests with anonymous
 * adapters. A completed import goes to payment for the sale. When that session finishes, the stack
 * resets to waiting for the next order.
 */
package ru.melnenia.flows.importorder

import android.os.Bundle
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.importorder.ImportOrderFeature
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow

internal class ImportOrderFlowFragment : FlowFragment(), ICoordinatorProvider {

    private lateinit var _coordinator: ImportOrderFlow.Coordinator

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerImportOrderFlowComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the parent fragment when nested, otherwise the activity. A host that is not an
        // ICoordinatorProvider fails here with ClassCastException. This must run before any
        // adapter's goBack is called, or the lateinit field is read uninitialized.
        _coordinator = when (val parent = parentFragment) {
            null -> activity as ICoordinatorProvider
            else -> parent as ICoordinatorProvider
        }.getCoordinator(ImportOrderFlow.Coordinator::class.java)
    }

    override suspend fun getLaunchScreen() = Screens.WaitingOrder

    /**
     * Unknown types throw IllegalStateException. The unchecked cast to T holds because each branch
     * returns the interface that was requested.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            ImportOrderFeature.Coordinator::class.java -> object : ImportOrderFeature.Coordinator {
                override fun goBack() = _coordinator.goBack()

                override fun complete(saleGuid: String) =
                    flowRouter.navigateTo(Screens.Payment(saleGuid))
            }

            DirectSaleSessionFlow.Coordinator::class.java -> object :
                DirectSaleSessionFlow.Coordinator {
                // Back from the session pops it off this flow's stack.
                override fun goBack() = flowRouter.exit()

                // Replaces the whole stack, so back cannot return to the finished payment.
                override fun completeSuccessfully() = flowRouter.newRootScreen(Screens.WaitingOrder)
            }

            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    companion object {

        fun createFragment() = ImportOrderFlowFragment()
    }
}
