/*
 * Runs the accepted-sale flow as a container fragment whose first screen is the accepted-sale
 * feature for the sale guid in its arguments. Child screens and nested flows ask it for
 * coordinators through getCoordinator. Each coordinator either pushes another screen onto
 * flowRouter, pops back to the accepted-sale screen, or hands control to the outer coordinator.
 * onCreate fetches that outer coordinator from the parent fragment or the activity. Instances must
 * come from createFragment, because reading the sale guid without arguments throws.
 */
package ru.melnenia.flows.acceptedsale

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesFeature
import ru.melnenia.features.acceptedsale.AcceptedSaleFeature
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFeature
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.reversalsalesession.ReversalSaleSessionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

class AcceptedSaleFlowFragment: FlowFragment(), ICoordinatorProvider {

    private lateinit var _coordinator: AcceptedSaleFlow.Coordinator

    /**
     * Throws when the fragment was created without arguments.
     */
    private val _args
        get() = arguments ?: throw IllegalStateException()

    /**
     * Read again on every access rather than cached; a missing or null entry under SALE_GUID_KEY
     * throws IllegalStateException.
     */
    private val _saleGuid
        get() = _args.getString(SALE_GUID_KEY) ?: throw IllegalStateException()

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerAcceptedSaleFlowComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Reading _saleGuid here makes a fragment without its guid fail as soon as the flow launches.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.AcceptedSale(_saleGuid)

    /**
     * Matches the exact requested Class by equality, so a subtype or supertype of a listed
     * interface reaches the else branch and throws. The unchecked cast holds because each branch
     * returns an implementation of the type it matched.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T =
        when(ofType) {
            AcceptedSaleFeature.Coordinator::class.java -> object :
                AcceptedSaleFeature.Coordinator {
                // Each navigateTo pushes a screen on top of the accepted-sale screen; the matching
                // coordinators below call exit to return to it.
                override fun goToFiscalization(saleGuid: String, sessionGuid: String, asCorrection: Boolean) {
                    flowRouter.navigateTo(Screens.Fiscalization(
                        saleGuid,
                        sessionGuid,
                        asCorrection
                    ))
                }

                override fun printMoneyOperationSlipCopies(
                    saleGuid: String,
                    sessionGuid: String
                ) {
                    flowRouter.navigateTo(Screens.PrintSlipCopies(saleGuid, sessionGuid))
                }

                override fun printMoneyOperationReceiptCopy(
                    saleGuid: String,
                    sessionGuid: String
                ) {
                    flowRouter.navigateTo(Screens.PrintFiscalDocCopy(saleGuid, sessionGuid))
                }

                override fun refund() {
                    // refund takes no arguments, so the reversal flow gets this flow's own sale
                    // guid.
                    flowRouter.navigateTo(Screens.ReversalSession(_saleGuid))
                }

                override fun goBack() {
                    // The accepted-sale screen is the launch screen, so leaving it leaves the
                    // whole flow and is handed to the outer coordinator.
                    _coordinator.goBack()
                }

            }

            ReversalSaleSessionFlow.Coordinator::class.java -> object :
                ReversalSaleSessionFlow.Coordinator {
            // Going back from the reversal flow only pops it off this flow's stack, while its
            // completion ends the whole accepted-sale flow.
            override fun goBack() {
                flowRouter.exit()
            }

            override fun complete() {
                _coordinator.complete()
            }

        }

            PrintSlipCopiesFeature.Coordinator::class.java -> object :
                PrintSlipCopiesFeature.Coordinator {
                override fun goBack() {
                    flowRouter.exit()
                }

                // Success and back both pop the print screen, so either way the user returns to
                // the accepted-sale screen.
                override fun completeSuccessfully() {
                    flowRouter.exit()
                }
            }
            PrintFiscalDocCopyFeature.Coordinator::class.java -> object :
                PrintFiscalDocCopyFeature.Coordinator {
                override fun goBack() {
                    flowRouter.exit()
                }

                override fun completeSuccessfully() {
                    flowRouter.exit()
                }
            }
            FiscalizationFlow.Coordinator::class.java -> object : FiscalizationFlow.Coordinator {
                // Finishing fiscalization pops it and returns to the accepted-sale screen.
                override fun complete() {
                    flowRouter.exit()
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        } as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent fragment provides the coordinator when present, otherwise the activity does
        _coordinator = when (val parent = parentFragment) {
            // This cast throws ClassCastException when the host does not implement
            // ICoordinatorProvider.
            null -> activity as ICoordinatorProvider
            else -> parent as ICoordinatorProvider
        }.getCoordinator(AcceptedSaleFlow.Coordinator::class.java)
    }

    companion object {
        private const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * The guid is stored in the fragment arguments, which Android restores when it recreates
         * the fragment, so _saleGuid can still read it after recreation.
         */
        fun createFragment(saleGuid: String): FlowFragment {
            val fragment = AcceptedSaleFlowFragment()
            fragment.arguments = bundleOf(SALE_GUID_KEY to saleGuid)
            return fragment
        }
    }
}
