/*
 * Drives the start flow: it picks the first screen, hands each child feature a coordinator, and
 * moves between screens on flowRouter as those coordinators are called. The launch screen and
 * several branches ask the injected interactors whether the workspace is activated and the outlet
 * is bound. Two flags remember how the user reached a step, and they are saved in and restored
 * from the instance state bundle. Finishing the flow or leaving it is passed to the parent's
 * StartFlow.Coordinator. onCreate fetches that coordinator, so no child callback may run before
 * onCreate.
 */
package ru.melnenia.flows.start

import android.os.Bundle
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor.AppVersionState
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor
import ru.melnenia.core.interactors.newversionnotification.GetShouldShowNewVersionNotificationForEmployeeInteractor
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.activateworkplace.ActivateWorkplaceFeature
import ru.melnenia.features.bindtooutlet.BindToOutletFeature
import ru.melnenia.features.onboarding.OnboardingFeature
import ru.melnenia.features.onboarding.splash.OnboardingSplashFeature
import ru.melnenia.features.registration.RegistrationFeature
import ru.melnenia.features.restorepincode.RestorePincodeFeature
import ru.melnenia.features.sign.up.SignUpFeature
import ru.melnenia.features.signin.SignInFeature
import ru.melnenia.features.synchronization.SynchronizationFeature
import ru.melnenia.features.updateapp.UpdateAppFeature
import ru.melnenia.flows.initializeperiphery.InitializePeripheryFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen
import javax.inject.Inject

/**
 * As an ICoordinatorProvider, it returns a new anonymous coordinator on each request. Each of
 * these objects reads and writes this fragment's flags and router directly.
 */
class StartFlowFragment : FlowFragment(), ICoordinatorProvider {

    @Inject
    lateinit var isCurrentOutletBindedInteractor: IsCurrentOutletBindedInteractor

    @Inject
    lateinit var isWorkplaceActivatedInteractor: IsWorkspaceActivatedInteractor

    @Inject
    lateinit var getShouldShowNewVersionNotificationForEmployeeInteractor:
            GetShouldShowNewVersionNotificationForEmployeeInteractor

    /**
     * Parent coordinator assigned in onCreate. If a callback uses it earlier, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coordinator: StartFlow.Coordinator

    /**
     * Set when registration completes. When periphery initialization later finishes, the flag is
     * cleared and the whole flow ends instead of going to sign-in or onboarding.
     */
    private var isWorkspaceActivatedBySignUp = false
    /**
     * True while ActivateWorkplace was opened from onboarding or sign-up. Its goBack then steps
     * back inside this flow with flowRouter.exit instead of leaving the flow through the parent.
     */
    private var isActivateWorkplaceMustNavigateUp = false

    /**
     * Not cached: each read calls the interactor again, so checks made later in the flow see an
     * activation that happened during it.
     */
    private val isWorkspaceActivated: Boolean
        get() {
            return isWorkplaceActivatedInteractor.execute()
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerStartFlowComponent.factory()
            .create(appComponent)
            .inject(fragment = this)
    }


