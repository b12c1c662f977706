/*
 * Runs the app's main navigation flow as a fragment with its own Cicerone instance, whose
 * FlowRouter wraps the app-wide router and whose navigator places child screens in
 * mainFragmentContainerView. Child features and flows ask this fragment for their coordinator
 * through getCoordinator, and each returned object turns their callbacks into flow router commands
 * or passes restart and sign-out up to the parent's MainFlow.Coordinator. The navigator is
 * attached only between onResume and onPause. On first creation the start screens depend on the
 * current outlet's import-order flag, and after a finished sale the next screen depends on a
 * stored preference.
 */
package ru.melnenia.flows.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.appstore.AppStoreManager
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.extentions.isImportOrderEnabled
import ru.melnenia.coreui.CoreNavigator
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.findFragmentsWithBackNavigation
import ru.melnenia.coreui.extentions.setLaunchScreen
import ru.melnenia.coreui.system.FlowRouter
import ru.melnenia.coreui.ui.BaseFragment
import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.cashregisteroperations.CashRegisterOperationsFeature
import ru.melnenia.features.extendedmode.ExtendedModeFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.features.fiscalshiftxreport.FiscalShiftXReportFeature
import ru.melnenia.features.home.HomeFeature
import ru.melnenia.features.market.MarketFeature
import ru.melnenia.features.settings.SettingsFeature
import ru.melnenia.features.support.SupportFeature
import ru.melnenia.features.webview.WebViewFeature
import ru.melnenia.flows.cashmanagement.CashManagementFlow
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.melnenia.flows.devices.DevicesFlow
import ru.melnenia.flows.importorder.ImportOrderFlow
import ru.melnenia.flows.main.databinding.FragmentMainFlowBinding
import ru.melnenia.flows.opensale.OpenSaleFlow
import ru.melnenia.flows.salepaymentlite.OpenSaleLiteFlow
import ru.melnenia.flows.sales.SalesFlow
import ru.melnenia.flows.signout.SignoutFlow
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Serves coordinators to its child screens, and itself gets MainFlow.Coordinator from whichever
 * host, parent fragment or activity, provides it.
 */
class MainFlowFragment : BaseFragment(), ICoordinatorProvider {

    private val layoutRes = R.layout.fragment_main_flow
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentMainFlowBinding? = null

    /**
     * Injected fields are filled by injectDependencies and must not be read before that has run.
     */
    @Inject
    internal lateinit var appStoreManager: AppStoreManager

    @Inject
    internal lateinit var getCurrentOutletInteractor: GetCurrentOutletInteractor

    @Inject
    internal lateinit var getPreferredSaleScreenToOpenInteractor: GetPreferredSaleScreenToOpenInteractor

    /**
     * Builds the flow's Dagger component on top of the core component and fills the three injected
     * fields, which onCreate and the navigation helpers below rely on.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMainFlowComponent.factory().create(appComponent).inject(this)
    }

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Read from CoreApp on every access rather than cached.
     */
    private val _appRouter: Router
        get() = CoreApp.app.appRouter

    /**
     * Created on first access and kept for this fragment instance, so the holder and router
     * getters below always refer to the same Cicerone.
     */
    private val _flowCicerone: Cicerone<FlowRouter> by lazy {
        Cicerone.create(FlowRouter(_appRouter))
    }

    private val _flowNavigatorHolder: NavigatorHolder
        get() = _flowCicerone.navigatorHolder

    private val _flowRouter: FlowRouter
        get() = _flowCicerone.router

    /**
     * Lazy because requireActivity only works once the fragment is attached; its first use is in
     * onCreate or onResume, both after attachment.
     */
    private val _navigator: Navigator by lazy {
        object : CoreNavigator(requireActivity(), childFragmentManager, R.id.mainFragmentContainerView) {

            /**
             * When navigation tries to leave past the flow's own screens, the request goes to the
             * host's MainFlow.Coordinator instead of being handled here.
             */
            override fun activityBack() {
                _coordinator.goBack()
            }
        }
    }

    /**
     * Resolved again on every access: a parent fragment wins over the activity, and a host that
     * does not implement ICoordinatorProvider makes the cast throw.
     */
    private val _coordinator: MainFlow.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(MainFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(MainFlow.Coordinator::class.java)
        }

