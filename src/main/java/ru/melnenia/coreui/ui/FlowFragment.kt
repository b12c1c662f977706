/*
 * Hosts a nested navigation flow with its own Cicerone and FlowRouter, showing screens in a child
 * container. The navigator is attached only between onResume and onPause, and back presses go to
 * the child fragments.
 */
package ru.melnenia.coreui.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.melnenia.core.CoreApp
import ru.melnenia.coreui.CoreNavigator
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.findFragmentsWithBackNavigation
import ru.melnenia.coreui.extentions.setLaunchScreen
import ru.melnenia.coreui.system.FlowRouter
import ru.melnenia.lint.annotations.PublicApi
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@PublicApi
abstract class FlowFragment: BaseFragment(), SupportsBackNavigation {

    /**
     * Created lazily on first use, and its FlowRouter wraps the app router for flow-level moves.
     */
    private val _flowCicerone: Cicerone<FlowRouter> by lazy {
        val flowRouter = FlowRouter(appRouter)
        Cicerone.create(flowRouter)
    }

    override fun getLayoutRes(): Int = R.layout.layout_container

    protected val navigatorHolder: NavigatorHolder get() = _flowCicerone.getNavigatorHolder()

    protected val appRouter: Router get() = CoreApp.app.appRouter

    protected val navigator: Navigator by lazy {
        FlowNavigator(requireActivity(), childFragmentManager, R.id.containerFragmentContainerView)
    }

    val flowRouter: FlowRouter get() = _flowCicerone.router

    abstract suspend fun getLaunchScreen(): SupportAppScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Children are present only when the fragment was restored, so the launch screen is not
        // pushed again after recreation.
        if (childFragmentManager.fragments.isEmpty())
            // getLaunchScreen suspends, so it runs in lifecycleScope and is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                navigator.setLaunchScreen(getLaunchScreen())
            }
    }

    override fun onResume() {
        super.onResume()
        // Cicerone holds commands sent while no navigator is set and applies them once one is set
        // here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    final override fun onBackPressed(): Boolean {
        val fragmentManager = childFragmentManager
        // any stops at the first child that handles the press, and true means the press was
        // consumed.
        return fragmentManager.findFragmentsWithBackNavigation().any { it.onBackPressed() }
    }

    private inner class FlowNavigator(
        activity: FragmentActivity,
        manager: FragmentManager,
        containerId: Int
    ): CoreNavigator(activity, manager, containerId) {
        /**
         * When the flow's own stack cannot go back any further, exiting the app router leaves the
         * whole flow.
         */
        override fun activityBack() {
            appRouter.exit()
        }
    }
}
