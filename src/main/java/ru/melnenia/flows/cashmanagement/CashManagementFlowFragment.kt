/*
 * Hosts the cash management flow. It starts on the CashManagement screen and gives each child
 * feature screen a coordinator that routes its navigation. The main screen's coordinator pushes
 * CashIn or CashOut onto the flow router. Those two screens return with flowRouter.exit, whether
 * the user goes back or finishes. Only going back from the main screen leaves the flow, through
 * the coordinator resolved from the parent fragment or activity.
 */
package ru.melnenia.flows.cashmanagement

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.cashin.CashInFeature
import ru.melnenia.features.cashmanagement.CashManagementFeature
import ru.melnenia.features.cashout.CashOutFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CashManagementFlowFragment : FlowFragment(), ICoordinatorProvider {

    // The coordinator comes from the parent fragment, or from the activity when there is none
    private val flowCoordinator: CashManagementFlow.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                CashManagementFlow.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                CashManagementFlow.Coordinator::class.java
            )
        }

    /**
     * The flow always opens on the main cash management screen.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        return Screens.CashManagement
    }

    /**
     * Builds a fresh component from the app component and injects this fragment into it.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCashManagementFlowComponent.factory().create(appComponent)
            .inject(this)
    }

    /**
     * Each call builds a new anonymous coordinator for the requested type. The unchecked cast
     * holds because each branch creates exactly the interface it matched. Any other type throws
     * IllegalArgumentException.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (ofType) {
            CashManagementFeature.Coordinator::class.java -> {
                object : CashManagementFeature.Coordinator {
                    override fun openCashIn() {
                        flowRouter.navigateTo(Screens.CashIn)
                    }

                    override fun openCashOut() {
                        flowRouter.navigateTo(Screens.CashOut)
                    }

                    /**
                     * flowCoordinator has no backing field, so the host is looked up again on
                     * every call. The host must implement ICoordinatorProvider, or the cast fails
                     * here.
                     */
                    override fun goBack() {
                        flowCoordinator.goBack()
                    }
                }
            }
            // Back and success both just pop CashIn off the flow stack, returning to the main
            // screen; no result is passed on.
            CashInFeature.Coordinator::class.java -> {
                object : CashInFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            CashOutFeature.Coordinator::class.java -> {
                object : CashOutFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            else -> {
                throw IllegalArgumentException()
            }
        } as T
    }
}