    /**
     * Matches by exact Class equality and builds a new coordinator object on every call; most
     * coordinators just exit the current screen, and a type with no branch reaches error, which
     * throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            SalesFlow.Coordinator::class.java -> {
                object : SalesFlow.Coordinator {

                    /**
                     * Pushes the sale screen on top of the sales list, so going back returns to
                     * the list.
                     */
                    override fun goToNewSaleScreen() {
                        navigateToOpenSale(replaceLastScreen = false)
                    }

                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            OpenSaleFlow.Coordinator::class.java -> {
                object : OpenSaleFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    /**
                     * A finished sale does not simply exit; the next screen comes from the stored
                     * preference.
                     */
                    override fun completeSuccessfully() {
                        navigateToPreferredScreenAfterSale()
                    }
                }
            }
            DevicesFlow.Coordinator::class.java -> {
                object : DevicesFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            SettingsFeature.Coordinator::class.java -> {
                object : SettingsFeature.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    /**
                     * Devices is pushed over Settings, so exiting Devices returns to Settings.
                     */
                    override fun goToDevices() {
                        _flowRouter.navigateTo(Screens.Devices)
                    }
                }
            }
            SupportFeature.Coordinator::class.java -> {
                object : SupportFeature.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            // All three outcomes end the same way, by leaving the shift-opening screen.
            FiscalShiftOpeningFeature.Coordinator::class.java -> {
                object : FiscalShiftOpeningFeature.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        _flowRouter.exit()
                    }

                    override fun completeByPassing() {
                        _flowRouter.exit()
                    }
                }
            }
            ComboShiftClosingFlow.Coordinator::class.java -> {
                object : ComboShiftClosingFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: ComboShiftClosingFlow.PrintSlipErrorResult) {
                        _flowRouter.exit()
                    }

                    override fun completeByPassing() {
                        _flowRouter.exit()
                    }
                }
            }
            FiscalShiftXReportFeature.Coordinator::class.java -> {
                object : FiscalShiftXReportFeature.Coordinator {
                    override fun completeSuccessfully() {
                        _flowRouter.exit()
                    }

                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            CashManagementFlow.Coordinator::class.java -> {
                object : CashManagementFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            BankShiftClosingFeature.Coordinator::class.java -> {
                object : BankShiftClosingFeature.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: BankShiftClosingFeature.PrintSlipErrorResult) {
                        _flowRouter.exit()
                    }
                }
            }
            ExtendedModeFeature.Coordinator::class.java -> {
                object : ExtendedModeFeature.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun goBackAfterExtendedModeWasActivated() {
                        // Instead of popping the screen, activation is handed to the host
                        // coordinator's restart.
                        _coordinator.restart()
                    }
                }
            }
            OpenSaleLiteFlow.Coordinator::class.java -> {
                object : OpenSaleLiteFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        navigateToPreferredScreenAfterSale()
                    }
                }
            }
            MarketFeature.Coordinator::class.java -> {
                // Built through the interface's single-method constructor; the lambda is its only
                // callback.
                MarketFeature.Coordinator { _flowRouter.exit() }
            }
            ImportOrderFlow.Coordinator::class.java -> {
                object : ImportOrderFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            WebViewFeature.Coordinator::class.java -> {
                WebViewFeature.Coordinator { _flowRouter.exit() }
            }
            SignoutFlow.Coordinator::class.java -> {
                object : SignoutFlow.Coordinator {
                    override fun goBack() {
                        _flowRouter.exit()
                    }

                    override fun complete() {
                        // Sign-out completion is handed up to the host coordinator rather than
                        // handled within this flow.
                        _coordinator.signOut()
                    }
                }
            }
            HomeFeature.Coordinator::class.java -> {
                object : HomeFeature.Coordinator {
                    override fun goToNewSale() {
                        navigateToOpenSale(replaceLastScreen = false)
                    }

                    override fun goToSales() {
                        _flowRouter.navigateTo(Screens.Sales)
                    }

                    override fun goToWaitingOrder() {
                        _flowRouter.navigateTo(Screens.WaitingOrder)
                    }

                    override fun goToMarket() {
                        _flowRouter.navigateTo(Screens.Market)
                    }

                    override fun goToCashOperations() {
                        _flowRouter.navigateTo(Screens.CashOperations)
                    }

                    override fun goToSettings() {
                        _flowRouter.navigateTo(Screens.Settings)
                    }

                    override fun goToExtendedMode() {
                        _flowRouter.navigateTo(Screens.ExtendedMode)
                    }

                    override fun signOut() {
                        _coordinator.signOut()
                    }

                    /**
                     * The URL is passed unchanged into the WebView screen.
                     */
                    override fun openUrl(url: String) {
                        _flowRouter.navigateTo(Screens.WebView(url))
                    }
                }
            }
            CashRegisterOperationsFeature.Coordinator::class.java -> {
                object : CashRegisterOperationsFeature.Coordinator {
                    /**
                     * Shift screens opened from this menu always start with both auto-start and
                     * auto-finish modes off.
                     */
                    override fun goToOpenShift() {
                        _flowRouter.navigateTo(Screens.OpenShift(_autoStartModeOn = false, _autoFinishModeOn = false))
                    }

                    override fun goToCloseShift() {
                        _flowRouter.navigateTo(Screens.ComboCloseShift(_autoStartModeOn = false, _autoFinishModeOn = false))
                    }

                    override fun goToCloseBankShift() {
                        _flowRouter.navigateTo(Screens.CloseBankShift(_autoStartModeOn = false, _autoFinishModeOn = false))
                    }

                    override fun goToXReport() {
                        _flowRouter.navigateTo(Screens.XShiftReport)
                    }

                    override fun goToSalesReport() {
                    }

                    override fun goToCashManagement() {
                        _flowRouter.navigateTo(Screens.CashManagement)
                    }

                    override fun goBack() {
                        _flowRouter.exit()
                    }
                }
            }
            else -> {
                // Reached when a child asks for a coordinator type this flow does not serve.
                error("Coordinator is not found")
            }
        } as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up the initial screens only when no child fragments exist yet
        if (childFragmentManager.fragments.isEmpty()) {
            // Main.immediate runs the block at once when already on the main thread, up to the
            // first suspension; the navigator is used directly because the holder only gets it in
            // onResume.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                // Throws IllegalArgumentException if there is no current outlet, failing the
                // coroutine.
                val selectedOutlet = requireNotNull(getCurrentOutletInteractor.execute())
                if (selectedOutlet.isImportOrderEnabled) {
                    // BackTo and Replace leave Home as the bottom screen, then Forward pushes
                    // WaitingOrder over it, so back from WaitingOrder lands on Home.
                    _navigator.applyCommands(
                        arrayOf(
                            BackTo(Screens.Home),
                            Replace(Screens.Home),
                            Forward(Screens.WaitingOrder)
                        )
                    )
                } else {
                    _navigator.setLaunchScreen(Screens.Home)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Flow router commands are applied only while a navigator is set; Cicerone holds commands
        // sent in between until the next setNavigator.
        _flowNavigatorHolder.setNavigator(_navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so no command is applied while the fragment is leaving the
        // resumed state.
        _flowNavigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMainFlowBinding.bind(view)
    }

    override fun onDestroyView() {
        // Cleared so the binding does not keep the destroyed view alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // any stops at the first child that returns true; false means no child consumed back,
        // leaving it to the caller.
        return childFragmentManager.findFragmentsWithBackNavigation().any { it.onBackPressed() }
    }

    /**
     * The launch is tied to the fragment's lifecycle, so if the scope is cancelled before the
     * outlet is read, no navigation happens.
     */
    private fun navigateToOpenSale(replaceLastScreen: Boolean) {
        lifecycleScope.launch {
            val selectedOutlet = requireNotNull(getCurrentOutletInteractor.execute())
            // Retail mode alone picks the sale screen: FULL opens OpenSale, LITE opens
            // OpenSaleLite, both with a null argument.
            val screen = when (selectedOutlet.getLifeposRetailMode()) {
                RetailAppModes.FULL -> Screens.OpenSale(null)
                RetailAppModes.LITE -> Screens.OpenSaleLite(null)
            }
            // With replaceLastScreen true the just-finished sale screen is swapped for a fresh
            // one, so back skips the finished sale; with false the new screen is pushed.
            if (replaceLastScreen) {
                _flowRouter.replaceScreen(screen)
            } else {
                _flowRouter.navigateTo(screen)
            }
        }
    }

    private fun navigateToPreferredScreenAfterSale() {
        // Read synchronously on each completed sale, so a preference change applies to the next
        // sale.
        val preferredScreenToOpen = getPreferredSaleScreenToOpenInteractor.execute()
        when (preferredScreenToOpen) {
            PreferredSaleScreenToOpen.NEW_SALE -> {
                // Replaces rather than pushes, so completing sales in a row does not build up a
                // stack of finished sale screens.
                navigateToOpenSale(replaceLastScreen = true)
            }
            PreferredSaleScreenToOpen.HOME -> {
                // newRootScreen clears the flow's stack and leaves Home as its only screen.
                _flowRouter.newRootScreen(Screens.Home)
            }
        }
    }
}
