/*
 * Hosts the fiscal discipline flow as a nested navigation container that starts on the
 * shift-checking screen. Child screens ask it for coordinators by type, and each coordinator turns
 * a child's outcome into one of two things: a screen replacement in the flow router, or a call to
 * the flow's own outer coordinator. That outer coordinator is looked up on the parent fragment if
 * there is one, otherwise on the activity, so whichever hosts the flow must implement
 * ICoordinatorProvider. Dependencies are injected through a component built from the core app
 * component.
 */
package ru.melnenia.flows.fiscaldiscipline

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.fiscalshiftchecking.FiscalShiftCheckingFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class FiscalDisciplineFlowFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * Builds a new component on each call from the shared core component and injects this fragment
     * into it.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalDisciplineFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            FiscalShiftOpeningFeature.Coordinator::class.java -> object : FiscalShiftOpeningFeature.Coordinator {
                override fun goBack() {
                    exitFromFlow()
                }

                override fun completeByPassing() {
                    completeFlow()
                }

                override fun completeSuccessfully() {
                    completeFlow()
                }
            }
            FiscalShiftCheckingFeature.Coordinator::class.java -> object : FiscalShiftCheckingFeature.Coordinator {
                override fun goBack() {
                    exitFromFlow()
                }

                override fun completeSuccessfully() {
                    completeFlow()
                }

                // Replaces the checking screen rather than pushing, so back navigation does not
                // return to it; both auto modes are off.
                override fun openFiscalShift() {
                    flowRouter.replaceScreen(Screens.FiscalShiftOpening(false, false))
                }

                override fun closeFiscalShift() {
                    flowRouter.replaceScreen(Screens.ComboShiftClosing(false, false))
                }
            }
            // After shift closing, both success outcomes lead on to opening a new shift instead of
            // finishing the flow, and the slip print error details are ignored.
            ComboShiftClosingFlow.Coordinator::class.java -> object : ComboShiftClosingFlow.Coordinator {

                override fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: ComboShiftClosingFlow.PrintSlipErrorResult) {
                    flowRouter.replaceScreen(Screens.FiscalShiftOpening(false, false))
                }

                override fun completeSuccessfully() {
                    flowRouter.replaceScreen(Screens.FiscalShiftOpening(false, false))
                }

                override fun completeByPassing() {
                    completeFlow()
                }

                override fun goBack() {
                    exitFromFlow()
                }

            }
            else -> error("Coordinator is not found")
        } as T
    }

    /**
     * Hands the exit to the outer coordinator. The cast throws if the parent fragment, or the
     * activity when there is no parent, is not an ICoordinatorProvider.
     */
    private fun exitFromFlow() {
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(FiscalDisciplineFlow.Coordinator::class.java).goBack()
        } else {
            (activity as ICoordinatorProvider).getCoordinator(FiscalDisciplineFlow.Coordinator::class.java).goBack()
        }
    }

    /**
     * Same lookup as exitFromFlow, but reports successful completion instead of going back.
     */
    private fun completeFlow() {
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(FiscalDisciplineFlow.Coordinator::class.java).completeSuccessfully()
        } else {
            (activity as ICoordinatorProvider).getCoordinator(FiscalDisciplineFlow.Coordinator::class.java).completeSuccessfully()
        }
    }

    /**
     * First screen of the flow; the other screens are reached only through the coordinator
     * branches above.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.FiscalShiftChecking

}
