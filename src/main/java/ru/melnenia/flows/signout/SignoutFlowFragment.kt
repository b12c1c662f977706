/*
 * Runs the sign-out flow. It launches combo shift closing with both auto modes off and serves that
 * child flow's coordinator. On any completion it signs out and then completes its own parent
 * coordinator. The parent coordinator is set only in onCreate, so child callbacks must not arrive
 * before then.
 */
package ru.melnenia.flows.signout

import android.os.Bundle
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.auth.SignOutInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class SignoutFlowFragment : FlowFragment(), ICoordinatorProvider {

    @Inject internal lateinit var signOutInteractor: SignOutInteractor

    /**
     * Set in onCreate from the parent fragment, or from the activity when there is no parent
     * fragment; whichever is used must implement ICoordinatorProvider, or the cast throws.
     */
    private lateinit var coordinator: SignoutFlow.Coordinator

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSignoutFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override suspend fun getLaunchScreen(): SupportAppScreen {
        return Screens.ComboCloseShift(
            autoStartModeOn = false,
            autoFinishModeOn = false,
        )
    }

    /**
     * Only the combo shift-closing coordinator type is served; any other requested type fails with
     * IllegalStateException from error().
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when(ofType) {

            ComboShiftClosingFlow.Coordinator::class.java -> {
                object : ComboShiftClosingFlow.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    /**
                     * Every completion path leads to sign-out, including the print slip error
                     * case, and the error result is not read.
                     */
                    override fun completeSuccessfully() {
                        signOut()
                    }

                    override fun completeByPassing() {
                        signOut()
                    }

                    override fun completeSuccessfullyButPrintSlipError(
                        printSlipErrorResult: ComboShiftClosingFlow.PrintSlipErrorResult,
                    ) {
                        signOut()
                    }
                } as T
            }

            else -> error("Coordinator is not found")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(SignoutFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(SignoutFlow.Coordinator::class.java)
        }
    }

    /**
     * Shared by all three completion callbacks; the interactor is executed before the parent
     * coordinator's complete() is called.
     */
    private fun signOut() {
        signOutInteractor.execute()
        coordinator.complete()
    }
}