    /**
     * An activated workspace starts at Synchronization. Otherwise the flow starts by initializing
     * periphery.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        return if (isWorkspaceActivated) {
            Screens.Synchronization
        } else {
            Screens.InitializePeriphery
        }
    }

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When nested in another fragment, the parent fragment supplies the coordinator; otherwise
        // the hosting activity does. If the host does not implement ICoordinatorProvider, the cast
        // throws ClassCastException.
        coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(StartFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(StartFlow.Coordinator::class.java)
        }

        // On first creation the bundle is null and both flags stay false. getBoolean also returns
        // false for a missing key.
        savedInstanceState?.let {
            isActivateWorkplaceMustNavigateUp = it.getBoolean(
                KEY_IS_ACTIVATE_WORKPLACE_MUST_NAVIGATE_UP,
            )
            isWorkspaceActivatedBySignUp = it.getBoolean(
                KEY_IS_WORKPLACE_ACTIVATED_BY_SIGN_UP,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both flags are written under the same keys onCreate reads, so routing choices survive
        // recreation of the fragment.
        outState.putBoolean(
            KEY_IS_ACTIVATE_WORKPLACE_MUST_NAVIGATE_UP,
            isActivateWorkplaceMustNavigateUp,
        )
        outState.putBoolean(KEY_IS_WORKPLACE_ACTIVATED_BY_SIGN_UP, isWorkspaceActivatedBySignUp)
    }

    //endregion

    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        // Dispatch is by exact Class equality. An unknown type ends in error(), which throws
        // IllegalStateException. The cast to T is unchecked and holds only because each branch
        // returns the type it tested for.
        return when {
            ofType == ActivateWorkplaceFeature.Coordinator::class.java -> {
                object : ActivateWorkplaceFeature.Coordinator {

                    override fun goBack() {
                        // When opened from onboarding or sign-up, exit returns to the screen
                        // beneath in this flow. Otherwise the flow itself is left.
                        if (isActivateWorkplaceMustNavigateUp) {
                            flowRouter.exit()
                        } else {
                            coordinator.goBack()
                        }
                        // Reset after either path so a later ActivateWorkplace does not inherit a
                        // stale flag.
                        isActivateWorkplaceMustNavigateUp = false
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.Synchronization)
                        isActivateWorkplaceMustNavigateUp = false
                    }

                    override fun signUp() {
                        // The replace drops ActivateWorkplace from the back stack, so going back
                        // from sign-up does not land on it again.
                        flowRouter.replaceScreen(Screens.SignUp)
                    }
                }
            }
            ofType == SynchronizationFeature.Coordinator::class.java -> {
                object : SynchronizationFeature.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    /**
                     * The exception is ignored: a failed synchronization continues to the outlet
                     * check just like a successful one.
                     */
                    override fun completeByError(exception: Throwable) {
                        onSynchronizationCompleted()
                    }

