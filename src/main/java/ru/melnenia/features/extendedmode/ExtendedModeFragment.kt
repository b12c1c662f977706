/*
 * Hosts the extended-mode flow: it builds its Dagger component on injection, opens the Main screen
 * first, and hands each child screen a coordinator that turns the screen's callbacks into router
 * commands. Child screens ask getCoordinator for their interface. Main and Plans push screens with
 * navigateTo, and every path to Success uses replaceScreen. Going back either pops one screen or,
 * from Main and Success, leaves the flow through the ExtendedModeFeature.Coordinator of the parent
 * fragment or activity.
 */
package ru.melnenia.features.extendedmode

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.extendedmode.feature.FeatureCoordinator
import ru.melnenia.features.extendedmode.main.MainCoordinator
import ru.melnenia.features.extendedmode.plans.PlansCoordinator
import ru.melnenia.features.extendedmode.success.SuccessCoordinator
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ExtendedModeFragment : FlowFragment(), ICoordinatorProvider {
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.Main

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerExtendedModeComponent
            .factory()
            .create(appComponent)
            .inject(this)
    }

    /**
     * Leaves the whole flow rather than popping one screen; whichever provider is picked must
     * implement ICoordinatorProvider or the cast throws.
     */
    private fun finishFeature() {
        // The parent fragment provides the coordinator, otherwise the host activity does
        val provider = (parentFragment ?: activity) as ICoordinatorProvider
        provider.getCoordinator(ExtendedModeFeature.Coordinator::class.java)
            .goBack()
    }

    /**
     * Matches ofType by exact Class equality, so only the four listed interfaces resolve and any
     * other class throws IllegalStateException. The final unchecked cast holds because each branch
     * builds an object of the matched interface. A new anonymous coordinator is created on every
     * call.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            FeatureCoordinator::class.java -> {
                object : FeatureCoordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun openPlansDetails() {
                        flowRouter.navigateTo(Screens.Plans)
                    }

                    override fun goToSuccess() {
                        // replaceScreen swaps the current screen for Success, so going back from
                        // Success does not return here.
                        flowRouter.replaceScreen(Screens.Success)
                    }
                }
            }
            MainCoordinator::class.java -> {
                object : MainCoordinator {
                    override fun goBack() {
                        // Main is the launch screen, so going back from it ends the feature
                        // instead of exiting the flow router.
                        finishFeature()
                    }

                    override fun openFeatureDetails(type: FeatureType) {
                        flowRouter.navigateTo(Screens.Feature(type))
                    }

                    override fun openPlansDetails() {
                        flowRouter.navigateTo(Screens.Plans)
                    }

                    override fun goToSuccess() {
                        flowRouter.replaceScreen(Screens.Success)
                    }
                }
            }
            PlansCoordinator::class.java -> {
                object : PlansCoordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun goToSuccess() {
                        flowRouter.replaceScreen(Screens.Success)
                    }
                }
            }
            SuccessCoordinator::class.java -> {
                object : SuccessCoordinator {
                    override fun completeSuccessfully() {
                        // Same provider lookup as finishFeature, but it reports activation instead
                        // of a plain back.
                        val provider = (parentFragment ?: activity) as ICoordinatorProvider
                        provider.getCoordinator(ExtendedModeFeature.Coordinator::class.java)
                            .goBackAfterExtendedModeWasActivated()
                    }
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        }.let { it as T }
    }
}
