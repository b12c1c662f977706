/*
 * Runs periphery initialization, starting on the initialize screen. From there it routes to manual
 * or auto fiscal-registrar registration and hands completion to its host's coordinator. Each
 * feature's coordinator request gets an anonymous adapter. An adapter either moves within this
 * flow's router or forwards to the host. Errors and skipped registration end the flow just like
 * success.
 */
package ru.melnenia.flows.initializeperiphery

import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.initializeperiphery.InitializePeripheryFeature
import ru.melnenia.features.registerfiscalregistrar.RegisterFiscalRegistrarFeature
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationFeature
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaFeature

internal class InitializePeripheryFlowFragment : FlowFragment(), ICoordinatorProvider {

    @Inject
    lateinit var isWorkplaceActivatedInteractor: IsWorkspaceActivatedInteractor

    private val isWorkplaceActivated: Boolean get() = isWorkplaceActivatedInteractor.execute()

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerInitializePeripheryFlowComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Resolved on every call rather than cached, so it reads parentFragment or activity at the
     * time of use. A host that is not an ICoordinatorProvider throws ClassCastException.
     */
    private fun flowCoordinator() = when (val parent = parentFragment) {
        null -> activity as ICoordinatorProvider
        else -> parent as ICoordinatorProvider
    }.getCoordinator(InitializePeripheryFlow.Coordinator::class.java)

    override suspend fun getLaunchScreen() = Screens.InitializePeriphery

    /**
     * Requests for any other type throw IllegalStateException. The cast to T holds because each
     * branch builds the requested interface.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            InitializePeripheryFeature.Coordinator::class.java -> object :
                InitializePeripheryFeature.Coordinator {
                override fun completeSuccessfully() =
                    flowCoordinator().completeSuccessfully()

                override fun goToFrManualRegister() =
                    flowRouter.navigateTo(Screens.RegisterFiscalRegistrar)

                // Passes true, so the registration screen offers a skip.
                override fun goToFrAutoRegister() =
                    flowRouter.navigateTo(
                        Screens.RegistrarAutoRegistration(true)
                    )

                override fun goToFrAutoRegisterAdminarea() =
                    flowRouter.navigateTo(
                        Screens.RegistrarAutoRegistrationAdminarea(true)
                    )

                // An error in initialization still ends the flow through the host's success
                // callback.
                override fun continueWithError() = completeSuccessfully()
            }

            RegisterFiscalRegistrarFeature.Coordinator::class.java -> object :
                RegisterFiscalRegistrarFeature.Coordinator {
                override fun goBack() = flowCoordinator().goBack()

                override fun completeSuccessfully() = Unit
            }

            RegistrarAutoRegistrationFeature.Coordinator::class.java -> object :
                RegistrarAutoRegistrationFeature.Coordinator {
                // Pushes a new initialize screen on top rather than returning to the earlier one.
                // The stack therefore keeps the registration screen below it.
                override fun completeSuccessfully() =
                    flowRouter.navigateTo(Screens.InitializePeriphery)

                // Skipping ends the whole flow, not just this screen.
                override fun completeBySkip() = flowCoordinator().completeSuccessfully()
            }

            RegistrarAutoRegistrationAdminareaFeature.Coordinator::class.java -> object :
                RegistrarAutoRegistrationAdminareaFeature.Coordinator {
                // Same as the plain auto-registration path: a fresh initialize screen is pushed.
                override fun completeSuccessfully() =
                    flowRouter.navigateTo(Screens.InitializePeriphery)

                // Skipping here also finishes the whole flow through the host.
                override fun completeBySkip() = flowCoordinator().completeSuccessfully()
            }

            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    companion object {

        fun createFragment() = InitializePeripheryFlowFragment()
    }
}
