/*
 * Hosts the onboarding splash screen, whose content is drawn by OnboardingSplashUI inside a
 * Compose view. The view model comes from a Dagger-injected factory, and the coordinator is looked
 * up on the hosting fragment or activity. injectDependencies must run before viewModel is first
 * read, because the lazy delegate needs the lateinit factory.
 */
package ru.melnenia.features.onboarding.splash.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.onboarding.splash.OnboardingSplashFeature
import ru.melnenia.features.onboarding.splash.di.DaggerOnboardingSplashComponent
import ru.melnenia.features.onboarding.splash.presentation.ui.OnboardingSplashUI
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

internal class OnboardingSplashFragment : MvvmBaseFragment<OnboardingSplashFeature.Coordinator>() {

    companion object {

        fun newInstance(): Fragment = OnboardingSplashFragment()
    }

    @Inject
    override lateinit var viewModelFactory: OnboardingViewModelFactory

    /**
     * The factory is read lazily on first access, so reading it before injection throws because
     * the lateinit property is uninitialized.
     */
    override val viewModel: OnboardingSplashViewModel by viewModels { viewModelFactory }

    /**
     * The parent fragment takes priority over the activity, and the lookup reruns on every read. A
     * host that is not an ICoordinatorProvider makes the cast throw.
     */
    override val provideCoordinator: OnboardingSplashFeature.Coordinator
        get() = when {
            parentFragment != null -> parentFragment as ICoordinatorProvider
            else -> activity as ICoordinatorProvider
        }.getCoordinator(OnboardingSplashFeature.Coordinator::class.java)

    /**
     * A new API operations component is built on every call. It gets the application context, so
     * the fragment's activity is not passed into it.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerOnboardingSplashComponent
            .builder()
            .lifePosApiOperationsComponent(
                DaggerLifePosApiOperationsComponent
                    .builder()
                    .context(requireContext().applicationContext)
                    .configuration(appComponent.lifePosApiOperationsConfiguration())
                    .build(),
            )
            .build()
            .inject(fragment = this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = UIKitView { OnboardingSplashUI() }
}