                    override fun completeSuccessfully() {
                        onSynchronizationCompleted()
                    }
                }
            }
            ofType == BindToOutletFeature.Coordinator::class.java -> {
                object : BindToOutletFeature.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.navigateTo(Screens.Synchronization)
                    }
                }
            }
            ofType == SignInFeature.Coordinator::class.java -> {
                object : SignInFeature.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    override fun completeSuccessfully(appVersionState: AppVersionState) {
                        // UpdateApp opens only when the version is outdated and the interactor
                        // agrees for lastVersionCode. In every other case the whole flow
                        // completes; UpdateApp's exit also completes it.
                        if (appVersionState is AppVersionState.VersionIsOutToDate &&
                            shouldShowNewVersionNotification(appVersionState.lastVersionCode)
                        ) {
                            flowRouter.navigateTo(Screens.UpdateApp)
                        } else {
                            coordinator.completeSuccessfully()
                        }
                    }

                    override fun goToPincodeRestore() {
                        flowRouter.navigateTo(Screens.RestorePincode)
                    }
                }
            }
            ofType == InitializePeripheryFlow.Coordinator::class.java -> {
                object : InitializePeripheryFlow.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    override fun completeSuccessfully() {
                        // The sign-up path, Registration then Synchronization then possibly
                        // BindToOutlet then InitializePeriphery, ends here. The flag is cleared
                        // before the flow completes, so it cannot fire twice.
                        if (isWorkspaceActivatedBySignUp) {
                            isWorkspaceActivatedBySignUp = false
                            coordinator.completeSuccessfully()
                        } else {
                            // Activation is re-read here: an activated workplace goes to sign-in,
                            // otherwise onboarding starts with its splash.
                            val screen = if (isWorkspaceActivated) {
                                Screens.SignIn
                            } else {
                                Screens.OnboardingSplash
                            }
                            flowRouter.navigateTo(screen)
                        }
                    }
                }
            }
            ofType == RestorePincodeFeature.Coordinator::class.java -> {
                object : RestorePincodeFeature.Coordinator {

                    /**
                     * Both callbacks only step back to the screen beneath, normally SignIn, which
                     * opened this one.
                     */
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully() {
                        flowRouter.exit()
                    }
                }
            }
            ofType == OnboardingSplashFeature.Coordinator::class.java -> {
                object : OnboardingSplashFeature.Coordinator {

                    override fun complete(pages: List<OnboardingSplashFeature.OnboardingPage>?) {
                        // Null pages stay null. Otherwise each page maps one-to-one to a
                        // PageArgument with the same text and imagePath.
                        val list = pages?.map {
                            OnboardingFeature.PageArgument(
                                text = it.text,
                                imagePath = it.imagePath,
                            )
                        }
                        flowRouter.navigateTo(Screens.Onboarding(list))
                    }
                }
            }
            ofType == RegistrationFeature.Coordinator::class.java -> {
                object : RegistrationFeature.Coordinator {

                    override fun complete() {
                        // The flag must be set before navigating, because periphery completion
                        // reads it later. The replace removes Registration from the back stack.
                        isWorkspaceActivatedBySignUp = true
                        flowRouter.replaceScreen(Screens.Synchronization)
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            ofType == OnboardingFeature.Coordinator::class.java -> {
                object : OnboardingFeature.Coordinator {

                    override fun goBack() {
                        coordinator.goBack()
                    }

                    override fun activateWorkplace() {
                        isActivateWorkplaceMustNavigateUp = true
                        flowRouter.navigateTo(Screens.ActivateWorkplace)
                    }

                    override fun signUp() {
                        flowRouter.navigateTo(Screens.SignUp)
                    }

                    /**
                     * Demo launch follows the activation path exactly, including setting the
                     * navigate-up flag.
                     */
                    @Suppress("RedundantOverride")
                    override fun launchDemo() {
                        activateWorkplace()
                    }
                }
            }
            ofType == SignUpFeature.Coordinator::class.java -> {
                object : SignUpFeature.Coordinator {

                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun complete(userNameAndSurname: String) {
                        // Registration replaces SignUp and receives the entered name.
                        flowRouter.replaceScreen(Screens.Registration(userNameAndSurname))
                    }

                    override fun activateWorkplace() {
                        // The flag is set, but because ActivateWorkplace replaces SignUp, going
                        // back from it exits to the screen that was under SignUp.
                        isActivateWorkplaceMustNavigateUp = true
                        flowRouter.replaceScreen(Screens.ActivateWorkplace)
                    }
                }
            }
            ofType == UpdateAppFeature.Coordinator::class.java -> {
                object : UpdateAppFeature.Coordinator {

                    override fun exit() {
                        coordinator.completeSuccessfully()
                    }
                }
            }
            else -> {
                error("Coordinator is not found")
            }
        } as T
    }

    /**
     * A bound outlet continues to periphery initialization. Otherwise BindToOutlet runs, and its
     * success returns to Synchronization, which calls this method again.
     */
    private fun onSynchronizationCompleted() {
        if (isCurrentOutletBindedInteractor.execute()) {
            flowRouter.navigateTo(Screens.InitializePeriphery)
        } else {
            flowRouter.navigateTo(Screens.BindToOutlet)
        }
    }

    /**
     * Passes the version code through; the interactor alone decides whether this employee sees the
     * update screen.
     */
    private fun shouldShowNewVersionNotification(versionCode: Int): Boolean {
        return getShouldShowNewVersionNotificationForEmployeeInteractor.execute(versionCode = versionCode)
    }

    companion object {

        /**
         * Bundle keys shared by onSaveInstanceState and onCreate; renaming one loses the saved
         * flag.
         */
        private const val KEY_IS_ACTIVATE_WORKPLACE_MUST_NAVIGATE_UP =
            "is_activate_workplace_must_navigate_up"
        private const val KEY_IS_WORKPLACE_ACTIVATED_BY_SIGN_UP =
            "is_workplace_activated_by_sign_up"

        /**
         * Used by StartFlow.createFragment.
         */
        fun create() = StartFlowFragment()
    }
}
