/*
 * Routes navigation for one flow: its inherited Router methods drive the flow's own Cicerone,
 * while startFlow, newRootFlow and finishFlow forward to the app router.
 */
package ru.melnenia.coreui.system

import ru.melnenia.lint.annotations.PublicApi
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

@PublicApi
class FlowRouter(private val _appRouter: Router): Router() {

    fun startFlow(screen: SupportAppScreen) {
        _appRouter.navigateTo(screen)
    }

    fun newRootFlow(screen: SupportAppScreen) {
        _appRouter.newRootScreen(screen)
    }

    fun finishFlow() { _appRouter.exit() }
}
