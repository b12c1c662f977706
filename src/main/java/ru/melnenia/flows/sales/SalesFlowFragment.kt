/*
 * Hosts the sales flow as a fragment that routes among the sales list, filter, search, open and
 * accepted sale screens and the in-process session screens. Child features ask getCoordinator for
 * their coordinator type, and each returned object turns their callbacks into flowRouter
 * navigation or into calls on the parent's SalesFlow.Coordinator. That parent coordinator is
 * looked up in onCreate, so it must be resolvable before any child calls goBack on the sales list.
 * Dependencies are injected through injectDependencies, and the interactors decide between full
 * and lite sale screens and where to go after a sale completes. A filter count sent back from the
 * filter screen is published through a StateFlow for the sales screen to read.
 */
package ru.melnenia.flows.sales

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.sales.ISalesFilterCountHandler
import ru.melnenia.features.sales.SalesFeature
import ru.melnenia.features.salesearchnew.SalesSearchFeature
import ru.melnenia.flows.acceptedsale.AcceptedSaleFlow
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.melnenia.flows.opensale.OpenSaleFlow
import ru.melnenia.flows.reversalsalesession.ReversalSaleSessionFlow
import ru.melnenia.flows.salepaymentlite.OpenSaleLiteFlow

internal class SalesFlowFragment :
    FlowFragment(),
    ICoordinatorProvider,
    ISalesFilterCountHandler {

    /**
     * Set in onCreate from the parent fragment or, failing that, the activity; used only when the
     * sales list leaves the whole flow.
     */
    private lateinit var _coordinator: SalesFlow.Coordinator

    /**
     * Holds null until goBackToSales first publishes a count; StateFlow keeps only the latest
     * value.
     */
    private val _salesFilterCountFlow = MutableStateFlow<OneTimeEvent<Int>?>(null)

    @Inject
    internal lateinit var getCurrentOutletInteractor: GetCurrentOutletInteractor
    @Inject
    internal lateinit var getPreferredSaleScreenToOpenInteractor: GetPreferredSaleScreenToOpenInteractor


    /**
     * The sales list is the first screen shown in this flow.
     */
    override suspend fun getLaunchScreen(): Screens.Sales {
        return Screens.Sales
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds a fresh component per call and fills the @Inject fields; the interactors are
        // unusable until this has run.
        DaggerSalesFlowComponent.factory().create(appComponent).inject(this)
    }

    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        // Each branch builds a new anonymous object implementing exactly the requested type, so
        // the unchecked cast to T matches it; calls with an unlisted type end in the else branch.
        return when {
            ofType == SalesFeature.Coordinator::class.java -> {
                object : SalesFeature.Coordinator {
                    override fun goBack() {
                        // Only the sales list delegates back to the host coordinator; the nested
                        // screens below go back through flowRouter inside this flow.
                        _coordinator.goBack()
                    }

                    override fun goToNewSale() {
                        // No guid is passed, so the open-sale screen is built with saleGuid null.
                        navigateToOpenSale()
                    }

                    override fun goToSalesFilter() {
                        flowRouter.navigateTo(Screens.SalesFilter)
                    }

                    override fun goToOpenSale(saleGuid: String) {
                        navigateToOpenSale(saleGuid)
                    }

                    override fun goToAcceptedSale(saleGuid: String) {
                        flowRouter.navigateTo(Screens.AcceptedSale(saleGuid))
                    }

                    override fun goToSearch() {
                        flowRouter.navigateTo(Screens.SalesSearch)
                    }

                    override fun goToOpenSaleInProcess(saleGuid: String) {
                        flowRouter.navigateTo(Screens.DirectSessionInProcess(saleGuid))
                    }

                    override fun goToAcceptedSaleInProcess(saleGuid: String) {
                        flowRouter.navigateTo(Screens.ReversalSessionInProcess(saleGuid))
                    }

                    override fun goBackToSales(filterCount: Int) {
                        // The count is stored before backTo so it is already in the StateFlow when
                        // the Sales screen is shown again and reads it.
                        _salesFilterCountFlow.value = OneTimeEvent(filterCount)
                        flowRouter.backTo(Screens.Sales)
                    }
                }
            }
            ofType == OpenSaleFlow.Coordinator::class.java -> {
                object : OpenSaleFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        // Both full and lite sale flows finish through the same preferred-screen
                        // logic.
                        navigateToPreferredScreenAfterSale()
                    }
                }
            }
            ofType == AcceptedSaleFlow.Coordinator::class.java -> {
                object : AcceptedSaleFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun complete() {
                        flowRouter.exit()
                    }
                }
            }
            ofType == SalesSearchFeature.Coordinator::class.java -> {
                object : SalesSearchFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun goToOpenSale(saleGuid: String) {
                        navigateToOpenSale(saleGuid)
                    }

                    override fun goToAcceptedSale(saleGuid: String) {
                        flowRouter.navigateTo(Screens.AcceptedSale(saleGuid))
                    }

                    override fun goToOpenSaleInProcess(saleGuid: String) {
                        flowRouter.navigateTo(Screens.DirectSessionInProcess(saleGuid))
                    }

                    override fun goToAcceptedSaleInProcess(saleGuid: String) {
                        flowRouter.navigateTo(Screens.ReversalSessionInProcess(saleGuid))
                    }
                }
            }
            ofType == OpenSaleLiteFlow.Coordinator::class.java -> {
                object : OpenSaleLiteFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        navigateToPreferredScreenAfterSale()
                    }
                }
            }
            ofType == DirectSaleSessionFlow.Coordinator::class.java -> {
                object : DirectSaleSessionFlow.Coordinator {
                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            ofType == ReversalSaleSessionFlow.Coordinator::class.java -> {
                object : ReversalSaleSessionFlow.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun complete() {
                        flowRouter.exit()
                    }
                }
            }
            else -> {
                // Throws IllegalStateException for any coordinator type not listed above.
                error("Coordinator is not found")
            }
        } as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the parent fragment or activity does not implement
        // ICoordinatorProvider.
        _coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SalesFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SalesFlow.Coordinator::class.java)
        }
        // Runs after the coordinator is assigned, so _coordinator is already set while the
        // superclass creation runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * replaceLastScreen is true only from navigateToPreferredScreenAfterSale, so the finished sale
     * screen is replaced by the new one instead of being stacked under it.
     */
    private fun navigateToOpenSale(saleGuid: String? = null, replaceLastScreen: Boolean = false) {
        // Navigation happens asynchronously after the outlet lookup and is cancelled if the
        // fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            // Throws IllegalArgumentException inside the coroutine when there is no current
            // outlet.
            val outlet = requireNotNull(getCurrentOutletInteractor.execute())

            // The outlet's retail mode picks the screen: FULL opens OpenSale, LITE opens
            // OpenSaleLite, each with the same guid and replace choice.
            when (outlet.getLifeposRetailMode()) {
                RetailAppModes.FULL -> {
                    val screen = Screens.OpenSale(saleGuid)

                    if (replaceLastScreen) {
                        flowRouter.replaceScreen(screen)
                    } else {
                        flowRouter.navigateTo(screen)
                    }
                }
                RetailAppModes.LITE -> {
                    val screen = Screens.OpenSaleLite(saleGuid)

                    if (replaceLastScreen) {
                        flowRouter.replaceScreen(screen)
                    } else {
                        flowRouter.navigateTo(screen)
                    }
                }
            }
        }
    }

    private fun navigateToPreferredScreenAfterSale() {
        // Called synchronously, unlike navigateToOpenSale; any value other than HOME or NEW_SALE
        // leaves navigation unchanged.
        when (getPreferredSaleScreenToOpenInteractor.execute()) {
            PreferredSaleScreenToOpen.HOME -> {
                flowRouter.exit()
            }
            PreferredSaleScreenToOpen.NEW_SALE -> {
                // Opens a new sale with no guid, replacing the completed one.
                navigateToOpenSale(replaceLastScreen = true)
            }
            else -> { }
        }
    }

    /**
     * Exposes a read-only view so only goBackToSales can change the value.
     */
    override val salesFilterCountFlow: StateFlow<OneTimeEvent<Int>?>
        get() = _salesFilterCountFlow.asStateFlow()
}
