/*
 * Hosts the marking codes flow, which starts on the decision screen. When a nested feature asks
 * for its coordinator, this fragment returns an adapter that either switches screens or forwards
 * to the coordinator of whatever hosts this fragment. From decision the flow goes to scanning or
 * validation, a successful scan leads to validation, and a successful validation completes the
 * whole flow. Both guids are read from the arguments written by newInstance and are passed to
 * every screen.
 */
package ru.melnenia.flows.markingcodes

import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.marksdecision.MarksDecisionFeature
import ru.melnenia.features.marksscanningnew.MarksScanningFeature
import ru.melnenia.features.marksvalidationnew.MarksValidationFeature

internal class MarkingCodesFlowFragment: FlowFragment(), ICoordinatorProvider {

    /**
     * Resolved on first use, from the parent fragment if there is one and from the activity
     * otherwise; a parent that is not an ICoordinatorProvider throws ClassCastException instead of
     * falling back, and a detached fragment fails at activity!!.
     */
    private val _coordinator: MarkingCodesFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.let { it as ICoordinatorProvider }
            ?.getCoordinator(MarkingCodesFlow.Coordinator::class.java)
                ?: (activity!! as ICoordinatorProvider).getCoordinator(MarkingCodesFlow.Coordinator::class.java)
    }
    /**
     * These keys must match the ones written by newInstance.
     */
    private val _sessionGuid by stringArgument("session_guid")
    private val _saleGuid by stringArgument("sale_guid")

    /**
     * The unchecked cast holds because each branch returns an object of exactly the matched type;
     * any other requested type throws IllegalStateException.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (ofType) {
            MarksDecisionFeature.Coordinator::class.java -> object :
                MarksDecisionFeature.Coordinator {
                override fun goBack() = _coordinator.goBack()

                override fun complete() = _coordinator.complete()

                override fun goToMarksScanning() {
                    flowRouter.replaceScreen(Screens.MarksScanning(_sessionGuid, _saleGuid))
                }

                override fun goToMarksValidation() {
                    flowRouter.replaceScreen(Screens.MarksValidation(_sessionGuid, _saleGuid))
                }
            }

            MarksScanningFeature.Coordinator::class.java -> object :
                MarksScanningFeature.Coordinator {
                override fun goBack() = _coordinator.goBack()

                override fun completeSuccessfully() {
                    flowRouter.replaceScreen(Screens.MarksValidation(_sessionGuid, _saleGuid))
                }
            }

            MarksValidationFeature.Coordinator::class.java -> object :
                MarksValidationFeature.Coordinator {
                override fun goBack() = _coordinator.goBack()

                override fun completeSuccessfully() = _coordinator.complete()
            }

            else -> throw IllegalStateException("Coordinator ${ofType.simpleName} is not supported.")
        } as T
    }

    override suspend fun getLaunchScreen(): Screens.MarkingDecision {
        return Screens.MarkingDecision(_sessionGuid, _saleGuid)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // no impl
    }

    companion object {
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment {

            return MarkingCodesFlowFragment().withArguments(
                "session_guid" to sessionGuid,
                "sale_guid" to saleGuid,
            )
        }
    }
}
